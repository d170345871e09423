// Stands in for the owner's focus search: the root node, where a search must never land.
package unnamed;

public final class FocusSearchContext {
    public final FocusNode root;

    public FocusSearchContext(FocusNode root) {
        this.root = root;
    }
}
