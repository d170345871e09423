package com.galsabex.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Steps are removed with their parent log. The (logId, seq) key allows only one step for each seq
 * within an execution.
 */
@Entity(
    tableName = "execution_steps",
    primaryKeys = ["logId", "seq"],
    foreignKeys = [ForeignKey(
        entity = ExecutionLogEntity::class,
        parentColumns = ["id"],
        childColumns = ["logId"],
        onDelete = ForeignKey.CASCADE,
    )],
    indices = [Index("logId"), Index("logId", "seq")],
)
data class ExecutionStepEntity(
    val logId: String,
    val seq: Int,                          // order within the execution
    val actionId: String,
    val actionType: String,
    val depth: Int,
    val iteration: Int,
    val status: String,
    val errorMessage: String?,
    val note: String?,
    val resolvedConfig: String?,
    val durationMs: Long,
)
