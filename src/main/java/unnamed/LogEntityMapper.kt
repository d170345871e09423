/*
 * Converts each value reaching this collector and forwards the result downstream, with the
 * constructor's byte picking one fixed conversion. Modes 0 to 10 cast the input, then map entities
 * to models, lists to flags or names to keys. Any other mode unwraps a result and forwards its
 * value, or throws.
 */
package unnamed

import com.galsabex.data.local.entity.ExecutionLogEntity
import com.galsabex.data.local.entity.ExecutionStepEntity
import com.galsabex.data.local.entity.GlobalVariableEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Because the mode is fixed at construction, one instance always applies the same conversion, and
 * an input of the wrong shape fails at the cast in emit.
 */
class LogEntityMapper(private val downstream: FlowCollector<Any?>, private val active: Byte) : FlowCollector<Any?> {

    /**
     * Drops its middle argument and delegates, so both constructors build the same mapper.
     */
    constructor(downstream: FlowCollector<Any?>, ignored: Any?, active: Byte) : this(downstream, active)

    override suspend fun emit(value: Any?) {
        when (active.toInt()) {
            // Keeps only LogEntity items and drops other entry types, so an empty holder yields an
            // empty list.
            0 -> downstream.emit((value as LogEntriesHolder).entries.filterIsInstance<LogEntity>())
            1 -> {
                val list = value as List<GlobalVariable>
                // Prefixes each name, e.g. a variable named count becomes g:count.
                downstream.emit(list.map { "g:" + it.name })
            }
            2 -> {
                // A null value is dropped rather than forwarded, so downstream only sees non-null
                // items.
                value?.let { downstream.emit(it) }
            }
            // A null entity is passed on as null instead of failing.
            3 -> downstream.emit((value as ExecutionLogEntity?)?.toExecutionLog())
            4 -> {
                val list = value as List<ExecutionLogEntity>
                downstream.emit(list.map { it.toExecutionLog() })
            }
            5 -> {
                val list = value as List<ExecutionStepEntity>
                // Unmatched actionType or status strings fall back to TOAST and FAIL, so such rows
                // still map instead of throwing.
                downstream.emit(list.map { s ->
                    ExecutionStep(
                        logId = s.logId,
                        seq = s.seq,
                        actionId = s.actionId,
                        actionType = runCatching { ActionType.valueOf(s.actionType) }.getOrDefault(ActionType.TOAST),
                        depth = s.depth,
                        iteration = s.iteration,
                        status = runCatching { StepStatus.valueOf(s.status) }.getOrDefault(StepStatus.FAIL),
                        errorMessage = s.errorMessage,
                        note = s.note,
                        resolvedConfig = s.resolvedConfig,
                        durationMs = s.durationMs
                    )
                })
            }
            // Null becomes an empty list, so this mode never emits null.
            6 -> downstream.emit(value as List<*>? ?: emptyList<Any>())
            // Any non-null list gives true, even an empty one.
            7 -> downstream.emit((value as List<*>?) != null)
            8 -> {
                val list = value as List<GlobalVariableEntity>
                // An unrecognised stored type falls back to STRING.
                downstream.emit(list.map { v ->
                    GlobalVariable(
                        v.name,
                        runCatching { ValueType.valueOf(v.type) }.getOrDefault(ValueType.STRING),
                        v.defaultValue,
                        v.currentValue
                    )
                })
            }
            // An empty list gives false.
            9 -> downstream.emit((value as List<FlowEntry>).any { it.triggers.any { t -> t.type == TriggerType.NFC_TAG } })
            // A count of 3 gives true, while zero or negative gives false.
            10 -> downstream.emit((value as Number).toInt() > 0)
            else -> {
                // Only a ValueResult is forwarded. An EmptyResult throws IllegalStateException,
                // and the other two rethrow their carried exception.
                when (val dr = value as DataResult<Any?>) {
                    is ValueResult -> downstream.emit(dr.value)
                    is EmptyResult -> throw IllegalStateException("This is a bug in DataStore. " +
                        "Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ErrorResult -> throw dr.ex
                    is CancelledResult -> throw dr.ex
                }
            }
        }
    }
}
