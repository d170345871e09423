// Stands in for kotlinx.coroutines' Ref of Flow.first(): the first value, kept before collection aborts;
// and for kotlin.jvm.internal.Ref.ObjectRef (g) in AppUtils.
package unnamed

class StateHolder2(@JvmField var value: Any? = null) {
    /** The element of a Ref.ObjectRef, as AppUtils' shortcut parser uses this class. */
    @JvmField
    var g: Any? = null

    /** The animation spec ProfileProxyCoroutine 2 reads under this name. */
    @JvmField
    var spec: Any? = null
}
