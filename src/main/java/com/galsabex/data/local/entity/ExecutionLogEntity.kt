package com.galsabex.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is the parent key for execution_steps, so deleting a log deletes its steps.
 */
@Entity(tableName = "execution_logs")
data class ExecutionLogEntity(
    @PrimaryKey val id: String,
    val flowId: String,
    val triggeredAt: Long,
    val status: String,
    val errorMessage: String?,
    val executionDurationMs: Long,
)
