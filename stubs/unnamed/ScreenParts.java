// Stands in for androidx.compose.foundation.BackgroundKt.background(color, shape): the view's background color, rounded.
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class ScreenParts {
    /** color is Compose-packed (ARGB in the high 32 bits); shape is the corner radius in dp. */
    public static ModifierChain background(ModifierChain modifier, long color, float shape) {
        return ((UiModifier) modifier).then(view -> {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor((int) (color >>> 32));
            drawable.setCornerRadius(shape * view.getResources().getDisplayMetrics().density);
            view.setBackground(drawable);
        });
    }
}
