// Stands in for the Compose pieces SuspendActionRunner 14 and 26 use: Snapshot.sendApplyNotifications after a state copy, and Material3's SwipeToDismissBoxState (its anchored-drag state's current value, and the value a swipe heads to).
package unnamed

/** Snapshot.sendApplyNotifications: the stand-in's states write through, so only the pending signal is cleared. */
object PreferenceStore {
    fun update(observer: Any?) {
        SnapshotFlags.pending.set(false)
    }
}

/** AnchoredDraggableState: the value the box rests at and the one a swipe heads to. */
class SwipeController(initial: SwipeState) {
    @JvmField val currentState = MutableValueState(initial)
    @JvmField val targetState = MutableValueState(initial)
}

/** SwipeToDismissBoxState over its anchored-drag state. */
class SwipeToDismissState(initial: SwipeState) {
    @JvmField val swipeController = SwipeController(initial)

    fun targetValue(): SwipeState = swipeController.targetState.value as SwipeState
}
