/*
 * A FailureBase carrying a cause and a resumed flag. At class load it resolves the field offset of
 * _resumed$volatile through UnsafeAccess.UNSAFE, and a failed lookup is rethrown unchecked from
 * the initializer.
 */
package unnamed;

public final class ResumeFailure extends FailureBase {
    public static final long resumedOffset;
    private volatile int _resumed$volatile;

    public ResumeFailure(Throwable cause, boolean resumed) {
        super(cause, resumed);
    }

    static {
        try {
            resumedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ResumeFailure.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
