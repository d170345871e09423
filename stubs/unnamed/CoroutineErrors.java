// Stands in for the throw helpers of the lowered coroutine code (IllegalStateException,
// NoWhenBranchMatchedException); under the same name, the merged lambda that Arrangement.spacedBy
// gets as its alignment (kind 1), which ShapeArgs does not read.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class CoroutineErrors {
    public final byte kind;
    private kotlinx.coroutines.channels.ChannelIterator<?> iterator;

    public CoroutineErrors(byte kind) {
        this.kind = kind;
    }

    /** Under the same name, the iterator of a channel a consumer loops over (hasNext suspends). */
    public CoroutineErrors(kotlinx.coroutines.channels.ReceiveChannel<?> channel) {
        this.kind = 0;
        this.iterator = channel.iterator();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object hasNext(Object continuation) {
        return iterator.hasNext((kotlin.coroutines.Continuation) continuation);
    }

    public Object next() {
        return iterator.next();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Compose's throwIllegalStateException (a broken invariant, e.g. a focus search at the root). */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require(...): IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A call returning Nothing that returned: kotlin.KotlinNothingValueException. */
    public static void throwNothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** A when over an enum that met none of its branches (the same NoWhenBranchMatchedException). */
    public static void throwUnsupported() {
        throw new NoWhenBranchMatchedException();
    }

    /** Under the same name, kotlinx.coroutines' dispatcherFailure (i): the completion gets the failure, which is then rethrown. */
    public static void i(ExceptionLogger completion, Throwable error) {
        completion.resumeWith(kotlin.ResultKt.createFailure(error));
        CoroutineErrors.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
