// Stands in for kotlin.reflect.KProperty as property references implement it (no member is called).
package unnamed;

public interface Property extends ReflectedProperty {
}
