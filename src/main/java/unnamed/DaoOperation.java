/*
 * Each instance holds one string argument and a variant byte, both fixed at construction, and
 * invoke applies the selected action to whatever object the caller passes. The SQL cases prepare a
 * statement, bind the argument as parameter 1, step it, and close the statement in a finally
 * block, so it is released whether the case returns or throws. Row-reading cases map columns into
 * entity objects. The FlowEntry cases return a changed copy and leave the entry they receive
 * untouched. Case 25 runs a work-spec query through QueryUtils and turns each row into a WorkInfo.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

import com.galsabex.data.local.entity.AiConversationEntity;
import com.galsabex.data.local.entity.ExecutionLogEntity;
import com.galsabex.data.local.entity.ExecutionStepEntity;
import com.galsabex.data.local.entity.FlowEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Dispatches on variant to one of many single-argument actions: SQL lookups and deletes keyed by
 * the argument, schema and draw-scope setters, and name or id filters over a FlowEntry. Each case casts
 * the receiver to a different type, so a variant must be paired with the matching object or the
 * cast throws ClassCastException.
 */
public final class DaoOperation implements Function1 {
    /**
     * Selects the action in invoke. Any value other than 0 to 28 falls to the default case, which
     * sets level 3 and then a name on a DrawScope2.
     */
    public final byte variant;
    /**
     * The one string every case uses: a bound SQL parameter, a text or name to set, or the name or
     * id to remove from a FlowEntry list.
     */
    public final String argument;

