// Stands in for androidx.compose.runtime.ComposerImpl under the name the flow screens use.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class UiComposerImpl extends rr1 {
    public UiComposerImpl(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public ScopeUpdate endRestartGroup() {
        return (ScopeUpdate) super.endRestartGroup();
    }
}
