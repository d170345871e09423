// Stands in for androidx.compose.runtime.MutableFloatState: a float whose write composes the screens again.
package unnamed;

public final class FloatState {
    private float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        if (this.value != value) {
            this.value = value;
            ComposerImpl.invalidateAll();
        }
    }
}
