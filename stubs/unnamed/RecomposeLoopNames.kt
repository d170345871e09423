// Stands in for Compose runtime's Recomposer internals that BatchSyncContinuation's loop uses (the recomposer's state under its lock, MutableScatterSet, MutableObjectList, movable content and its slot table, MonotonicFrameClock, the work-pending continuation).
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

typealias AtomicCounter = AtomicInteger
typealias KeyedMap = HashMap<Any?, Any?>
typealias SyncRequest = FrameScope

/** Recomposer.runRecomposeAndApplyChanges' body started in [scope] on the parent frame clock [request]. */
fun BatchSyncContinuation.sync(scope: CoroutineScope, request: FrameScope, continuation: Any?): Any? = invoke(scope, request, continuation)

/** MonotonicFrameClock: withFrameNanos runs the callback on the next frame (here at once, with the time). */
open class FrameScope {
    open fun awaitFrame(callback: (Long) -> Any?, continuation: Any?): Any? = callback(System.nanoTime())
}

/** A composition the recomposer owns. */
interface CompositionHandle {
    fun abandonChanges()

    fun applyLateChanges()
}

/** The work counter and the recomposer state flow (true while work is pending). */
class WorkSignal(@JvmField val counter: Any, @JvmField val state: Any)

/** MutableStateFlow.update (BatchSyncContinuation reads it as StateFlowHolder). */
class StateFlowHolder(initial: Any?) {
    @JvmField val flow = MutableStateFlow(initial)

    fun update(transform: (Any?) -> Any?) {
        while (true) {
            val current = flow.value
            if (flow.compareAndSet(current, transform(current))) return
        }
    }
}

/** The recomposer state updates ([kind] 17: no work pending any more). */
class StateUpdateLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = false
}

/** Movable content's two index maps. */
class ContentIndex(@JvmField val forward: Any, @JvmField val reverse: Any)

/** The recomposer's shared state, guarded by [stateLock]. */
class OwnerManager {
    @JvmField val stateLock = Any()
    @JvmField var workContinuation: CancellableWaiter? = null
    @JvmField val compositions = ArrayList<CompositionHandle>()
    @JvmField val contentToMove = ArrayList<Any?>()
    @JvmField val contentIndex = ContentIndex(KeyedMap(), KeyedMap())
    @JvmField val removedContent = KeyedMap()
    @JvmField val contentStates = HashMap<ContentReference, ContentState>()
    @JvmField val pendingContent = ArrayList<Any?>()
    @JvmField val workSignal = WorkSignal(AtomicCounter(0), StateFlowHolder(false))
    @JvmField var closed = false

    fun hasPendingWork(): Boolean =
        (workSignal.counter as AtomicCounter).get() > 0 || pendingContent.isNotEmpty() || contentToMove.isNotEmpty()

    fun shouldKeepRecomposing(): Boolean = !closed && hasPendingWork()

    /** Records work and wakes the loop when it waits for some. */
    fun signalWork() {
        val waiter = synchronized(stateLock) {
            (workSignal.counter as AtomicCounter).incrementAndGet()
            (workSignal.state as StateFlowHolder).update { true }
            workContinuation.also { workContinuation = null }
        }
        waiter?.resumeWith(Unit)
    }

    fun discardComposition(composition: CompositionHandle) {
        synchronized(stateLock) { compositions.remove(composition) }
    }
}

/** A cancellable continuation resumed with a plain value (resumeWith takes the value, not a Result). */
class CancellableWaiter(resumeMode: Int, delegate: Continuation<Any?>) {
    private val continuation = CancellableCont(resumeMode, delegate)

    fun initCancellability() = continuation.initCancellability()

    fun resumeWith(value: Any?) {
        continuation.tryResume(Result.success(value))
    }

    fun getResult(): Any? = continuation.getResult()
}

/**
 * MutableScatterSet: open addressing over [elements]; a metadata byte below 0x80 marks an occupied
 * slot, 0x80 an empty one, 0xFF the sentinel after the last slot. A capacity of 8n - 1 slots takes
 * n + 1 metadata words.
 */
class ColIndex {
    @JvmField var elements: Array<Any?> = arrayOfNulls(7)
    @JvmField var metadata: LongArray = emptyMetadata(7)
    var size = 0
        private set

    private val capacity: Int
        get() = elements.size

