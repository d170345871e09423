/*
 * Room entity for the execution_steps table, which holds the ordered steps of one run. Each row
 * points to its execution_logs row through log_id. The composite key (log_id, seq) allows only one
 * step per seq within a run.
 */
package com.galsabex.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Because of the CASCADE foreign key, a step's log_id must match an existing log id, and removing
 * that log removes all of its steps.
 */
@Entity(
    tableName = "execution_steps",
    primaryKeys = ["log_id", "seq"],
    foreignKeys = [ForeignKey(
        entity = ExecutionLogEntity::class,
        parentColumns = ["id"],
        childColumns = ["log_id"],
        onDelete = ForeignKey.CASCADE,
    )],
    indices = [Index("log_id"), Index("log_id", "seq")],
)
data class ExecutionStepEntity(
    @ColumnInfo(name = "log_id") val logId: String,
    val seq: Int,                          // order within the execution
    @ColumnInfo(name = "action_id") val actionId: String,
    @ColumnInfo(name = "action_type") val actionType: String,
    val depth: Int,
    val iteration: Int,
    val status: String,
    @ColumnInfo(name = "error_message") val errorMessage: String?,
    val note: String?,
    @ColumnInfo(name = "resolved_config") val resolvedConfig: String?,
    @ColumnInfo(name = "duration_ms") val durationMs: Long,
)
