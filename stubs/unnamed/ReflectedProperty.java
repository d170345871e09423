// Stands in for kotlin.reflect.KCallable as a callable reference reflects it (no member is called).
package unnamed;

public interface ReflectedProperty {
}
