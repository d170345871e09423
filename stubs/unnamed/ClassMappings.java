// Stands in for kotlin.jvm.JvmClassMappingKt: a KClass's Java class.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

public final class ClassMappings {
    public static Class toJavaClass(KotlinClass kotlinClass) {
        return JvmClassMappingKt.getJavaClass(kotlinClass);
    }
}
