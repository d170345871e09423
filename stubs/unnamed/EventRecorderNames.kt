// Stands in for the Compose internals EventRecorder builds on (its base, ops, merged lambdas, the snapshot's global write observers and scatter-map helpers), under their invented names; the merged lambdas' bodies are not in the first commit.
package unnamed

interface EventId

abstract class RecorderBase(@JvmField val kind: Byte) {
    @JvmField val lock = Any()
    abstract fun add(id: EventId)
    abstract fun flush()
    abstract fun reset()
    abstract fun cachedFor(id: EventId): rq1
    abstract fun dispatch(event: Event)
}

open class PendingOp
class AddOp(@JvmField val key: Any?, @JvmField val value: Any?) : PendingOp()
class ReleaseOp(@JvmField val key: Any?) : PendingOp()

/** A when without a matching branch. */
class xe0(kind: Int) : RuntimeException()

class EventListener(@JvmField val owner: Any?, @JvmField val kind: Byte) : rq1 {
    override fun invoke(value: Any?): Any? = unseenBody("EventListener kind $kind")
}

class CachedFunction(@JvmField val owner: Any?, @JvmField val id: Any?, @JvmField val kind: Byte) : rq1 {
    override fun invoke(value: Any?): Any? = unseenBody("CachedFunction kind $kind")
}

class EventDispatcher(@JvmField val listener: Any?, @JvmField val kind: Byte) {
    fun reset(): Unit = unseenBody("EventDispatcher kind $kind reset")
}

/** The snapshot's globals: a the empty observer, b advances the global snapshot (none is kept here), c the lock, h the global write observers. */
object mm4 {
    @JvmField val a: Any = Any()
    @JvmField val c = Any()
    @JvmField var h: List<Any?> = emptyList()
    @JvmStatic fun b(observer: Any?) {}
}

/** Scatter-map helpers: c a new map, a put, G remove. */
object gw3 {
    @JvmStatic fun c(): v53 = v53()
    @JvmStatic fun a(map: v53, key: Any?, value: Any?) = map.m(key, value)
    @JvmStatic fun G(map: v53, key: Any?) = map.k(key)
}
