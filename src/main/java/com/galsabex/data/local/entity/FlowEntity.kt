package com.galsabex.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored flow. tags, triggers, conditions, actions and variables are JSON lists; FlowRepository
 * decodes each on its own.
 */
@Entity(tableName = "flows")
data class FlowEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "schema_version") val schemaVersion: Int,
    val name: String,
    val description: String,
    val author: String?,
    val icon: String?,
    @ColumnInfo(name = "icon_color") val iconColor: String?,
    val tags: String,
    val enabled: Boolean,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "updated_at") val updatedAt: Long,
    val triggers: String,
    @ColumnInfo(name = "trigger_logic") val triggerLogic: String,
    val conditions: String,
    val actions: String,
    val variables: String,
)
