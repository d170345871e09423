package com.galsabex.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A global variable, shared by every flow as `g:name`; type is a ValueType name. */
@Entity(tableName = "global_variables")
data class GlobalVariableEntity(
    @PrimaryKey val name: String,
    val type: String,
    @ColumnInfo(name = "default_value") val defaultValue: String,
    @ColumnInfo(name = "current_value") val currentValue: String,
)
