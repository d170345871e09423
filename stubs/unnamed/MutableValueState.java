// Stands in for androidx.compose.runtime.MutableState (a snapshot state): a write of a new value
// composes the screens again.
package unnamed;

import java.util.Objects;

public class MutableValueState implements MutableState, yo4, c63 {
    private Object value;

    public MutableValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposerImpl.invalidateAll();
        }
    }
}
