// Stands in for kotlin.reflect.KType as Ktor's TypeInfo holds its Kotlin type.
package unnamed;

import kotlin.reflect.KType;

public interface TypeValue extends KType {
}
