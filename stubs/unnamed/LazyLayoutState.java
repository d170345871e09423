// Stands in for androidx.compose.ui.layout.LayoutNodeSubcompositionsState: its root node, the scopes of the main and
// post-lookahead passes and the slot index each has reached.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LazyLayoutState {
    public final ViewNode root;
    public final Scope scope = new Scope();
    public final Scope postLookaheadScope = new Scope();
    public int currentIndex;
    public int postLookaheadIndex;

    public LazyLayoutState(ViewNode root) {
        this.root = root;
    }

    /** SubcomposeMeasureScope: the values of the pass being measured. */
    public static final class Scope {
        public LayoutDirection layoutDirection = LayoutDirection.Rtl;
        public float density;
        public float fontScale;
    }
}
