// Stands in for materializeModifier under the name the flow screens use (see LayoutUtils).
package unnamed;

public final class ModifierMaterializer {
    public static UiModifier materialize(ComposerImpl composer, UiModifier modifier) {
        return LayoutUtils.materialize(composer, modifier);
    }
}
