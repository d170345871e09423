// Stands in for androidx.compose.runtime.MutableIntState as the import review's current step.
package unnamed;

public final class StepState implements Handler2 {
    private int index;

    public int currentIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        if (this.index != index) {
            this.index = index;
            ComposerImpl.invalidateAll();
        }
    }
}
