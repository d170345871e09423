/*
 * A two-mode suspend lambda around a DaoAccessor that starts one operation named opName and then
 * completes with Unit, with started separating the first pass from the resume.
 */
package unnamed

// Suspend lambda running the named operation: mode 0 inside a transaction on the DAO's database, mode 1 through the accessor itself.
class InvokeContinuation(
    val db: DaoAccessor,
    val opName: String,
    completion: CoroutineContinuation?,
    val mode: Byte
) : ContinuationImplBase(2, completion), TwoArgLambda {

    var started = false

    /**
     * The invoke argument is ignored; both branches make a fresh instance through create and run
     * it.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val continuation = completion as CoroutineContinuation
        return when (mode) {
            0.toByte() -> (create(continuation, value) as InvokeContinuation).invokeSuspend(unit)
            else -> (create(continuation, value) as InvokeContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Copies db and opName; any mode other than 0 becomes 1.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val mode = this.mode
        val opName = this.opName
        val db = this.db
        return when (mode) {
            0.toByte() -> InvokeContinuation(db, opName, completion, 0)
            else -> InvokeContinuation(db, opName, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val opName = this.opName
        val db = this.db
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                // A second pass means the operation ran and resumed this lambda, so only the
                // failure check remains.
                if (started) {
                    CoroutineUtils.throwOnFailure(result)
                    return unit
                }
                CoroutineUtils.throwOnFailure(result)
                val dao = db.dao
                started = true
                // Runs as a write (not read-only) call inside a transaction.
                val outcome = DatabaseCalls.perform(
                    this,
                    (dao as DaoImplementation).owner.database,
                    false,
                    true,
                    StatementLambda(opName, 13)
                )
                // The operation's own return value is dropped; callers only ever see Unit or the
                // suspension marker.
                return if (outcome === suspended) suspended else unit
            }
            else -> {
                if (started) {
                    CoroutineUtils.throwOnFailure(result)
                    return unit
                }
                CoroutineUtils.throwOnFailure(result)
                started = true
                val outcome = db.perform(opName, this)
                return if (outcome === suspended) suspended else unit
            }
        }
    }
}
