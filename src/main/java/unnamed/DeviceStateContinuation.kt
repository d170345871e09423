/*
 * A suspend lambda that forwards one operation to owner.controller, chosen by kind: 0 dispatches a
 * value unpacked from a PackedValue argument, 1 runs a PayloadLambda with
 * ScrollPriority.UserInput, and 2 and any other kind call release with true and false. Each
 * instance runs its operation once, and started tells invokeSuspend whether it is starting or
 * being resumed.
 */
package unnamed

class DeviceStateContinuation : ContinuationImplBase, TwoArgLambda {
    var started = false
    val kind: Byte
    val owner: ScrollOwner
    var value: Long = 0L

    /**
     * Used for kinds 1 to 3, where value is fixed when the lambda is built and the invoke argument
     * is ignored.
     */
    constructor(owner: ScrollOwner, value: Long, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.owner = owner
        this.value = value
    }

    /**
     * Kind 0 form; value is filled in afterwards from the PackedValue argument.
     */
    constructor(owner: ScrollOwner, completion: CoroutineContinuation?) : super(2, completion) {
        this.kind = 0
        this.owner = owner
    }

    override fun invoke(argument: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        when (kind) {
            // Builds the kind 0 instance directly instead of through create, with the same
            // resulting state.
            0.toByte() -> {
                val raw = (argument as PackedValue).raw
                val continuation = completion as CoroutineContinuation
                val cont = DeviceStateContinuation(owner, continuation)
                cont.value = raw
                return cont.invokeSuspend(unit)
            }
            1.toByte() -> {
                return (create(completion as CoroutineContinuation, argument) as DeviceStateContinuation).invokeSuspend(unit)
            }
            2.toByte() -> {
                return (create(completion as CoroutineContinuation, argument) as DeviceStateContinuation).invokeSuspend(unit)
            }
            else -> {
                return (create(completion as CoroutineContinuation, argument) as DeviceStateContinuation).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies owner and, for kinds 1 to 3, this.value into a new instance; any kind other than 0, 1
     * or 2 becomes 3.
     */
    override fun create(completion: CoroutineContinuation?, argument: Any?): CoroutineContinuation {
        return when (kind) {
            0.toByte() -> {
                val cont = DeviceStateContinuation(owner, completion)
                cont.value = (argument as PackedValue).raw
                cont
            }
            1.toByte() -> DeviceStateContinuation(owner, this.value, completion, 1)
            2.toByte() -> DeviceStateContinuation(owner, this.value, completion, 2)
            else -> DeviceStateContinuation(owner, this.value, completion, 3)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var unit: Any? = UnitValue.INSTANCE
        val owner = this.owner
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                // Returns the dispatch result as is, including the suspension marker.
                var outcome = result
                // On resume the dispatch has already happened, so the result is only checked and
                // then returned.
                if (started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val value = this.value
                    started = true
                    outcome = ValueOf.dispatch(owner.controller, value, this)
                }
                return outcome
            }
            1.toByte() -> {
                if (started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val controller = owner.controller
                    val eventPayload = PayloadLambda(this.value, null)
                    started = true
                    // Kinds 1 to 3 return Unit once the operation finishes and drop its value;
                    // only the suspension marker is passed up.
                    if (controller.runWithAction(ScrollPriority.UserInput, eventPayload, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            2.toByte() -> {
                if (started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val controller = owner.controller
                    val value = this.value
                    started = true
                    // Kind 2 passes true as release's second argument, and the else branch passes
                    // false; the two branches are otherwise identical.
                    if (controller.release(value, true, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                if (started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val controller = owner.controller
                    val value = this.value
                    started = true
                    if (controller.release(value, false, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
