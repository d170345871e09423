// Stands in for a generated protobuf-lite message: the key a toggle entry is stored under.
package unnamed;

import java.util.Objects;

public final class ToggleKey {
    public final String name;

    public ToggleKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ToggleKey && Objects.equals(((ToggleKey) o).name, name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
