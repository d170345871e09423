// Stands in for kotlin.jvm.internal.CallableReference under its obfuscated name (g is NO_RECEIVER).
package unnamed;

import kotlin.jvm.internal.CallableReference;

public final class g60 {
    public static final Object g = CallableReference.NO_RECEIVER;
}
