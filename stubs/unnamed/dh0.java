// Stands in for a ComposeUiNode setter (Updater.set target) under the run screens' name.
package unnamed;

public final class dh0 extends NodeSetter {
    public dh0(int kind) {
        super(kind);
    }
}
