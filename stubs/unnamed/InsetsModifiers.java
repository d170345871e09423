// Stands in for androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding: the
// views here sit inside the activity's content frame, which already keeps clear of the bars.
package unnamed;

public final class InsetsModifiers {
    private InsetsModifiers() {}

    public static UiModifier padding(UiModifier modifier, Object insets) {
        return modifier;
    }
}
