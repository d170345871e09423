/*
 * Runs a long-lived coroutine state machine that alternates between waiting for work on an
 * OwnerManager and processing it frame by frame, plus two static helpers that reset or drain the
 * manager's shared lists under its stateLock. invoke builds a fresh instance bound to a FrameScope
 * and starts it. invokeSuspend moves through label 0 (park until hasPendingWork), label 1 (await a
 * frame with a FrameCallbackLambda over the batch collections) and label 2 (release moved
 * content), then loops back to 0. Shared manager lists are read and cleared inside
 * synchronized(stateLock), and locals are copied into fields before each suspension so a resume
 * can restore them.
 */
package unnamed

import java.util.ArrayList

class BatchSyncContinuation(
    val owner: OwnerManager,
    completion: CoroutineContinuation?
) : ContinuationImplBase(3, completion), ThreeArgLambda {
    /**
     * These fields mirror the locals of invokeSuspend across suspensions: they are written just
     * before each possible suspension and read back with non-null assertions when label is 1 or 2,
     * so the same list and index instances live for the whole run.
     */
    var added: MutableList<Any?>? = null
    var removed: MutableList<Any?>? = null
    var failures: MutableList<Any?>? = null
    var updated: ColIndex? = null
    var fused: ColIndex? = null
    var merged: ColIndex? = null
    var mergedView: MutableSet<Any?>? = null
    var processed: ColIndex? = null
    /**
     * Resume point: 0 means not started, 1 means parked waiting for work, 2 means waiting for a
     * frame; any other value is rejected on resume.
     */
    var label: Byte = 0
    var scope: FrameScope? = null

    /**
     * Only owner is taken from the receiving instance, so each call starts an independent run; the
     * caller always gets COROUTINE_SUSPENDED whatever invokeSuspend returned.
     */
    override fun invoke(value: Any?, frameScope: Any?, completion: Any?): Any? {
        val scope = frameScope as FrameScope
        val continuation = completion as CoroutineContinuation
        val lambda = BatchSyncContinuation(owner, continuation)
        lambda.scope = scope
        lambda.invokeSuspend(UnitValue.INSTANCE)
        return CoroutineMarker.COROUTINE_SUSPENDED
    }

    /**
     * The loop has no normal exit: step 2, or a frame check that finds nothing to do, returns to
     * step 0, so the method returns only when a wait suspends or on the invalid-label path; the
     * resumed result goes through throwOnFailure before anything else runs.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val label = this.label.toInt()
        val added: MutableList<Any?>
        val removed: MutableList<Any?>
        val failures: MutableList<Any?>
        val updated: ColIndex
        val fused: ColIndex
        val merged: ColIndex
        val mergedView: MutableSet<Any?>
        val processed: ColIndex
        val scope: FrameScope
        var step: Int
        // A resume restores every collection from the fields and restarts the loop at the step
        // equal to the saved label, so step 1 follows the wait for work and step 2 follows the
        // frame.
        if (label != 0) {
            if (label != 1 && label != 2) {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            processed = this.processed!!
            mergedView = this.mergedView!!
            merged = this.merged!!
            fused = this.fused!!
            updated = this.updated!!
            failures = this.failures!!
            removed = this.removed!!
            added = this.added!!
            scope = this.scope!!
            CoroutineUtils.throwOnFailure(result)
            step = label
        } else {
            CoroutineUtils.throwOnFailure(result)
            scope = this.scope!!
            // Fresh start: the batch collections are created once here and reused by every later
            // frame, and mergedView wraps merged.
            added = ArrayList()
            removed = ArrayList()
            failures = ArrayList()
            updated = ColIndex()
            fused = ColIndex()
            merged = ColIndex()
            mergedView = SetView(merged)
            processed = ColIndex()
            step = 0
        }
        loop@ while (true) {
            when (step) {
                0 -> {
                    val manager = this.owner
                    synchronized(manager.stateLock) {}
                    val manager1 = this.owner
                    this.scope = scope
                    this.added = added
                    this.removed = removed
                    this.failures = failures
                    this.updated = updated
                    this.fused = fused
                    this.merged = merged
                    this.mergedView = mergedView
                    this.processed = processed
                    // Set before the wait so that a resume, whether immediate or later, continues
                    // at step 1.
                    this.label = 1
                    var awaited: Any?
                    if (!manager1.hasPendingWork()) {
                        // Park until work is signalled; resume at once if it arrived while registering.
                        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        // Example: the unlocked check saw no work, but another thread queued some
                        // before the lock was taken; the re-check then returns the waiter as
                        // toResume instead of storing it as workContinuation where nothing would
                        // resume it.
                        val toResume: CancellableWaiter? = synchronized(manager1.stateLock) {
                            if (manager1.hasPendingWork()) {
                                waiter
                            } else {
                                manager1.workContinuation = waiter
                                null
                            }
                        }
                        // Resumed outside the lock, so any work triggered by resuming does not run
                        // while stateLock is held.
                        toResume?.resumeWith(UnitValue.INSTANCE)
                        // A waiter that was already resumed gives a non-suspended result, which is
                        // normalised to Unit; only COROUTINE_SUSPENDED ends this pass.
                        awaited = waiter.getResult()
                        if (awaited !== CoroutineMarker.COROUTINE_SUSPENDED) {
                            awaited = UnitValue.INSTANCE
                        }
                    } else {
                        awaited = UnitValue.INSTANCE
                    }
                    if (awaited === suspended) {
                        break@loop
                    }
                    step = 1
                }
                1 -> {
                    val manager = this.owner
                    // When the manager reports nothing to keep recomposing, the loop goes back to
                    // waiting for work instead of requesting a frame.
                    if (manager.shouldKeepRecomposing()) {
                        val manager1 = this.owner
                        // The callback receives the same collections held in the fields, so
                        // whatever it leaves in them is still there on the next frame.
                        val callback = FrameCallbackLambda(
                            manager1, merged, processed, added, removed, updated, failures, fused, mergedView
                        )
                        this.scope = scope
                        this.added = added
                        this.removed = removed
                        this.failures = failures
                        this.updated = updated
                        this.fused = fused
                        this.merged = merged
                        this.mergedView = mergedView
                        this.processed = processed
                        // Label 2 makes a resume after the frame go straight to the release step.
                        this.label = 2
                        if (scope.awaitFrame(callback, this) === suspended) {
                            break@loop
                        }
                        step = 2
                    } else {
                        step = 0
                    }
                }
                else -> {
                    val manager = this.owner
                    // contentToMove, both maps of contentIndex, removedContent and contentStates
                    // are drained in one locked block, so no other thread sees them partly
                    // cleared.
                    val moved: ItemList = synchronized(manager.stateLock) {
                        if (manager.contentToMove.isNotEmpty()) {
                            // The copy is taken first because contentToMove is cleared on the next
                            // line.
                            val references = ItemListConversions.copyOf(manager.contentToMove)
                            manager.contentToMove.clear()
                            val index = manager.contentIndex
                            (index.forward as KeyedMap).clear()
                            (index.reverse as KeyedMap).clear()
                            manager.removedContent.clear()
                            val pairs = ItemList(references.size)
                            val content = references.content
                            val size = references.size
                            for (position in 0 until size) {
                                val reference = content[position] as ContentReference
                                // Each reference is paired with the state removed from
                                // contentStates, which may be null; states of references not in
                                // the list are dropped by the clear below.
                                val state = manager.contentStates.remove(reference)
                                pairs.add(PairValue(reference, state))
                            }
                            manager.contentStates.clear()
                            pairs
                        } else {
                            EmptyItemLists.EMPTY
                        }
                    }
                    // Slot tables are edited outside the lock, using only the pairs taken out
                    // above.
                    val pairContent = moved.content
                    val pairCount = moved.size
                    for (position in 0 until pairCount) {
                        val pair = pairContent[position] as PairValue
                        val reference = pair.first as ContentReference
                        val state = pair.second as ContentState?
                        if (state != null) {
                            val composition = reference.composition
                            val rememberManager = composition.rememberManager
                            val abandonSet = composition.abandonSet
                            val observer = composition.observerSource.currentObserver()
                            try {
                                rememberManager.prepare(abandonSet, observer)
                                // The writer removes the current group after visiting its slots
                                // with the remember manager; on any throw it is closed with false
                                // and the exception rethrown, and only a clean pass closes it with
                                // true and dispatches remembered values.
                                val writer = state.slotTable.openWriter()
                                try {
                                    writer.visitSlots(writer.currentGroup, SlotActionLambda(rememberManager, 10))
                                    writer.removeGroup()
                                } catch (e: Throwable) {
                                    writer.close(false)
                                    throw e
                                }
                                writer.close(true)
                                rememberManager.dispatchRemembered()
                            } finally {
                                // Runs on success and failure alike, so abandoned values are
                                // dispatched even when the slot edit throws.
                                rememberManager.dispatchAbandoned()
                            }
                        }
                    }
                    // After releasing, the work signal's counter is zeroed and its state updated,
                    // then the loop waits for work again.
                    val signal = this.owner.workSignal
                    (signal.counter as AtomicCounter).set(0)
                    (signal.state as StateFlowHolder).update(StateUpdateLambda(17))
                    step = 0
                }
            }
        }
        return suspended
    }

    companion object {
        /**
         * Resets all batch collections under stateLock: every composition in compositions and in
         * the three hashed sets gets abandonChanges and is discarded from the owner, while
         * pendingItems, insertItems and modified are only cleared. A composition held by more than
         * one collection is abandoned and discarded once per collection.
         */
        @JvmStatic
        fun clearState(
            owner: OwnerManager,
            pendingItems: MutableList<Any?>,
            insertItems: MutableList<Any?>,
            compositions: MutableList<Any?>,
            pendingSet: ColIndex,
            lateSet: ColIndex,
            modified: ColIndex,
            composedSet: ColIndex
        ) {
            synchronized(owner.stateLock) {
                pendingItems.clear()
                insertItems.clear()
                val size = compositions.size
                for (position in 0 until size) {
                    val composition = compositions[position] as CompositionHandle
                    composition.abandonChanges()
                    owner.discardComposition(composition)
                }
                compositions.clear()
                // Each metadata byte below 0x80 marks an occupied slot of the hashed set.
                val elements = pendingSet.elements
                val metadata = pendingSet.metadata
                // A metadata array of size 3 gives lastIndex 1, so words 0 and 1 are visited; a
                // size below 2 leaves nothing to walk.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // A word is skipped only when every byte has its high bit set and its
                        // lowest bit clear, which rules out any byte below 0x80; otherwise its
                        // bytes are checked below, lowest first.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 while index is below lastIndex (the difference is negative,
                            // its inverse non-negative, the shift yields 0) and 7 when index
                            // equals lastIndex (the inverse of 0 is -1, the shift yields 1).
                            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    // Slot j of word i maps to element i*8+j, so word 1, slot 3 is
                                    // element 11.
                                    val composition = elements[(index shl 3) + slot] as CompositionHandle
                                    composition.abandonChanges()
                                    owner.discardComposition(composition)
                                }
                                word = word shr 8
                            }
                            // A count below 8 occurs only on the last word, so this ends the walk
                            // there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                // Cleared after the walk so the iteration reads an unchanged set.
                pendingSet.clear()
                // lateSet gets the same occupied-slot walk, with abandon and discard for each
                // composition found.
                val lateElements = lateSet.elements
                val lateMetadata = lateSet.metadata
                val lateLastIndex = lateMetadata.size - 2
                if (lateLastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = lateMetadata[index]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((index - lateLastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val composition = lateElements[(index shl 3) + slot] as CompositionHandle
                                    composition.abandonChanges()
                                    owner.discardComposition(composition)
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (index == lateLastIndex) {
                            break
                        }
                        index++
                    }
                }
                lateSet.clear()
                // modified is only cleared; its elements are not abandoned.
                modified.clear()
                // Same walk again, for composedSet.
                val composedElements = composedSet.elements
                val composedMetadata = composedSet.metadata
                val composedLastIndex = composedMetadata.size - 2
                if (composedLastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = composedMetadata[index]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((index - composedLastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val composition = composedElements[(index shl 3) + slot] as CompositionHandle
                                    composition.abandonChanges()
                                    owner.discardComposition(composition)
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (index == composedLastIndex) {
                            break
                        }
                        index++
                    }
                }
                composedSet.clear()
            }
        }

        /**
         * Moves the owner's pendingContent into target under stateLock and empties the source, so
         * each reference is handed out once; target is cleared first, so earlier contents never
         * mix in.
         */
        @JvmStatic
        fun collectPendingContent(target: MutableList<Any?>, owner: OwnerManager) {
            target.clear()
            synchronized(owner.stateLock) {
                val pending = owner.pendingContent
                val size = pending.size
                for (position in 0 until size) {
                    target.add(pending[position] as ContentReference)
                }
                owner.pendingContent.clear()
            }
        }
    }
}
