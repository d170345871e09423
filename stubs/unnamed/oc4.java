// Stands in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics: the properties are set on the view.
package unnamed;

public final class oc4 {
    public static t23 b(UiModifier modifier, boolean mergeDescendants, rq1 properties) {
        return t23.of(modifier).with(properties::invoke);
    }
}
