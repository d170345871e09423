package unnamed

import kotlinx.coroutines.flow.Flow

/** The flow, run-log and pruning store that the engine, screens and widgets read and write. */
interface FlowStore {
    suspend fun getFlow(id: String): FlowEntry?

    fun observeFlows(): Flow<List<FlowEntry>>

    fun observeFlowSummaries(): Flow<List<FlowSummary>>

    fun observeExecutionLogs(limit: Int): Flow<List<ExecutionLog>>

    suspend fun insertRun(log: ExecutionLog, steps: List<ExecutionStep>)

    suspend fun saveFlow(flow: FlowEntry)

    suspend fun setFlowEnabled(id: String, enabled: Boolean)

    /** Keeps the newest [keep] logs and drops those triggered before [since]. */
    suspend fun pruneLogs(keep: Int, since: Long)
}
