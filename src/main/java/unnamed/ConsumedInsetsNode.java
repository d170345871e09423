/*
 * Keeps two inset values for a layout node: baseInsets, and insets, which a subclass derives from
 * baseInsets through consumeInsets. On attach it first visits ancestors that share its traverse
 * key, then recomputes. Each time insets change, it visits its descendants with the same key so
 * they can react. onReset clears only baseInsets, and onDetach falls back to baseInsets before
 * notifying descendants.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends BaseWorker implements TraversableKeyNode {

    public Insets baseInsets;
    public Insets insets;

    public ConsumedInsetsNode() {
        Insets initial = StateFactory.EMPTY;
        this.baseInsets = initial;
        this.insets = initial;
    }

    @Override
    public void onAttach() {
        // Ancestors are visited before recomputing, so consumeInsets sees whatever baseInsets the
        // visitor leaves.
        NodeTraversal.traverseAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, (byte) 1));
        this.updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        // The consumed value is dropped first, so descendants visited next observe the unconsumed
        // baseInsets.
        this.insets = this.baseInsets;
        NodeTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, (byte) 0));
    }

    @Override
    public final void onReset() {
        this.baseInsets = StateFactory.EMPTY;
    }

    public void updateConsumedInsets() {
        // insets are always recomputed from baseInsets rather than from the previous insets, so
        // repeated calls do not consume twice.
        this.insets = this.consumeInsets(this.baseInsets);
        NodeTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsVisitor(this, (byte) 0));
    }

    public abstract Insets consumeInsets(Insets insets);

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

}
