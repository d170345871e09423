// Stands in for androidx.compose.foundation.layout.BoxKt under the run screens' names (c the box
// measure policy, a Box with only a modifier: an empty view).
package unnamed;

public final class h10 {
    public static oy2 c(Object alignment, boolean propagateMinConstraints) {
        return new oy2.Box();
    }

    public static void a(UiModifier modifier, ComposerImpl composer, int changed) {
        Spacers.spacer(composer, modifier);
    }
}
