/*
 * Converts between stored entities and domain values for flows (triggers, conditions, actions,
 * variables) and execution logs, and serves them through a repository over the flow and log DAOs.
 * On save, each list column is encoded as JSON text with the repository's Json instance; on read,
 * toFlow decodes each column on its own, so one bad column becomes an empty list instead of
 * failing the whole flow. Enum names are stored as strings and read back with a fixed default when
 * the name is unknown. A run's log and its steps are written in one transaction.
 */
package unnamed

import android.database.sqlite.SQLiteConstraintException
import android.util.Log
import androidx.room.withTransaction
import com.galsabex.data.local.GalsaBexDatabase
import com.galsabex.data.local.entity.ExecutionLogEntity
import com.galsabex.data.local.entity.ExecutionStepEntity
import com.galsabex.data.local.entity.FlowEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * An unrecognised stored type name reads back as STRING, so a row whose type is "FOO" still loads
 * as a string value.
 */
private fun NamedValueEntity.toEntry(): NamedValue = NamedValue(
    name = name,
    type = runCatching { ValueType.valueOf(type) }.getOrDefault(ValueType.STRING),
    value = value.toStringValue(),
)

fun NamedValue.toEntity(): NamedValueEntity = NamedValueEntity(
    name = name,
    type = type.name,
    value = value.toJsonValue(),
)

/**
 * An unknown trigger type name becomes MANUAL, and every JSON argument is flattened to a string
 * through unwrap.
 */
private fun TriggerEntity.toEntry(): ImageRequest = ImageRequest(
    id = id,
    type = runCatching { TriggerType.valueOf(type) }.getOrDefault(TriggerType.MANUAL),
    args = args.unwrap(),
)

internal fun ImageRequest.toTriggerEntity(): TriggerEntity =
    TriggerEntity(
        id = id,
        type = type.name,
        args = JsonObject(args.mapValues { it.value.toJsonValue() }),
    )

/**
 * Each JSON argument value becomes its string form through unwrap, and the negated flag is carried
 * unchanged.
 */
private fun WifiRuleEntity.toEntry(): WifiRule =
    WifiRule(trigger, type, args.unwrap(), negated)

fun WifiRule.toEntity(): WifiRuleEntity =
    WifiRuleEntity(name, type, JsonObject(params.mapValues { it.value.toJsonValue() }), negated)

/**
 * An unknown action type name falls back to TOAST; id, position and enabled are copied as stored.
 */
private fun ActionEntity.toEntry() =
    ActionRequest(
        type = runCatching { ActionType.valueOf(type) }.getOrDefault(ActionType.TOAST),
        args = args.unwrap(),
        enabled = enabled,
        id = id,
        position = position,
    )

fun ActionRequest.toEntity() =
    ActionEntity(
        type = type.name,
        args = JsonObject(args.mapValues { it.value.toJsonValue() }),
        enabled = enabled,
        id = id,
        position = position,
    )

/**
 * A status string that matches no StepStatus reads as FAIL, so an unrecognised log shows as a
 * failed run.
 */
internal fun ExecutionLogEntity.toExecutionLog(): ExecutionLog = ExecutionLog(
    id,
    flowId,
    triggeredAt,
    runCatching { StepStatus.valueOf(status) }.getOrDefault(StepStatus.FAIL),
    errorMessage,
    executionDurationMs,
)

private fun ExecutionLog.toEntity() = ExecutionLogEntity(id, flowId, triggeredAt, status.name, errorMessage, executionDurationMs)

private fun ExecutionStep.toRunLog() = ExecutionStepEntity(
    logId, seq, actionId, actionType.name, depth, iteration, status.name, errorMessage, note, resolvedConfig, durationMs,
)

private fun FlowEntity.toSummary() = FlowSummary(id, name, enabled)

/**
 * Keeps every key and converts each value with toStringValue, so a string primitive "5" yields the
 * text 5.
 */
private fun JsonObject.unwrap(): Map<String, String> = mapValues { it.value.toStringValue() }

/** The primitive's content, or the element's JSON text when it is null. */
private fun JsonElement.toStringValue(): String = jsonPrimitive.contentOrNull ?: toString()

/**
 * Always builds a JSON string primitive, so every argument is written as a quoted string and reads
 * back through toStringValue unchanged.
 */
private fun String.toJsonValue() = JsonPrimitive(this)

class FlowRepository(internal val database: GalsaBexDatabase, private val flowDao: FlowDao, private val executionLogDao: ExecutionLogDao, private val runLogDao: ExecutionStepDao) : FlowStore {

