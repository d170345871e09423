// Stands in for the node constructor (LayoutNode's Constructor) that createNode receives.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class NodeFactory {
    public ViewNode create(Context context) {
        return new ViewNode(context, new FrameLayout(context));
    }
}
