// Stands in for androidx.compose.ui.semantics.SemanticsPropertiesKt (the setters the screens use), writing into the receiver by name.
package unnamed;

public final class DrawScopeUtils {
    public static final ColumnDef[] columns = {new ColumnDef("text"), new ColumnDef("maxLines"), new ColumnDef("name"), new ColumnDef("alpha"), new ColumnDef("level")};

    /** The delegated semantics properties (read before a setter, as the lowered code does). */
    public static final DelegatedProperty[] delegatedProperties = {new DelegatedProperty("role"), new DelegatedProperty("onClick")};

    private DrawScopeUtils() {
    }

    /** isTraversalGroup = true. */
    public static void setup(DrawScope2 receiver) {
        receiver.set("isTraversalGroup", Boolean.TRUE);
    }

    public static void setText(DrawScope2 receiver, String text) {
        receiver.set("text", text);
    }

    public static void setMaxLines(DrawScope2 receiver, int maxLines) {
        receiver.set("maxLines", maxLines);
    }

    public static void setName(DrawScope2 receiver, String name) {
        receiver.set("name", name);
    }

    public static void setAlpha(DrawScope2 receiver, float alpha) {
        receiver.set("alpha", alpha);
    }

    public static void setLevel(DrawScope2 receiver, int level) {
        receiver.set("level", level);
    }

    /** clearAndSetSemantics: what the node's children said no longer counts. */
    public static void clear(DrawScope2 receiver) {
        receiver.set("cleared", Boolean.TRUE);
    }

    /** role = Role(value); Role.Button is 0. */
    public static void applyInt(DrawScope2 receiver, int role) {
        receiver.set("role", role);
    }

    /** heading(). */
    public static void applyFlag(DrawScope2 receiver) {
        receiver.set("heading", UnitValue.INSTANCE);
    }

    /** traversalIndex = value. */
    public static void applyFloat(DrawScope2 receiver, float traversalIndex) {
        receiver.set("traversalIndex", traversalIndex);
    }

    /** role = Role(value) (the Role's int value as the caller passes it). */
    public static void setRole(DrawScope2 receiver, int role) {
        receiver.set("role", role);
    }

    /** onClick(action = ...): the click action, with no label. */
    public static void setOnClick(DrawScope2 receiver, kotlin.jvm.functions.Function0 action) {
        receiver.set(DrawMode.CLICK_ACTION, new DrawAction(null, action));
    }
}