    // With ignoreUnknownKeys, stored JSON carrying keys the entity classes lack still decodes
    // instead of throwing and emptying the column in toFlow.
    internal val json = Json { ignoreUnknownKeys = true }

    // Returns null when no row has this id; otherwise the row is decoded through toFlow.
    override suspend fun getFlow(id: String): FlowEntry? = flowDao.findById(id)?.let { toFlow(it) }

    // Each emission from the DAO is decoded in full, so every change re-decodes every flow's JSON
    // columns.
    override fun observeFlows(): Flow<List<FlowEntry>> = flowDao.flows().map { list -> list.map { toFlow(it) } }

    override fun observeFlowSummaries(): Flow<List<FlowSummary>> = flowDao.summaries().map { list -> list.map { it.toSummary() } }

    override fun observeExecutionLogs(limit: Int): Flow<List<ExecutionLog>> =
        executionLogDao.recentOf(limit).map { list -> list.map { it.toExecutionLog() } }

    override suspend fun insertRun(log: ExecutionLog, steps: List<ExecutionStep>) {
        try {
            // Wrapping both inserts makes the log and its steps commit together or not at all.
            database.withTransaction {
                executionLogDao.insert(log.toEntity())
                runLogDao.insert(steps.map { it.toRunLog() })
            }
        } catch (e: SQLiteConstraintException) {
            // A constraint failure means the run's flow was deleted; its log is dropped.
            Log.w("FlowRepository", "Dropped the log of a run whose flow was deleted", e)
        }
    }

    // Tags, triggers, conditions, actions and variables are each stored as the JSON text of their
    // entity lists, the same shapes toFlow decodes with the same json instance.
    override suspend fun saveFlow(flow: FlowEntry) {
        flowDao.insert(
            FlowEntity(
                id = flow.id,
                schemaVersion = flow.schemaVersion,
                name = flow.name,
                description = flow.description,
                author = flow.author,
                icon = flow.icon,
                iconColor = flow.iconColor,
                tags = json.encodeToString(flow.tags),
                enabled = flow.enabled,
                createdAt = flow.createdAt,
                updatedAt = flow.updatedAt,
                triggers = json.encodeToString(flow.triggers.map { it.toTriggerEntity() }),
                triggerLogic = flow.triggerLogic.name,
                conditions = json.encodeToString(flow.conditions.map { it.toEntity() }),
                actions = json.encodeToString(flow.actions.map { it.toEntity() }),
                variables = json.encodeToString(flow.variables.map { it.toEntity() }),
            )
        )
    }

    override suspend fun setFlowEnabled(id: String, enabled: Boolean) { flowDao.setEnabled(id, enabled) }

    override suspend fun pruneLogs(keep: Int, since: Long) {
        // The count-based trim runs before the time-based delete.
        executionLogDao.keepOnly(keep)
        executionLogDao.deleteBefore(since)
    }

    // helper functions
    /**
     * Decodes a stored flow; a column that fails to decode falls back to its default.
     *
     * @param entity the stored flow
     * @return a decoded domain type
     */
    private fun toFlow(entity: FlowEntity): FlowEntry =
        FlowEntry(
            id = entity.id,
            schemaVersion = entity.schemaVersion,
            name = entity.name,
            description = entity.description,
            author = entity.author,
            icon = entity.icon,
            iconColor = entity.iconColor,
            tags = (runCatching { json.decodeFromString<List<String>>(entity.tags) }.getOrNull()).orEmpty(),
            enabled = entity.enabled,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            triggers = runCatching {
                // If decoding the JSON fails, the whole list is replaced by an empty one, so a
                // single malformed trigger leaves the flow with no triggers.
                json.decodeFromString<List<TriggerEntity>>(entity.triggers).map { it.toEntry() }
            }.getOrDefault(emptyList()),
            triggerLogic = runCatching { LogicOperator.valueOf(entity.triggerLogic) }.getOrDefault(LogicOperator.ANY),
            conditions = runCatching {
                // A decode failure of the conditions column yields no conditions, not a partial
                // list.
                json.decodeFromString<List<WifiRuleEntity>>(entity.conditions).map { it.toEntry() }
            }.getOrDefault(emptyList()),
            actions = runCatching {
                // A decode failure drops every action; an unknown action type alone does not,
                // since toEntry maps it to TOAST.
                json.decodeFromString<List<ActionEntity>>(entity.actions).map { it.toEntry() }
            }.getOrDefault(emptyList()),
            variables = runCatching {
                // A decode failure empties the variables, while an unknown value type inside a
                // readable list only falls back to STRING.
                json.decodeFromString<List<NamedValueEntity>>(entity.variables).map { it.toEntry() }
            }.getOrDefault(emptyList()),
        )
}
