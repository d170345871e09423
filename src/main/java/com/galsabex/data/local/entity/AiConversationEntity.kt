package com.galsabex.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Persists one Nexie conversation. flowId is the key: the id of a flow, or [FREE_CHAT] for a chat
 * that is not tied to a flow.
 */
@Entity(tableName = "ai_conversations")
data class AiConversationEntity(
    @ColumnInfo(name = "flow_id") @PrimaryKey val flowId: String,             // flow id, or FREE_CHAT ("")
    @ColumnInfo(name = "messages_json") val messagesJson: String,
    @ColumnInfo(name = "history_json") val historyJson: String,
    @ColumnInfo(name = "saved_flow_id") val savedFlowId: String?,                   // id of the flow this chat saved, if any
    @ColumnInfo(name = "tokens_used") val tokensUsed: Int,
    @ColumnInfo(name = "updated_at") val updatedAt: Long,
) {
    /**
     * Because flowId is the primary key, there is at most one free-chat row, and every free chat
     * shares it.
     */
    companion object { const val FREE_CHAT = "" }
}
