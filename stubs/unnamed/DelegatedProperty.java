// Stands in for kotlin.reflect.KProperty as a delegated property's metadata (its name).
package unnamed;

public final class DelegatedProperty {
    public final String name;

    public DelegatedProperty(String name) {
        this.name = name;
    }
}
