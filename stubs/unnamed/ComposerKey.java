// Stands in for a ComposeUiNode setter under the name the dialogs use (see NodeSetter); kind 20 is
// kotlinx.coroutines' defaultAreEquivalent of distinctUntilChanged (equal values are equivalent).
package unnamed;

public final class ComposerKey extends NodeSetter implements SuspendFunction2<Object, Object, Object> {
    public ComposerKey(int kind) {
        super(kind);
    }

    @Override
    public Object invoke(Object old, Object value) {
        return java.util.Objects.equals(old, value);
    }
}
