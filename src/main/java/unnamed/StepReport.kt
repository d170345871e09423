package unnamed

/** One step as a run reports it; [FlowEngine] stores each as an [ExecutionStep]. */
data class StepReport(
    val actionId: String,
    val actionType: ActionType,
    val depth: Int,
    val iteration: Int,
    val status: StepStatus,
    val errorMessage: String? = null,
    val detail: String? = null,
    val params: String? = null,
    val durationMs: Long = 0,
)

fun interface StepSink {
    fun emit(report: StepReport)
}

/** What every level of one run shares: whether parameters go into the reports, and where they go. */
class ExecContext(val verbose: Boolean, val sink: StepSink)

/** The reports of one run, in the order they were made. */
class StepReports {
    private val reports = ArrayList<StepReport>()

    @Synchronized
    fun add(report: StepReport) {
        reports.add(report)
    }

    /** The reports so far as step rows of the log [logId], numbered from 0; the list is emptied. */
    @Synchronized
    fun drain(logId: String): List<ExecutionStep> {
        val steps = reports.mapIndexed { seq, r ->
            ExecutionStep(
                logId, seq, r.actionId, r.actionType, r.depth, r.iteration, r.status,
                r.errorMessage, r.detail, r.params, r.durationMs,
            )
        }
        reports.clear()
        return steps
    }
}