    private fun meta(slot: Int): Int = ((metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xffL).toInt()

    private fun setMeta(slot: Int, value: Int) {
        val shift = (slot and 7) shl 3
        metadata[slot shr 3] = (metadata[slot shr 3] and (0xffL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun find(element: Any?): Int {
        for (slot in 0 until capacity) if (meta(slot) < 0x80 && elements[slot] == element) return slot
        return -1
    }

    operator fun contains(element: Any?): Boolean = find(element) >= 0

    fun add(element: Any?): Boolean {
        if (find(element) >= 0) return false
        if (size == capacity) grow()
        val hash = (element?.hashCode() ?: 0) and 0x7f
        var slot = Math.floorMod(element?.hashCode() ?: 0, capacity)
        while (meta(slot) < 0x80) slot = (slot + 1) % capacity
        elements[slot] = element
        setMeta(slot, hash)
        size++
        return true
    }

    fun remove(element: Any?): Boolean {
        val slot = find(element)
        if (slot < 0) return false
        elements[slot] = null
        setMeta(slot, 0x80)
        size--
        return true
    }

    fun clear() {
        elements.fill(null)
        metadata = emptyMetadata(capacity)
        size = 0
    }

    fun toList(): List<Any?> = (0 until capacity).filter { meta(it) < 0x80 }.map { elements[it] }

    private fun grow() {
        val old = toList()
        elements = arrayOfNulls(capacity * 2 + 1)
        metadata = emptyMetadata(elements.size)
        size = 0
        old.forEach { add(it) }
    }

    private companion object {
        fun emptyMetadata(capacity: Int): LongArray {
            val metadata = LongArray((capacity + 1) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
            val sentinel = capacity
            val shift = (sentinel and 7) shl 3
            metadata[sentinel shr 3] = metadata[sentinel shr 3] or (0xffL shl shift)
            return metadata
        }
    }
}

/** ScatterSet.asMutableSet. */
class SetView(private val set: ColIndex) : AbstractMutableSet<Any?>() {
    override val size: Int
        get() = set.size

    override fun add(element: Any?): Boolean = set.add(element)

    override fun iterator(): MutableIterator<Any?> {
        val items = set.toList().iterator()
        return object : MutableIterator<Any?> {
            var last: Any? = null

            override fun hasNext() = items.hasNext()

            override fun next(): Any? = items.next().also { last = it }

            override fun remove() {
                set.remove(last)
            }
        }
    }
}

/** MutableObjectList: [content] holds the first [size] items. */
class ItemList(capacity: Int) {
    @JvmField var content: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var size = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(maxOf(4, size * 2))
        content[size++] = item
    }
}

object ItemListConversions {
    @JvmStatic
    fun copyOf(items: List<Any?>): ItemList = ItemList(items.size).apply { items.forEach { add(it) } }
}

object EmptyItemLists {
    @JvmField val EMPTY = ItemList(0)
}

class PairValue(@JvmField val first: Any?, @JvmField val second: Any?)

/** RememberManager: the remembered objects a removal forgets and abandons. */
class RememberManager {
    private val forgotten = ArrayList<Any?>()
    private var abandoning: MutableSet<Any?>? = null

    fun prepare(abandonSet: MutableSet<Any?>, observer: Any?) {
        abandoning = abandonSet
    }

    fun forget(slot: Any?) {
        if (slot is RememberedValue) forgotten += slot
    }

    fun dispatchRemembered() {
        forgotten.forEach { (it as RememberedValue).onForgotten() }
        forgotten.clear()
    }

    fun dispatchAbandoned() {
        abandoning?.forEach { (it as? RememberedValue)?.onAbandoned() }
        abandoning?.clear()
    }
}

/** RememberObserver. */
interface RememberedValue {
    fun onForgotten()

    fun onAbandoned()
}

class ObserverSource {
    fun currentObserver(): Any? = null
}

class ContentComposition(@JvmField val rememberManager: RememberManager, @JvmField val abandonSet: MutableSet<Any?>, @JvmField val observerSource: ObserverSource)

class ContentReference(@JvmField val composition: ContentComposition)

/** A removed movable content's slots. */
class SlotStore(@JvmField val slots: MutableList<Any?> = ArrayList()) {
    fun openWriter(): SlotWriter = SlotWriter(this)
}

class SlotWriter(private val store: SlotStore) {
    @JvmField val currentGroup = 0

    fun visitSlots(group: Int, action: (Any?) -> Unit) = store.slots.forEach(action)

    fun removeGroup() = store.slots.clear()

    fun close(normalClose: Boolean) {}
}

class ContentState(@JvmField val slotTable: SlotStore)

/** The slot visitor of a removal ([kind] 10): each remembered slot is forgotten. */
class SlotActionLambda(private val manager: RememberManager, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(slot: Any?) = manager.forget(slot)
}

/** The frame's work: the pending content is taken over and the lists of the frame start empty. */
class FrameCallbackLambda(
    private val owner: OwnerManager,
    private val merged: ColIndex,
    private val processed: ColIndex,
    private val added: MutableList<Any?>,
    private val removed: MutableList<Any?>,
    private val updated: ColIndex,
    private val failures: MutableList<Any?>,
    private val fused: ColIndex,
    private val mergedView: MutableSet<Any?>,
) : (Long) -> Any? {
    override fun invoke(frameTime: Long): Any? {
        removed.clear()
        failures.clear()
        BatchSyncContinuation.collectPendingContent(added, owner)
        synchronized(owner.stateLock) { owner.contentToMove.addAll(added) }
        added.clear()
        return Unit
    }
}
