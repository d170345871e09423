/*
 * Reads and writes the five tables behind flows, run logs, run steps, global variables and AI
 * chats. One-shot reads call performSuspending as read-only with no transaction. Every write
 * passes false and true, so it runs in a write transaction. Observed lists come from createFlow,
 * keyed on their table names. Each write prepares one statement, binds its parameters by 1-based
 * position in the order its column list names them, steps it, and lets use close it. Nullable
 * columns go through bindNullableText and textOrNull; all other columns are bound and read as
 * non-null.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.galsabex.data.local.entity.AiConversationEntity
import com.galsabex.data.local.entity.ExecutionLogEntity
import com.galsabex.data.local.entity.ExecutionStepEntity
import com.galsabex.data.local.entity.FlowEntity
import com.galsabex.data.local.entity.GlobalVariableEntity
import kotlinx.coroutines.flow.Flow

// The DAOs of GalsaBexDatabase, written in the shape Room generates: each query runs on a pooled
// connection, and each observed query re-runs when one of its tables changes.

private fun SQLiteStatement.textOrNull(index: Int): String? = if (isNull(index)) null else getText(index)

/**
 * bindText takes a non-null String, so a null value has to be written as SQL NULL through bindNull
 * instead.
 */
private fun SQLiteStatement.bindNullableText(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindText(index, value)
}

/**
 * Columns are looked up by name on each call, so the SELECT * row may list them in any order, and
 * a missing column throws instead of reading the wrong one. Only error_message may be NULL.
 */
private fun readLog(s: SQLiteStatement): ExecutionLogEntity = ExecutionLogEntity(
    s.getText(getColumnIndexOrThrow(s, "id")),
    s.getText(getColumnIndexOrThrow(s, "flow_id")),
    s.getLong(getColumnIndexOrThrow(s, "triggered_at")),
    s.getText(getColumnIndexOrThrow(s, "status")),
    s.textOrNull(getColumnIndexOrThrow(s, "error_message")),
    s.getLong(getColumnIndexOrThrow(s, "execution_duration_ms")),
)

class FlowDao(private val db: RoomDatabase) {
    // Read-only and outside a transaction; the nullable cast passes a null result on to the
    // caller.
    suspend fun findById(id: String): FlowEntity? = performSuspending(db, true, false, DaoOperation(id, 12)) as FlowEntity?

    /** Every flow, most recently updated first (the generated query of ActionDispatcher 6). */
    @Suppress("UNCHECKED_CAST")
    fun flows(): Flow<List<FlowEntity>> = createFlow(db, false, arrayOf("flows")) { c -> ActionDispatcher(6).invoke(c) as List<FlowEntity> }

    // Runs the very query of flows(), so it delivers full rows in the same order, and a change to
    // one changes the other.
    fun summaries(): Flow<List<FlowEntity>> = flows()

    // OR REPLACE makes a save of an existing id overwrite that whole row, created_at included. To
    // keep the old created_at, the caller must carry it over in flow.createdAt.
    suspend fun insert(flow: FlowEntity) = performSuspending(db, false, true) { c ->
        c.prepare(
            "INSERT OR REPLACE INTO flows (id, schema_version, name, description, author, icon, icon_color, tags, " +
                "enabled, created_at, updated_at, triggers, trigger_logic, conditions, actions, variables) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        ).use { s ->
            s.bindText(1, flow.id)
            s.bindLong(2, flow.schemaVersion.toLong())
            s.bindText(3, flow.name)
            s.bindText(4, flow.description)
            s.bindNullableText(5, flow.author)
            s.bindNullableText(6, flow.icon)
            s.bindNullableText(7, flow.iconColor)
            s.bindText(8, flow.tags)
            // enabled is stored as the integer 1 or 0.
            s.bindLong(9, if (flow.enabled) 1L else 0L)
            s.bindLong(10, flow.createdAt)
            s.bindLong(11, flow.updatedAt)
            s.bindText(12, flow.triggers)
            s.bindText(13, flow.triggerLogic)
            s.bindText(14, flow.conditions)
            s.bindText(15, flow.actions)
            s.bindText(16, flow.variables)
            s.step()
        }
        // The block returns Unit, so the function's result is Unit rather than the value of the
        // last step.
        Unit
    }

