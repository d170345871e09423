// Stands in for Compose's rememberCoroutineScope and LaunchedEffect and Kotlin's areEqual under the
// name the lowered code gives them (R8 merged them into one class).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class Intrinsics {
    /** Float.VectorConverter, the type converter of float animations: to the one-value vector and back. */
    public static final kotlin.Pair<kotlin.jvm.functions.Function1<Object, AnimationValue>, kotlin.jvm.functions.Function1<AnimationValue, Object>> F =
            new kotlin.Pair<>(value -> new AnimationValue(((Number) value).floatValue()), vector -> vector.a);

    private Intrinsics() {
    }

    /** kotlin.jvm.internal.Intrinsics.areEqual, which R8 merged in too. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** sanitizeStackTrace (Y): drops the frames up to the last one of the named class, as Kotlin's Intrinsics does. */
    public static <T extends Throwable> T Y(T throwable, String classNameToDrop) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (classNameToDrop.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    /** areEqual under AppUtils' letter name. */
    public static boolean n(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The scope for rememberCoroutineScope; the caller remembers it. */
    public static CoroutineScope s(ComposerImpl composer) {
        return ComposeEffects.createCoroutineScope(composer);
    }

    /** The header's back button content: the auto-mirrored back arrow (ComposableSingletons). */
    public static final Lambda2 u = (composer, changed) -> {
        IconView.icon(null, "Back", null, 0L, (ComposerImpl) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    };

    /** LaunchedEffect(key) { block } */
    public static void e(ComposerImpl composer, SuspendFunction2 block, Object key) {
        ComposeEffects.launchedEffect(composer, block::invoke, key);
    }
}