    public DaoOperation(String str, byte b2) {
        this.variant = b2;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.argument;
        switch (this.variant) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // getClass() only forces a NullPointerException on a null connection, before any
                // SQL is prepared; the other cases use the same idiom.
                connection.getClass();
                String str2 = "DELETE FROM ai_conversations WHERE flow_id = ?";
                SQLiteStatement prepare = connection.prepare(str2);
                try {
                    prepare.bindText(1, str);
                    // A single step runs the delete. Rows for other flow ids are untouched, and
                    // deleting when no row matches is not an error.
                    prepare.step();
                    return unit;
                } finally {
                    prepare.close();
                }
            case 1:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                connection2.getClass();
                String str3 = "SELECT * FROM ai_conversations WHERE flow_id = ?";
                SQLiteStatement prepare2 = connection2.prepare(str3);
                try {
                    prepare2.bindText(1, str);
                    // Column positions are resolved by name against the result, so the mapping
                    // below does not depend on the column order that SELECT * produces.
                    int columnIndex = StatementColumns.getColumnIndex(prepare2, "flow_id");
                    int columnIndex2 = StatementColumns.getColumnIndex(prepare2, "messages_json");
                    int columnIndex3 = StatementColumns.getColumnIndex(prepare2, "history_json");
                    int columnIndex4 = StatementColumns.getColumnIndex(prepare2, "saved_flow_id");
                    int columnIndex5 = StatementColumns.getColumnIndex(prepare2, "tokens_used");
                    int columnIndex6 = StatementColumns.getColumnIndex(prepare2, "updated_at");
                    AiConversationEntity aiConversationEntity = null;
                    // Only the first row is read, and no match returns null rather than throwing.
                    // saved_flow_id is the one nullable column and is checked with isNull before
                    // getText. tokens_used is narrowed from long to int.
                    if (prepare2.step()) {
                        aiConversationEntity = new AiConversationEntity(prepare2.getText(columnIndex), prepare2.getText(columnIndex2), prepare2.getText(columnIndex3), (prepare2.isNull(columnIndex4) ? null : prepare2.getText(columnIndex4)), (int) prepare2.getLong(columnIndex5), prepare2.getLong(columnIndex6));
                    }
                    return aiConversationEntity;
                } finally {
                    prepare2.close();
                }
            case 2:
                JsonObjectBuilder objectSchema = (JsonObjectBuilder) obj;
                objectSchema.getClass();
                // Adds a string-typed property whose description embeds the argument. For example,
                // an argument of actions gives "One of the actions listed in the system
                // instruction, exact uppercase name".
                SchemaBuilder.addProperty(objectSchema, "type", "string");
                SchemaBuilder.addProperty(objectSchema, "description", "One of the " + str + " listed in the system instruction, exact uppercase name");
                return unit;
            case 3:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                // Sets only the text. Cases 4, 6 and 22 also set text, but 4 and 6 change
                // something else as well.
                DrawScopeUtils.setText(drawScope2, str);
                return unit;
            case 4:
                DrawScope2 drawScope22 = (DrawScope2) obj;
                // The line limit of 1 is set before the text, on the same scope.
                DrawScopeUtils.setMaxLines(drawScope22, 1);
                DrawScopeUtils.setText(drawScope22, str);
                return unit;
            case 5:
                DrawScope2 drawScope23 = (DrawScope2) obj;
                DrawScopeUtils.setName(drawScope23, str);
                return unit;
            case 6:
                DrawScope2 drawScope24 = (DrawScope2) obj;
                DrawScopeUtils.setText(drawScope24, str);
                // The text is set, but alpha 0.0 is applied along with it.
                DrawScopeUtils.setAlpha(drawScope24, 0.0f);
                return unit;
            case 7:
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                connection3.getClass();
                String str4 = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
                SQLiteStatement prepare3 = connection3.prepare(str4);
                try {
                    prepare3.bindText(1, str);
                    boolean z = false;
                    // COUNT(*)>0 yields 1 or 0. A failed step and a 0 both give false, so three
                    // dependent rows give true and none gives false.
                    if (prepare3.step() && ((int) prepare3.getLong(0)) != 0) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                } finally {
                    prepare3.close();
                }
            case 8:
                SQLiteConnection connection4 = (SQLiteConnection) obj;
                connection4.getClass();
                String str5 = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
                SQLiteStatement prepare4 = connection4.prepare(str5);
                try {
                    prepare4.bindText(1, str);
                    ArrayList arrayList = new ArrayList();
                    // Collects every work_spec_id whose prerequisite is the argument. With no
                    // rows, an empty list is returned, not null.
                    while (prepare4.step()) {
                        arrayList.add(prepare4.getText(0));
                    }
                    return arrayList;
                } finally {
                    prepare4.close();
                }
            case 9:
                SQLiteConnection connection5 = (SQLiteConnection) obj;
                connection5.getClass();
                // Returns true only when no dependency of this work spec points at a workspec row
                // whose state is other than 2. A spec with no dependency rows at all also yields
                // true, because its count is 0.
                String str6 = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
                SQLiteStatement prepare5 = connection5.prepare(str6);
                try {
                    prepare5.bindText(1, str);
                    boolean z2 = false;
                    if (prepare5.step() && ((int) prepare5.getLong(0)) != 0) {
                        z2 = true;
                    }
                    return Boolean.valueOf(z2);
                } finally {
                    prepare5.close();
                }
            case 10:
                SQLiteConnection connection6 = (SQLiteConnection) obj;
                connection6.getClass();
                String str7 = "SELECT * FROM execution_logs WHERE id = ?";
                SQLiteStatement prepare6 = connection6.prepare(str7);
                try {
                    prepare6.bindText(1, str);
                    int columnIndex7 = StatementColumns.getColumnIndex(prepare6, "id");
                    int columnIndex8 = StatementColumns.getColumnIndex(prepare6, "flow_id");
                    int columnIndex9 = StatementColumns.getColumnIndex(prepare6, "triggered_at");
                    int columnIndex10 = StatementColumns.getColumnIndex(prepare6, "status");
                    int columnIndex11 = StatementColumns.getColumnIndex(prepare6, "error_message");
                    int columnIndex12 = StatementColumns.getColumnIndex(prepare6, "execution_duration_ms");
                    ExecutionLogEntity executionLogEntity = null;
                    // Same first-row-or-null pattern as case 1. Here error_message is the only
                    // nullable column, and triggered_at and execution_duration_ms stay long.
                    if (prepare6.step()) {
                        executionLogEntity = new ExecutionLogEntity(prepare6.getText(columnIndex7), prepare6.getText(columnIndex8), prepare6.getLong(columnIndex9), prepare6.getText(columnIndex10), (prepare6.isNull(columnIndex11) ? null : prepare6.getText(columnIndex11)), prepare6.getLong(columnIndex12));
                    }
                    return executionLogEntity;
                } finally {
                    prepare6.close();
                }
            case 11:
                SQLiteConnection connection7 = (SQLiteConnection) obj;
                connection7.getClass();
                // Unlike the single-row lookups, this returns every matching step, ordered by seq
                // ascending.
                String str8 = "SELECT * FROM execution_steps WHERE log_id = ? ORDER BY seq ASC";
                SQLiteStatement prepare7 = connection7.prepare(str8);
                try {
                    prepare7.bindText(1, str);
                    int columnIndex13 = StatementColumns.getColumnIndex(prepare7, "log_id");
                    int columnIndex14 = StatementColumns.getColumnIndex(prepare7, "seq");
                    int columnIndex15 = StatementColumns.getColumnIndex(prepare7, "action_id");
                    int columnIndex16 = StatementColumns.getColumnIndex(prepare7, "action_type");
                    int columnIndex17 = StatementColumns.getColumnIndex(prepare7, "depth");
                    int columnIndex18 = StatementColumns.getColumnIndex(prepare7, "iteration");
                    int columnIndex19 = StatementColumns.getColumnIndex(prepare7, "status");
                    int columnIndex20 = StatementColumns.getColumnIndex(prepare7, "error_message");
                    int columnIndex21 = StatementColumns.getColumnIndex(prepare7, "note");
                    int columnIndex22 = StatementColumns.getColumnIndex(prepare7, "resolved_config");
                    int columnIndex23 = StatementColumns.getColumnIndex(prepare7, "duration_ms");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare7.step()) {
                        // seq, depth and iteration are narrowed to int. error_message, note and
                        // resolved_config may each be null and are read through isNull first.
                        ExecutionStepEntity executionStepEntity = new ExecutionStepEntity(prepare7.getText(columnIndex13), (int) prepare7.getLong(columnIndex14), prepare7.getText(columnIndex15), prepare7.getText(columnIndex16), (int) prepare7.getLong(columnIndex17), (int) prepare7.getLong(columnIndex18), prepare7.getText(columnIndex19), (prepare7.isNull(columnIndex20) ? null : prepare7.getText(columnIndex20)), (prepare7.isNull(columnIndex21) ? null : prepare7.getText(columnIndex21)), (prepare7.isNull(columnIndex22) ? null : prepare7.getText(columnIndex22)), prepare7.getLong(columnIndex23));
                        arrayList2.add(executionStepEntity);
                    }
                    return arrayList2;
                } finally {
                    prepare7.close();
                }
            case 12:
                SQLiteConnection connection8 = (SQLiteConnection) obj;
                connection8.getClass();
                String str9 = "SELECT * FROM flows WHERE id = ?";
                SQLiteStatement prepare8 = connection8.prepare(str9);
                try {
                    prepare8.bindText(1, str);
                    int columnIndex24 = StatementColumns.getColumnIndex(prepare8, "id");
                    int columnIndex25 = StatementColumns.getColumnIndex(prepare8, "schema_version");
                    int columnIndex26 = StatementColumns.getColumnIndex(prepare8, "name");
                    int columnIndex27 = StatementColumns.getColumnIndex(prepare8, "description");
                    int columnIndex28 = StatementColumns.getColumnIndex(prepare8, "author");
                    int columnIndex29 = StatementColumns.getColumnIndex(prepare8, "icon");
                    int columnIndex30 = StatementColumns.getColumnIndex(prepare8, "icon_color");
                    int columnIndex31 = StatementColumns.getColumnIndex(prepare8, "tags");
                    int columnIndex32 = StatementColumns.getColumnIndex(prepare8, "enabled");
                    int columnIndex33 = StatementColumns.getColumnIndex(prepare8, "created_at");
                    int columnIndex34 = StatementColumns.getColumnIndex(prepare8, "updated_at");
                    int columnIndex35 = StatementColumns.getColumnIndex(prepare8, "triggers");
                    int columnIndex36 = StatementColumns.getColumnIndex(prepare8, "trigger_logic");
                    int columnIndex37 = StatementColumns.getColumnIndex(prepare8, "conditions");
                    int columnIndex38 = StatementColumns.getColumnIndex(prepare8, "actions");
                    int columnIndex39 = StatementColumns.getColumnIndex(prepare8, "variables");
                    FlowEntity flowEntity = null;
                    // enabled is stored as an integer and read back as true for any non-zero
                    // value. author, icon and icon_color are the nullable columns, and
                    // schema_version is narrowed to int.
                    if (prepare8.step()) {
                        flowEntity = new FlowEntity(prepare8.getText(columnIndex24), (int) prepare8.getLong(columnIndex25), prepare8.getText(columnIndex26), prepare8.getText(columnIndex27), (prepare8.isNull(columnIndex28) ? null : prepare8.getText(columnIndex28)), (prepare8.isNull(columnIndex29) ? null : prepare8.getText(columnIndex29)), (prepare8.isNull(columnIndex30) ? null : prepare8.getText(columnIndex30)), prepare8.getText(columnIndex31), ((int) prepare8.getLong(columnIndex32)) != 0, prepare8.getLong(columnIndex33), prepare8.getLong(columnIndex34), prepare8.getText(columnIndex35), prepare8.getText(columnIndex36), prepare8.getText(columnIndex37), prepare8.getText(columnIndex38), prepare8.getText(columnIndex39));
                    }
                    return flowEntity;
                } finally {
                    prepare8.close();
                }
            case 13:
                SQLiteConnection connection9 = (SQLiteConnection) obj;
                connection9.getClass();
                String str10 = "DELETE FROM flows WHERE id = ?";
                SQLiteStatement prepare9 = connection9.prepare(str10);
                try {
                    prepare9.bindText(1, str);
                    // Removes the flow row with this id. Rows in other tables keyed by the same
                    // flow id are not touched by this statement.
                    prepare9.step();
                    return unit;
                } finally {
                    prepare9.close();
                }
            case 14:
                FlowEntry flowEntry = (FlowEntry) obj;
                Regex viewModelKey = FlowScreenViewModel.GLOBAL_REFERENCE_REGEX;
                flowEntry.getClass();
                Iterable<NamedValue> iterable = flowEntry.variables;
                ArrayList arrayList3 = new ArrayList();
                // Keeps every variable whose name differs from the argument, so all entries with
                // that name go, duplicates included. An unknown name leaves an equal list.
                for (Object obj2 : iterable) {
                    if (!Intrinsics.areEqual(((NamedValue) obj2).name, str)) {
                        arrayList3.add(obj2);
                    }
                }
                // The received entry is not modified; a copy carrying the filtered variables is
                // returned.
                return FlowEntry.copy(flowEntry, null, null, null, null, null, 0L, 0L, null, null, null, null, arrayList3, 32767);
            case 15:
                FlowEntry flowEntry2 = (FlowEntry) obj;
                Regex viewModelKey2 = FlowScreenViewModel.GLOBAL_REFERENCE_REGEX;
                flowEntry2.getClass();
                // The same filter as the variables case, applied to the triggers by id.
                Iterable<ImageRequest> iterable2 = flowEntry2.triggers;
                ArrayList arrayList4 = new ArrayList();
                for (Object obj3 : iterable2) {
                    if (!Intrinsics.areEqual(((ImageRequest) obj3).id, str)) {
                        arrayList4.add(obj3);
                    }
                }
                return FlowEntry.copy(flowEntry2, null, null, null, null, null, 0L, 0L, arrayList4, null, null, null, null, 63487);
            case 16:
                FlowEntry flowEntry3 = (FlowEntry) obj;
                Regex viewModelKey3 = FlowScreenViewModel.GLOBAL_REFERENCE_REGEX;
                flowEntry3.getClass();
                // Actions are filtered by id first, then given fresh positions below.
                Iterable<ActionRequest> iterable3 = flowEntry3.actions;
                ArrayList arrayList5 = new ArrayList();
                for (Object obj4 : iterable3) {
                    if (!Intrinsics.areEqual(((ActionRequest) obj4).id, str)) {
                        arrayList5.add(obj4);
                    }
                }
                // Re-number the remaining actions by their new position
                ArrayList arrayList6 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList5, 10));
                Iterator it = arrayList5.iterator();
                // Example: actions with ids a, b and c and an argument of b leave a at position 0
                // and c at position 1, so positions stay contiguous after a removal.
                int i3 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i4 = i3 + 1;
                    // Aborts the call if the position counter ever wraps to a negative int.
                    if (i3 < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Each kept action is copied with its new position, so the original
                    // ActionRequest objects stay unchanged.
                    arrayList6.add(ActionRequest.copy((ActionRequest) next, null, null, i3, 23));
                    i3 = i4;
                }
                return FlowEntry.copy(flowEntry3, null, null, null, null, null, 0L, 0L, null, null, null, arrayList6, null, 49151);
            case 17:
                FlowEntry flowEntry4 = (FlowEntry) obj;
                Regex viewModelKey4 = FlowScreenViewModel.GLOBAL_REFERENCE_REGEX;
                flowEntry4.getClass();
                // The same filter, applied to the conditions by name.
                Iterable<WifiRule> iterable4 = flowEntry4.conditions;
                ArrayList arrayList7 = new ArrayList();
                for (Object obj5 : iterable4) {
                    if (!Intrinsics.areEqual(((WifiRule) obj5).name, str)) {
                        arrayList7.add(obj5);
                    }
                }
                return FlowEntry.copy(flowEntry4, null, null, null, null, null, 0L, 0L, null, null, arrayList7, null, null, 57343);
            case 18:
                DrawScope2 drawScope25 = (DrawScope2) obj;
                // Same as cases 5 and 24, except that a null scope fails at getClass() before the
                // name is set.
                drawScope25.getClass();
                DrawScopeUtils.setName(drawScope25, str);
                return unit;
            case 19:
                DrawScope2 drawScope26 = (DrawScope2) obj;
                drawScope26.getClass();
                DrawScopeUtils.setName(drawScope26, str);
                return unit;
            case 20:
                SQLiteConnection connection10 = (SQLiteConnection) obj;
                connection10.getClass();
                String str11 = "DELETE FROM global_variables WHERE name = ?";
                SQLiteStatement prepare10 = connection10.prepare(str11);
                try {
                    prepare10.bindText(1, str);
                    prepare10.step();
                    return unit;
                } finally {
                    prepare10.close();
                }
            case 21:
                DrawScope2 drawScope27 = (DrawScope2) obj;
                DrawScopeUtils.setName(drawScope27, str);
                // Sets the name and level 5. The default case uses level 3 and sets the two in the
                // opposite order.
                DrawScopeUtils.setLevel(drawScope27, 5);
                return unit;
            case 22:
                DrawScope2 drawScope28 = (DrawScope2) obj;
                DrawScopeUtils.setText(drawScope28, str);
                return unit;
            case 23:
                SQLiteConnection connection12 = (SQLiteConnection) obj;
                connection12.getClass();
                String str12 = "SELECT long_value FROM Preference where `key`=?";
                SQLiteStatement prepare11 = connection12.prepare(str12);
                try {
                    prepare11.bindText(1, str);
                    // Returns null both when no row has this key and when long_value is NULL, so a
                    // caller cannot tell the two apart.
                    return (!prepare11.step() || prepare11.isNull(0)) ? null : Long.valueOf(prepare11.getLong(0));
                } finally {
                    prepare11.close();
                }
            case 24:
                DrawScope2 drawScope29 = (DrawScope2) obj;
                DrawScopeUtils.setName(drawScope29, str);
                return unit;
            case 25:
                WorkDatabase workDatabase = (WorkDatabase) obj;
                workDatabase.getClass();
                LogTag logTag = LogHolder.TAG;
                WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                workSpecDao.getClass();
                str.getClass();
                // The query is built from the argument and the WorkSpecDao, and QueryUtils runs
                // it. The result list can be null, in which case no WorkInfo list is built.
                List listOrNull = (List) QueryUtils.performQuery(workDatabase, true, true, new WorkSpecQuery(str, workSpecDao, (byte) 28));
                logTag.getClass();
                ArrayList workSpecInfos = null;
                if (listOrNull != null) {
                    ArrayList arrayList8 = new ArrayList(CollectionUtils.sizeOrDefault(listOrNull, 10));
                    Iterator it2 = listOrNull.iterator();
                    while (it2.hasNext()) {
                        WorkSpecRow workSpecRow = (WorkSpecRow) it2.next();
                        List<Data> list = workSpecRow.outputs;
                        WorkInfo.State state = workSpecRow.state;
                        // Only the first output becomes the progress value; an empty outputs list
                        // gives Data.EMPTY.
                        Data progress = list.isEmpty() ? Data.EMPTY : list.get(0);
                        // UUID.fromString throws IllegalArgumentException when a stored id is not
                        // in UUID form.
                        UUID fromString = UUID.fromString(workSpecRow.id);
                        fromString.getClass();
                        HashSet hashSet = new HashSet(workSpecRow.tags);
                        Data data = workSpecRow.input;
                        int i5 = workSpecRow.runAttemptCount;
                        int i6 = workSpecRow.generation;
                        Constraints constraints = workSpecRow.constraints;
                        long j = workSpecRow.initialDelay;
                        long j2 = workSpecRow.intervalDuration;
                        // A zero interval yields no periodicity info. For example, interval 0
                        // gives null, while interval 900000 with flex 300000 gives
                        // PeriodicityInfo(900000, 300000).
                        WorkInfo.PeriodicityInfo intervalInfo = j2 != 0 ? new WorkInfo.PeriodicityInfo(j2, workSpecRow.flexDuration) : null;
                        WorkInfo.State workState = WorkInfo.State.ENQUEUED;
                        long nextRunTime;
                        // Only ENQUEUED rows get a computed next run time; every other state gets
                        // Long.MAX_VALUE. Inside this branch, the first argument reduces to
                        // runAttemptCount > 0, and the periodic flag is true exactly when the
                        // interval is non-zero.
                        if (state == workState) {
                            LogTag logTag2 = LogHolder.TAG;
                            nextRunTime = NextRunCalculator.nextRunTime(state == workState && i5 > 0, i5, workSpecRow.backoffPolicy, workSpecRow.backoffDelay, workSpecRow.lastEnqueueTime, workSpecRow.periodCount, j2 != 0, j, workSpecRow.flexDuration, j2, workSpecRow.scheduleRequestedAt);
                        } else {
                            nextRunTime = Long.MAX_VALUE;
                        }
                        int i7 = workSpecRow.stopReason;
                        arrayList8.add(new WorkInfo(fromString, state, hashSet, data, progress, i5, i6, constraints, j, intervalInfo, nextRunTime, i7));
                    }
                    workSpecInfos = arrayList8;
                }
                workSpecInfos.getClass();
                return workSpecInfos;
            case 26:
                SQLiteConnection connection11 = (SQLiteConnection) obj;
                connection11.getClass();
                String str13 = "DELETE FROM SystemIdInfo where work_spec_id=?";
                SQLiteStatement prepare12 = connection11.prepare(str13);
                try {
                    prepare12.bindText(1, str);
                    prepare12.step();
                    return unit;
                } finally {
                    prepare12.close();
                }
            case 27:
                DrawScope2 drawScope210 = (DrawScope2) obj;
                ColumnDef[] columnDefArr = DrawScopeUtils.columns;
                // Unlike the other DrawScope2 cases, this writes through set with KeyNames.KEY
                // directly instead of through a DrawScopeUtils helper.
                drawScope210.set(KeyNames.KEY, str);
                return unit;
            case 28:
                DrawScope2 drawScope211 = (DrawScope2) obj;
                // The scope is cleared before the name is set, so the name survives; reversing the
                // two calls would erase it.
                DrawScopeUtils.clear(drawScope211);
                DrawScopeUtils.setName(drawScope211, str);
                return unit;
            default:
                DrawScope2 drawScope212 = (DrawScope2) obj;
                // The level is set before the name. Case 21 sets the same two properties in the
                // other order, with level 5.
                DrawScopeUtils.setLevel(drawScope212, 3);
                DrawScopeUtils.setName(drawScope212, str);
                return unit;
        }
    }
}
