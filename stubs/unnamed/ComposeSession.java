// Stands in for androidx.compose.runtime.ComposerImpl under the name the dialogs use (shouldSkipGroup is shouldExecute, currentLocals the locals in force).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class ComposeSession extends UiComposerImpl {
    public ComposeSession(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /** True when the body must run (despite the name, as the callers read it). */
    public boolean shouldSkipGroup(int forced, boolean dirty) {
        return shouldExecute(forced, dirty);
    }

    public ComposerMeasure currentLocals() {
        return measureScope();
    }
}
