// Stands in for androidx.compose.runtime.ComposerImpl under another name; the composer made at
// setContent is of this class, so a cast to either name holds.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class ComposerCore extends ComposerImpl {
    public ComposerCore(Context context, ViewGroup rootView) {
        super(context, rootView);
    }
}
