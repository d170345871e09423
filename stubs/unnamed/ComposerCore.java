// Stands in for androidx.compose.runtime.ComposerImpl under another name; the composer made at
// setContent is of this class, so a cast to any of the names holds.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class ComposerCore extends ComposeSession {
    public ComposerCore(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    public void startNode() {
        startReusableNode();
    }

    public LocalsMap currentLocals() {
        return new LocalsMap(measureScope().values);
    }
}
