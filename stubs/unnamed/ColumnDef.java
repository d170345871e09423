// Stands in for kotlin.reflect.KProperty as the semantics setters' delegated properties list it.
package unnamed;

public final class ColumnDef {
    public final String name;

    public ColumnDef(String name) {
        this.name = name;
    }
}
