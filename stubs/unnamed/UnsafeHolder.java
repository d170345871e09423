// Stands in for kotlinx.coroutines' access to sun.misc.Unsafe under the name AwaitAllHandler uses.
package unnamed;

import sun.misc.Unsafe;

final class UnsafeHolder {
    static final Unsafe unsafe = UnsafeAccess.UNSAFE;

    private UnsafeHolder() {
    }
}
