/*
 * Room entity for the execution_logs table: one row per flow run, keyed by a string id, with
 * trigger time, status, optional error message and duration in milliseconds.
 */
package com.galsabex.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Its id is the parent key for execution_steps.log_id, so deleting a row here also deletes every
 * step recorded for that run.
 */
@Entity(tableName = "execution_logs")
data class ExecutionLogEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "flow_id") val flowId: String,
    @ColumnInfo(name = "triggered_at") val triggeredAt: Long,
    val status: String,
    @ColumnInfo(name = "error_message") val errorMessage: String?,
    @ColumnInfo(name = "execution_duration_ms") val executionDurationMs: Long,
)
