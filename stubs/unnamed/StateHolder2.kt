// Stands in for kotlinx.coroutines' Ref of Flow.first(): the first value, kept before collection aborts.
package unnamed

class StateHolder2(@JvmField var value: Any? = null)
