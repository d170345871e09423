// Stands in for a generated protobuf-lite message: one toggle's key and value.
package unnamed;

import java.util.Objects;

public final class ToggleEntry implements ToggleMessage {
    public static final ToggleEntry DEFAULT = new ToggleEntry();
    private ToggleKey key;
    private int value;

    public static ToggleBuilder newBuilder() {
        return new ToggleBuilder(DEFAULT);
    }

    public ToggleKey getKey() {
        return key;
    }

    public void setKey(ToggleKey key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public ToggleMessage copy() {
        ToggleEntry copy = new ToggleEntry();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(ToggleMessage other) {
        ToggleEntry from = (ToggleEntry) other;
        // A set key replaces the held one whole, while protobuf merges a set message field into
        // the present one field by field.
        if (from.key != null) {
            key = from.key;
        }
        if (from.value != 0) {
            value = from.value;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ToggleEntry && Objects.equals(((ToggleEntry) o).key, key) && ((ToggleEntry) o).value == value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