    // An unknown id matches no row, so nothing changes and no error is raised.
    suspend fun setEnabled(id: String, enabled: Boolean) = performSuspending(db, false, true) { c ->
        c.prepare("UPDATE flows SET enabled = ? WHERE id = ?").use { s ->
            s.bindLong(1, if (enabled) 1L else 0L)
            s.bindText(2, id)
            s.step()
        }
        Unit
    }

    suspend fun delete(id: String) {
        performSuspending(db, false, true, DaoOperation(id, 13))
    }
}

class ExecutionLogDao(private val db: RoomDatabase) {
    /**
     * SQLite reads a negative LIMIT as no limit, so every log is returned; a limit of zero gives
     * an empty list.
     */
    fun recentOf(limit: Int): Flow<List<ExecutionLogEntity>> = createFlow(db, false, arrayOf("execution_logs")) { c ->
        c.prepare("SELECT * FROM execution_logs ORDER BY triggered_at DESC LIMIT ?").use { s ->
            s.bindLong(1, limit.toLong())
            // step() returns true while a row is ready, so the loop reads each result row once,
            // newest first.
            buildList { while (s.step()) add(readLog(s)) }
        }
    }

    suspend fun findById(id: String): ExecutionLogEntity? = performSuspending(db, true, false, DaoOperation(id, 10)) as ExecutionLogEntity?

    suspend fun insert(log: ExecutionLogEntity) = performSuspending(db, false, true) { c ->
        c.prepare("INSERT OR REPLACE INTO execution_logs (id, flow_id, triggered_at, status, error_message, execution_duration_ms) VALUES (?, ?, ?, ?, ?, ?)").use { s ->
            s.bindText(1, log.id)
            s.bindText(2, log.flowId)
            s.bindLong(3, log.triggeredAt)
            s.bindText(4, log.status)
            s.bindNullableText(5, log.errorMessage)
            s.bindLong(6, log.executionDurationMs)
            s.step()
        }
        Unit
    }

    /** Deletes every log but the newest [keep]; their steps go with them. */
    suspend fun keepOnly(keep: Int) = performSuspending(db, false, true) { c ->
        c.prepare("DELETE FROM execution_logs WHERE id NOT IN (SELECT id FROM execution_logs ORDER BY triggered_at DESC LIMIT ?)").use { s ->
            s.bindLong(1, keep.toLong())
            // With 150 logs and keep = 100, the subquery picks the 100 newest ids and the other 50
            // are deleted. keep = 0 empties the table, and a negative keep, which SQLite reads as
            // no limit, deletes nothing. When several logs share the triggered_at value at the
            // boundary, which of them survive is not fixed.
            s.step()
        }
        Unit
    }

    /**
     * Strictly older only: a log whose triggered_at equals since is kept.
     */
    suspend fun deleteBefore(since: Long) = performSuspending(db, false, true) { c ->
        c.prepare("DELETE FROM execution_logs WHERE triggered_at < ?").use { s ->
            s.bindLong(1, since)
            s.step()
        }
        Unit
    }
}

class ExecutionStepDao(private val db: RoomDatabase) {
    /**
     * All rows go in one write transaction, so a failure part-way leaves none of this batch
     * written. An empty list prepares the statement and writes nothing.
     */
    suspend fun insert(steps: List<ExecutionStepEntity>) = performSuspending(db, false, true) { c ->
        c.prepare(
            "INSERT OR REPLACE INTO execution_steps (log_id, seq, action_id, action_type, depth, iteration, status, " +
                "error_message, note, resolved_config, duration_ms) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        ).use { s ->
            for (step in steps) {
                s.bindText(1, step.logId)
                s.bindLong(2, step.seq.toLong())
                s.bindText(3, step.actionId)
                s.bindText(4, step.actionType)
                s.bindLong(5, step.depth.toLong())
                s.bindLong(6, step.iteration.toLong())
                s.bindText(7, step.status)
                s.bindNullableText(8, step.errorMessage)
                s.bindNullableText(9, step.note)
                s.bindNullableText(10, step.resolvedConfig)
                s.bindLong(11, step.durationMs)
                s.step()
                // reset() returns the reused statement to its start so the next step() can run it
                // again. Every index is rebound on each pass, so no value carries over from the
                // previous row.
                s.reset()
            }
        }
        Unit
    }

