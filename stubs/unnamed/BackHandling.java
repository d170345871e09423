// Stands in for androidx.activity.compose.BackHandlerKt.BackHandler: while enabled, back runs onBack
// (through the window's OnBackInvokedDispatcher), and the callback goes when the call leaves.
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Unlike BackHandler, which adds a lifecycle-bound callback to the OnBackPressedDispatcher, this
 * stub registers straight on the activity's OnBackInvokedDispatcher, ignores lifecycle, and casts
 * composer.context to Activity.
 */
public final class BackHandling {
    private BackHandling() {}

    static final class Registration implements ComposerImpl.Forgettable {
        final Activity activity;
        Lambda0 onBack;
        boolean registered;
        final OnBackInvokedCallback callback = () -> onBack.invoke();

        Registration(Activity activity) {
            this.activity = activity;
        }

        void setEnabled(boolean enabled) {
            if (enabled != registered) {
                registered = enabled;
                if (enabled) {
                    activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
                } else {
                    activity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
                }
            }
        }

        @Override
        public void forgotten() {
            setEnabled(false);
        }
    }

    public static void handle(boolean enabled, Lambda0 onBack, ComposerImpl composer, int changed) {
        Object kept = composer.rememberedValue();
        if (!(kept instanceof Registration)) {
            kept = new Registration((Activity) composer.context);
            composer.updateRememberedValue(kept);
        }
        Registration registration = (Registration) kept;
        registration.onBack = onBack;
        registration.setEnabled(enabled);
    }
}
