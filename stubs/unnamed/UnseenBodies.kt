// Stands in for the library functions and types that only decompiled library copies name (suspend functions their frames re-enter, merged lambdas, helpers) and whose bodies are not in the first commit: calling one throws saying so.
package unnamed

import kotlin.coroutines.Continuation

fun unseenBody(name: String): Nothing = throw UnsupportedOperationException("$name: its body is not in the first commit")

object SuspendTarget {
    @JvmStatic fun await(a: Any?, b: Any?, frame: Continuation<*>): Any? = unseenBody("SuspendTarget.await")
}

object SuspendRunner {
    @JvmStatic fun run(frame: Continuation<*>, a: Any?, b: Boolean, c: Boolean, d: Any?): Any? = unseenBody("SuspendRunner.run")
}

object FlowButtonView {
    @JvmStatic fun resume(a: Any?, b: Any?, c: Any?, d: Any?, frame: Continuation<*>): Any? = unseenBody("FlowButtonView.resume")
}

object SuspendHelpers {
    @JvmStatic fun execute(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, frame: Continuation<*>): Any? =
        unseenBody("SuspendHelpers.execute")
}

/** What those frames spill between suspensions. */
class TaskRecord
class TaskEntry
class TaskResult
class Repository
class SourceHandle

/** DispatchLambda's receiver: kind 0 hands it an event's payload, the others a flow. */
interface Target {
    fun handle(payload: Any?, key: Any?)
    fun emit(flow: Any?)
}

interface Subscriber {
    fun complete()
}

object Flows {
    @JvmStatic fun fromSubscriber(subscriber: Subscriber, flag: Boolean): Any? = unseenBody("Flows.fromSubscriber")
}

/** MutableIntState (StepState is one). */
interface IndexTarget
interface Handler2 : IndexTarget {
    fun setIndex(index: Int)
}

interface FlagSource {
    fun isEnabled(): Boolean
}

/** The settings of a node that FlagProvider reads. */
class NodeSettings {
    @JvmField var enabled: Boolean = false
}

/** A merged class of R8's, seen only as FlagProvider's kind-22 instance. */
class FlowListSerializer(@JvmField val kind: Byte)

fun interface ValueSupplier {
    fun supply(): Any?
}

class ResolverEntry

class ResolverOwner(@JvmField var source: ValueSupplier?, @JvmField val entries: ValueState)

object DefaultValues {
    @JvmField val DEFAULT = Any()
}

object Resolvers {
    @JvmStatic fun resolveAll(owner: ResolverOwner, entries: Array<ResolverEntry>?): Any? = unseenBody("Resolvers.resolveAll")
}

/** The value FlowDefaults' composition local is built from. */
class di0 {
    companion object {
        @JvmField val h = di0()
    }
}

/** A class of R8's, seen only as SharedConfig builds it from a kind-14 ns. */
class v41(@JvmField val a: ns)

/** androidx.window's sidecar adapter: h maps a sidecar display feature. */
object uh4 {
    @JvmStatic fun h(feature: androidx.window.sidecar.SidecarDisplayFeature): Any? = unseenBody("uh4.h")
}
