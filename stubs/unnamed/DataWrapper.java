// Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name AppUtils uses: the Java class serves here.
package unnamed;

public final class DataWrapper {
    private DataWrapper() {
    }

    public static Class a(Class type) {
        return type;
    }
}
