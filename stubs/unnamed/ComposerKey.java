// Stands in for a ComposeUiNode setter under the name the dialogs use (see NodeSetter).
package unnamed;

public final class ComposerKey extends NodeSetter {
    public ComposerKey(int kind) {
        super(kind);
    }
}
