/*
 * Implements one Function1 whose behavior is fixed by the opcode given at construction, so a
 * single class serves many unrelated callbacks. These include OperatorMatch keys, draw-scope
 * setup, SQLite reads that map the flows table into FlowEntity lists, list-to-map and
 * list-to-state parsers, small string formatters and JsonBuilder configurations. invoke switches
 * on the opcode, casts the argument to the type that branch expects, and returns either a result
 * or UnitValue.INSTANCE. Any throwable raised inside, including a ClassCastException from a wrong
 * argument type, leaves through sneakyThrow unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.galsabex.data.local.entity.FlowEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlinx.serialization.json.JsonBuilder;

// Bundles several small one-argument lambdas; the opcode picks which one runs.
public final class ActionDispatcher implements Function1 {
    /**
     * Set once at construction. Values 0 to 28 each have a branch, and every other byte value,
     * negative ones included, falls to the default JsonBuilder branch.
     */
    public final byte opcode;

    public ActionDispatcher(byte opcode) {
        this.opcode = opcode;
    }

    /**
     * Every case returns, so exactly one branch runs per call with no fallthrough. The argument is
     * not null-checked up front: a branch that dereferences it fails on null, and case 10 is the
     * only one that tests for null.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            // Shared by every branch that produces no result, so callers of those opcodes get only
            // this singleton back.
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.opcode) {
                case 0: {
                    OperatorMatch match = (OperatorMatch) arg;
                    return match.index;
                }
                case 1: {
                    OperatorMatch match = (OperatorMatch) arg;
                    // Negating the length turns longer operators into smaller numbers. For example
                    // "==" gives -2 and "=" gives -1, so an ascending order on this key puts the
                    // longer operator first.
                    return -match.operator.length();
                }
                case 2: {
                    DrawScope2 scope = (DrawScope2) arg;
                    return unit;
                }
                // Used for its effect on the scope through DrawScopeUtils; the returned unit
                // carries no information.
                case 3: {
                    DrawScope2 scope = (DrawScope2) arg;
                    DrawScopeUtils.applyInt(scope, 0);
                    return unit;
                }
                case 4: {
                    DrawScope2 scope = (DrawScope2) arg;
                    DrawScopeUtils.applyFlag(scope);
                    DrawScopeUtils.applyFloat(scope, -0.9f);
                    return unit;
                }
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // Reads only rows with enabled = 1, newest update first. It maps the same
                    // columns as opcode 6, which reads every row.
                    SQLiteStatement cursor = connection.prepare("SELECT * FROM flows WHERE enabled = 1 ORDER BY updated_at DESC");
                    try {
                        // Column indices are looked up by name once before stepping, so the column
                        // order of SELECT * does not matter and each row read is a plain index
                        // access.
                        int idIndex = StatementColumns.getColumnIndex(cursor, "id");
                        int schemaVersionIndex = StatementColumns.getColumnIndex(cursor, "schema_version");
                        int nameIndex = StatementColumns.getColumnIndex(cursor, "name");
                        int descriptionIndex = StatementColumns.getColumnIndex(cursor, "description");
                        int authorIndex = StatementColumns.getColumnIndex(cursor, "author");
                        int iconIndex = StatementColumns.getColumnIndex(cursor, "icon");
                        int iconColorIndex = StatementColumns.getColumnIndex(cursor, "icon_color");
                        int tagsIndex = StatementColumns.getColumnIndex(cursor, "tags");
                        int enabledIndex = StatementColumns.getColumnIndex(cursor, "enabled");
                        int createdAtIndex = StatementColumns.getColumnIndex(cursor, "created_at");
                        int updatedAtIndex = StatementColumns.getColumnIndex(cursor, "updated_at");
                        int triggersIndex = StatementColumns.getColumnIndex(cursor, "triggers");
                        int triggerLogicIndex = StatementColumns.getColumnIndex(cursor, "trigger_logic");
                        int conditionsIndex = StatementColumns.getColumnIndex(cursor, "conditions");
                        int actionsIndex = StatementColumns.getColumnIndex(cursor, "actions");
                        int variablesIndex = StatementColumns.getColumnIndex(cursor, "variables");
                        ArrayList flows = new ArrayList();
                        // step() advances one row per call and returns false after the last one,
                        // so an empty table yields an empty list rather than null.
                        while (cursor.step()) {
                            // author, icon and icon_color are the only columns checked with isNull
                            // and mapped to null. schema_version is narrowed from long to int, and
                            // enabled becomes true for any non-zero value: 1 or 2 give true, 0
                            // gives false.
                            flows.add(new FlowEntity(cursor.getText(idIndex), (int) cursor.getLong(schemaVersionIndex), cursor.getText(nameIndex), cursor.getText(descriptionIndex), cursor.isNull(authorIndex) ? null : cursor.getText(authorIndex), cursor.isNull(iconIndex) ? null : cursor.getText(iconIndex), cursor.isNull(iconColorIndex) ? null : cursor.getText(iconColorIndex), cursor.getText(tagsIndex), ((int) cursor.getLong(enabledIndex)) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex), cursor.getText(triggersIndex), cursor.getText(triggerLogicIndex), cursor.getText(conditionsIndex), cursor.getText(actionsIndex), cursor.getText(variablesIndex)));
                        }
                        return flows;
                    } finally {
                        // Runs whether the loop finishes or a read throws, so the prepared
                        // statement is released before either the list or the exception leaves.
                        cursor.close();
                    }
                }
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // Same mapping as opcode 5 but without the enabled filter, so disabled flows
                    // are included.
                    SQLiteStatement cursor = connection.prepare("SELECT * FROM flows ORDER BY updated_at DESC");
                    try {
                        int idIndex = StatementColumns.getColumnIndex(cursor, "id");
                        int schemaVersionIndex = StatementColumns.getColumnIndex(cursor, "schema_version");
                        int nameIndex = StatementColumns.getColumnIndex(cursor, "name");
                        int descriptionIndex = StatementColumns.getColumnIndex(cursor, "description");
                        int authorIndex = StatementColumns.getColumnIndex(cursor, "author");
                        int iconIndex = StatementColumns.getColumnIndex(cursor, "icon");
                        int iconColorIndex = StatementColumns.getColumnIndex(cursor, "icon_color");
                        int tagsIndex = StatementColumns.getColumnIndex(cursor, "tags");
                        int enabledIndex = StatementColumns.getColumnIndex(cursor, "enabled");
                        int createdAtIndex = StatementColumns.getColumnIndex(cursor, "created_at");
                        int updatedAtIndex = StatementColumns.getColumnIndex(cursor, "updated_at");
                        int triggersIndex = StatementColumns.getColumnIndex(cursor, "triggers");
                        int triggerLogicIndex = StatementColumns.getColumnIndex(cursor, "trigger_logic");
                        int conditionsIndex = StatementColumns.getColumnIndex(cursor, "conditions");
                        int actionsIndex = StatementColumns.getColumnIndex(cursor, "actions");
                        int variablesIndex = StatementColumns.getColumnIndex(cursor, "variables");
                        ArrayList flows = new ArrayList();
                        while (cursor.step()) {
                            flows.add(new FlowEntity(cursor.getText(idIndex), (int) cursor.getLong(schemaVersionIndex), cursor.getText(nameIndex), cursor.getText(descriptionIndex), cursor.isNull(authorIndex) ? null : cursor.getText(authorIndex), cursor.isNull(iconIndex) ? null : cursor.getText(iconIndex), cursor.isNull(iconColorIndex) ? null : cursor.getText(iconColorIndex), cursor.getText(tagsIndex), ((int) cursor.getLong(enabledIndex)) != 0, cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex), cursor.getText(triggersIndex), cursor.getText(triggerLogicIndex), cursor.getText(conditionsIndex), cursor.getText(actionsIndex), cursor.getText(variablesIndex)));
                        }
                        return flows;
                    } finally {
                        cursor.close();
                    }
                }
                case 7: {
                    String value = (String) arg;
                    return unit;
                }
                case 8: {
                    List strings = (List) arg;
                    LinkedHashMap map = new LinkedHashMap();
                    int i = 0;
                    // Consecutive entries form key/value pairs; a trailing odd entry is ignored.
                    while (i + 1 < strings.size()) {
                        // A repeated key overwrites the earlier value but keeps its first position
                        // in the LinkedHashMap. For example [k, 1, k, 2] gives {k=2}.
                        map.put(strings.get(i), strings.get(i + 1));
                        i += 2;
                    }
                    return map;
                }
                case 9: {
                    MatchResult holder = (MatchResult) arg;
                    // Index 1 of getGroupValues is the first capture group, since index 0 holds
                    // the whole match. The group is passed through StringUtils.trim and converted
                    // to a String; a regex with no capture group makes get(1) throw.
                    return StringUtils.trim((String) holder.getGroupValues().get(1)).toString();
                }
                case 10: {
                    FlowEntry entry = (FlowEntry) arg;
                    // Acts as a predicate that is true only for a null entry and false for any
                    // FlowEntry object.
                    return entry == null;
                }
                case 11: {
                    DrawScope2 scope = (DrawScope2) arg;
                    ColumnDef[] properties = DrawScopeUtils.columns;
                    scope.set(DrawKeys.FLAG_KEY, unit);
                    return unit;
                }
                case 12: {
                    // state stays null unless a recognized first element produces a state. An
                    // unknown command, a null second element or a failed valueOf therefore all
                    // return null.
                    Object state = null;
                    List args = (List) arg;
                    // The second element is the payload for every command: new_* commands parse it
                    // as an enum name, and edit_* commands pass it on as a plain string.
                    String value = (String) CollectionUtils.getOrNull(1, args);
                    if (value != null) {
                        if (Intrinsics.areEqual(args.get(0), "new_trigger")) {
                            Object result;
                            try {
                                // A valueOf failure is caught into a ResultFailure instead of
                                // propagating. The instanceof check below then leaves state null,
                                // so a bad name returns null rather than throwing.
                                result = new NewTriggerState(TriggerType.valueOf(value));
                            } catch (Throwable e) {
                                result = new ResultFailure(e);
                            }
                            if (!(result instanceof ResultFailure)) {
                                state = result;
                            }
                            state = (StateValue) state;
                        } else if (Intrinsics.areEqual(args.get(0), "edit_trigger")) {
                            // Edit commands pass the string through unparsed, so only the new_*
                            // branches need failure handling.
                            state = new EditTriggerState(value);
                        } else if (Intrinsics.areEqual(args.get(0), "new_condition")) {
                            Object result;
                            try {
                                result = new NewConditionState(WifiState.valueOf(value));
                            } catch (Throwable e) {
                                result = new ResultFailure(e);
                            }
                            if (!(result instanceof ResultFailure)) {
                                state = result;
                            }
                            state = (StateValue) state;
                        } else if (Intrinsics.areEqual(args.get(0), "edit_condition")) {
                            state = new EditConditionState(value);
                        } else if (Intrinsics.areEqual(args.get(0), "new_action")) {
                            Object result;
                            try {
                                ActionType actionType = ActionType.valueOf(value);
                                // The optional third element becomes the preset, and a null or
                                // empty value is passed as null. For example a third element of ""
                                // gives a null preset.
                                String extra = (String) CollectionUtils.getOrNull(2, args);
                                String preset = extra == null || extra.length() <= 0 ? null : extra;
                                result = new NewActionState(actionType, preset);
                            } catch (Throwable e) {
                                result = new ResultFailure(e);
                            }
                            if (!(result instanceof ResultFailure)) {
                                state = result;
                            }
                            state = (StateValue) state;
                        } else if (Intrinsics.areEqual(args.get(0), "edit_action")) {
                            state = new EditActionState(value);
                        }
                    }
                    return state;
                }
                case 13: {
                    StringValue stringValue = (StringValue) arg;
                    return stringValue.content.toString();
                }
                case 14: {
                    StringValue stringValue = (StringValue) arg;
                    return stringValue.content.toString();
                }
                case 15: {
                    String name = (String) arg;
                    // Wraps the name in double braces, so user becomes {{user}}.
                    return "{{" + name + "}}";
                }
                case 16: {
                    NamedValue namedValue = null;
                    List values = (List) arg;
                    // Fewer than three entries returns null, and entries past the third are
                    // ignored.
                    if (values.size() >= 3) {
                        String name = (String) values.get(0);
                        Object kindResult;
                        try {
                            kindResult = ValueType.valueOf((String) values.get(1));
                        } catch (Throwable e) {
                            kindResult = new ResultFailure(e);
                        }
                        // A type name that valueOf rejects falls back to ValueType.STRING instead
                        // of failing. For example [x, nope, y] gives NamedValue(x, STRING, y) when
                        // nope is not a ValueType name.
                        ValueType kind = (ValueType) (kindResult instanceof ResultFailure ? ValueType.STRING : kindResult);
                        String text = (String) values.get(2);
                        namedValue = new NamedValue(name, kind, text);
                    }
                    return namedValue;
                }
                case 17: {
                    StateHolder holder = (StateHolder) arg;
                    return Transitions.combine(AnimationDefaults.fadeIn(null, 3), AnimationDefaults.fadeOut(null, 3));
                }
                case 18: {
                    String group = (String) arg;
                    return unit;
                }
                case 19: {
                    List group = (List) arg;
                    // The input is copied into a new ArrayList first, so changes the caller makes
                    // to its own list afterwards do not reach the copy handed to
                    // ListUtils.fromList.
                    return ListUtils.fromList(new ArrayList(group));
                }
                case 20: {
                    JsonBuilder flags = (JsonBuilder) arg;
                    kotlin.text.Regex marker = FlowScreenViewModel.GLOBAL_REFERENCE_REGEX;
                    // Turns pretty printing on and leaves every other JsonBuilder setting as it
                    // was.
                    flags.setPrettyPrint(true);
                    return unit;
                }
                case 21: {
                    String name = (String) arg;
                    // Prefixes the name, so theme becomes g:theme.
                    return "g:" + name;
                }
                case 22: {
                    ActionType actionType = (ActionType) arg;
                    // Returns the constant's declared name, the same form that case 12 passes back
                    // into ActionType.valueOf.
                    return actionType.name();
                }
                case 23: {
                    TriggerType triggerType = (TriggerType) arg;
                    // Returns the declared name, the form case 12 parses with TriggerType.valueOf.
                    return triggerType.name();
                }
                case 24: {
                    String text = (String) arg;
                    return text;
                }
                case 25: {
                    Map.Entry entry = (Map.Entry) arg;
                    // Formats the entry as key, colon, space, value, so a=b gives "a: b". A key or
                    // value that is not a String fails the cast.
                    return ((String) entry.getKey()) + ": " + ((String) entry.getValue());
                }
                case 26: {
                    Event event = (Event) arg;
                    return unit;
                }
                case 27: {
                    Event event = (Event) arg;
                    return unit;
                }
                case 28: {
                    JsonBuilder flags = (JsonBuilder) arg;
                    // Ignoring unknown keys and enabling lenient mode lets decoding accept input
                    // with extra fields or relaxed syntax.
                    flags.setIgnoreUnknownKeys(true);
                    flags.setLenient(true);
                    return unit;
                }
                default: {
                    // Reached for opcode 29 and any unlisted value. It ignores unknown keys,
                    // encodes defaults and turns pretty printing off.
                    JsonBuilder flags = (JsonBuilder) arg;
                    flags.setIgnoreUnknownKeys(true);
                    flags.setPrettyPrint(false);
                    flags.setEncodeDefaults(true);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only satisfies Java's rule
            // that this catch block must end the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
