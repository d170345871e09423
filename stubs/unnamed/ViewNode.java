// Stands in for androidx.compose.ui.node.LayoutNode and its applier: one node holds one Android view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;

public class ViewNode {
    public final Context context;
    public View view;
    /** LayoutNode.lookaheadRoot: no lookahead pass runs here, so it stays null. */
    public ViewNode lookaheadRoot;
    /** The children emitted in the current pass, in order. */
    final ArrayList<ViewNode> pending = new ArrayList<>();
    private final ArrayList<View> attached = new ArrayList<>();

    public ViewNode(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /** A column becomes a vertical LinearLayout, a row a horizontal one, anything else a FrameLayout. */
    public void setPolicy(MeasurePolicy policy) {
        if (policy.orientation == MeasurePolicy.BOX) {
            if (!(view instanceof FrameLayout)) {
                view = new FrameLayout(context);
                attached.clear();
            }
            return;
        }
        if (!(view instanceof LinearLayout)) {
            view = new LinearLayout(context);
            attached.clear();
        }
        ((LinearLayout) view).setOrientation(policy.orientation == MeasurePolicy.COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    }

    public void setModifier(UiModifier modifier) {
        modifier.applyTo(view);
    }

    /** Puts the views of this pass's children into the view group when they differ from the last pass. */
    void applyChildren() {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ArrayList<View> now = new ArrayList<>();
        for (ViewNode child : pending) {
            now.add(child.view);
        }
        if (now.equals(attached)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        group.removeAllViews();
        for (View child : now) {
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            group.addView(child);
        }
        attached.clear();
        attached.addAll(now);
    }
}
