// Stands in for kotlin.reflect.KClass as ViewModelFactory takes it.
package unnamed;

import kotlin.reflect.KClass;

public interface KotlinClass extends KClass {
}
