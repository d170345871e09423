// Stands in for Compose runtime's snapshot internals (Snapshot, MutableSnapshot, TransparentObserver(Mutable)Snapshot, the thread's current snapshot).
package unnamed

typealias ObserverFunction = (Any) -> Unit

abstract class StateSnapshot(@JvmField var readObserver: ObserverFunction?) {
    /** Makes this the thread's current snapshot; returns the one it replaces. */
    fun makeCurrent(): StateSnapshot? {
        val previous = SnapshotRegistry.threadSnapshot.get()
        SnapshotRegistry.threadSnapshot.set(this)
        return previous
    }

    open fun dispose() {}

    /** A read-only child seeing this snapshot, with both read observers. */
    fun takeNested(readObserver: ObserverFunction?): StateSnapshot =
        TransparentStateSnapshot(this, SnapshotRegistry.mergeObservers(readObserver, this.readObserver, true), false)

    companion object {
        @JvmStatic
        fun restoreCurrent(previous: StateSnapshot?) = SnapshotRegistry.threadSnapshot.set(previous)
    }
}

open class MutableStateSnapshot(readObserver: ObserverFunction?, @JvmField var writeObserver: ObserverFunction?) : StateSnapshot(readObserver) {
    /** A mutable child of this snapshot with both pairs of observers. */
    fun takeNested(readObserver: ObserverFunction?, writeObserver: ObserverFunction?): MutableStateSnapshot? =
        TransparentMutableStateSnapshot(this, readObserver, writeObserver, true, false)

    /** The stand-in's states write through at once, so applying always succeeds. */
    fun apply(): SnapshotApplyResult = SnapshotApplyResult.SUCCESS
}

/** SnapshotApplyResult: check() throws when applying failed. */
class SnapshotApplyResult private constructor(@JvmField val succeeded: Boolean) {
    fun check() {
        if (!succeeded) throw SnapshotApplyConflictException()
    }

    companion object {
        @JvmField
        val SUCCESS = SnapshotApplyResult(true)
    }
}

class SnapshotApplyConflictException : IllegalStateException("Unable to apply snapshot")

class TransparentMutableStateSnapshot(
    @JvmField val parent: MutableStateSnapshot?,
    readObserver: ObserverFunction?,
    writeObserver: ObserverFunction?,
    @JvmField val mergeParentObservers: Boolean,
    @JvmField val ownsParent: Boolean,
) : MutableStateSnapshot(
    SnapshotRegistry.mergeObservers(readObserver, if (mergeParentObservers) parent?.readObserver else null, true),
    SnapshotRegistry.mergeObservers(writeObserver, if (mergeParentObservers) parent?.writeObserver else null, true),
) {
    @JvmField val threadId: Long = ThreadIds.current()

    override fun dispose() {
        if (ownsParent) parent?.dispose()
    }
}

class TransparentStateSnapshot(@JvmField val parent: StateSnapshot?, readObserver: ObserverFunction?, @JvmField val ownsParent: Boolean) :
    StateSnapshot(readObserver) {
    @JvmField val threadId: Long = ThreadIds.current()

    override fun dispose() {
        if (ownsParent) parent?.dispose()
    }
}

object SnapshotRegistry {
    @JvmField val threadSnapshot = ThreadLocal<StateSnapshot?>()

    /** The global snapshot, current where no thread snapshot is. */
    @JvmField val global = MutableStateSnapshot(null, null)

    /** Snapshot.current: the thread's snapshot, else the global one. */
    @JvmStatic
    fun current(): StateSnapshot = threadSnapshot.get() ?: global

    /** A transparent snapshot over [previous] (mutable when [previous] is or there is none). */
    @JvmStatic
    fun createTransparent(previous: StateSnapshot?, readObserver: ObserverFunction?, ownsPrevious: Boolean): StateSnapshot =
        if (previous == null || previous is MutableStateSnapshot) {
            TransparentMutableStateSnapshot(previous as MutableStateSnapshot?, readObserver, null, false, ownsPrevious)
        } else {
            TransparentStateSnapshot(previous, readObserver, ownsPrevious)
        }

    /** Both observers, [first] then [second]; either alone when the other is null or merging is off. */
    @JvmStatic
    fun mergeObservers(first: ObserverFunction?, second: ObserverFunction?, merge: Boolean): ObserverFunction? {
        val other = if (merge) second else null
        if (first == null || other == null || first === other) return first ?: other
        return { state: Any -> first(state); other(state) }
    }
}

object ThreadIds {
    @JvmStatic
    fun current(): Long = Thread.currentThread().id
}