    /** A run's steps, in run order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun stepsFor(logId: String): List<ExecutionStepEntity> =
        performSuspending(db, true, false, DaoOperation(logId, 11)) as List<ExecutionStepEntity>
}

class GlobalVariableDao(private val db: RoomDatabase) {
    /**
     * Built from all(), so pairs arrive in name order; associate keeps the last pair if two rows
     * share a name.
     */
    suspend fun currentValues(): Map<String, String> = all().associate { it.name to it.currentValue }

    /**
     * Only current_value changes and default_value stays. An unknown name updates nothing and
     * inserts nothing.
     */
    suspend fun setCurrentValue(name: String, value: String) = performSuspending(db, false, true) { c ->
        c.prepare("UPDATE global_variables SET current_value = ? WHERE name = ?").use { s ->
            s.bindText(1, value)
            s.bindText(2, name)
            s.step()
        }
        Unit
    }

    suspend fun all(): List<GlobalVariableEntity> = performSuspending(db, true, false) { c -> readAll(c) }

    /**
     * Shares readAll with all(), so the live list and the one-shot read give the same rows in the
     * same name order.
     */
    fun observeAll(): Flow<List<GlobalVariableEntity>> = createFlow(db, false, arrayOf("global_variables")) { c -> readAll(c) }

    private fun readAll(c: androidx.sqlite.SQLiteConnection): List<GlobalVariableEntity> =
        c.prepare("SELECT * FROM global_variables ORDER BY name").use { s ->
            buildList {
                while (s.step()) {
                    add(
                        GlobalVariableEntity(
                            s.getText(getColumnIndexOrThrow(s, "name")),
                            s.getText(getColumnIndexOrThrow(s, "type")),
                            s.getText(getColumnIndexOrThrow(s, "default_value")),
                            s.getText(getColumnIndexOrThrow(s, "current_value")),
                        )
                    )
                }
            }
        }

    suspend fun insert(variable: GlobalVariableEntity) = performSuspending(db, false, true) { c ->
        c.prepare("INSERT OR REPLACE INTO global_variables (name, type, default_value, current_value) VALUES (?, ?, ?, ?)").use { s ->
            s.bindText(1, variable.name)
            s.bindText(2, variable.type)
            s.bindText(3, variable.defaultValue)
            s.bindText(4, variable.currentValue)
            s.step()
        }
        Unit
    }

    suspend fun delete(name: String) {
        performSuspending(db, false, true, DaoOperation(name, 20))
    }
}

/** The DAO of `ai_conversations`: one row per chat, keyed by flow_id (a flow's id, or FREE_CHAT). */
class AiConversationDao(private val db: RoomDatabase) {
    /**
     * Read-only lookup by flow_id; the nullable cast passes a null result on to the caller.
     */
    suspend fun get(flowId: String): AiConversationEntity? =
        performSuspending(db, true, false, DaoOperation(flowId, 1)) as AiConversationEntity?

    /** The messages_json of every stored conversation. */
    @Suppress("UNCHECKED_CAST")
    suspend fun allMessagesJson(): List<String> = performSuspending(db, true, false) { c ->
        c.prepare("SELECT messages_json FROM ai_conversations").use { s -> buildList { while (s.step()) add(s.getText(0)) } }
    } as List<String>

    /**
     * Each save replaces the chat's row whole, so messages, history, saved flow, token count and
     * updated_at must all come from the caller's current state.
     */
    suspend fun upsert(conversation: AiConversationEntity) = performSuspending(db, false, true) { c ->
        c.prepare(
            "INSERT OR REPLACE INTO ai_conversations (flow_id, messages_json, history_json, saved_flow_id, tokens_used, " +
                "updated_at) VALUES (?, ?, ?, ?, ?, ?)"
        ).use { s ->
            s.bindText(1, conversation.flowId)
            s.bindText(2, conversation.messagesJson)
            s.bindText(3, conversation.historyJson)
            // saved_flow_id is the only nullable column here; a null savedFlowId is stored as
            // NULL.
            s.bindNullableText(4, conversation.savedFlowId)
            s.bindLong(5, conversation.tokensUsed.toLong())
            s.bindLong(6, conversation.updatedAt)
            s.step()
        }
        Unit
    }
}

/** The DAO of the per-flow `variables` table; no query of it is called yet. */
class VariableDao(private val db: RoomDatabase)
