// Stands in for kotlin.jvm.internal.FunctionAdapter (obfuscated): b is getFunctionDelegate.
package unnamed;

public interface er1 {
    dr1 b();
}
