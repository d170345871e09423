// Stands in for kotlin.reflect.KClass as Ktor's TypeInfo holds its type.
package unnamed;

import kotlin.reflect.KClass;

public interface TypeKey extends KClass {
}
