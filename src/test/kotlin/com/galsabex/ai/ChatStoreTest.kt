/*
 * Checks that the AI chat survives being reopened: a message sent through one view model is
 * written to the database, and a second view model from the same app component loads the same
 * messages and history back. Both view models and the database come from the application's
 * component, so they share one database, which is closed after each test.
 */
package com.galsabex.ai

import android.os.Looper
import com.galsabex.GalsaBexApplication
import com.galsabex.data.local.GalsaBexDatabase
import com.galsabex.data.local.entity.AiConversationEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AiChatViewModel
import unnamed.AppComponent
import unnamed.ChatMessage

@RunWith(RobolectricTestRunner::class)
class ChatStoreTest {
    private val component = (RuntimeEnvironment.getApplication() as GalsaBexApplication).generatedComponent() as AppComponent

    @After
    fun close() = (component.databaseProvider.get() as GalsaBexDatabase).close()

    @Test
    fun reopenedChatShowsTheSameConversationFromTheDatabase() {
        val chat = component.aiChatViewModelProvider.get() as AiChatViewModel
        chat.sendMessage("hello there", emptyList())
        // The free chat's row in ai_conversations.
        val conversations = (component.databaseProvider.get() as GalsaBexDatabase).aiConversationDao()
        // Polls up to 500 times, idling the main looper and sleeping 5 ms each round, until the
        // free chat's row exists. If the row never appears, the loop just ends and the assertions
        // below fail.
        var waits = 0
        while (runBlocking { conversations.get(AiConversationEntity.FREE_CHAT) } == null && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Reopening builds a new view model (ProviderFactory 7), which reads the ai_conversations row.
        val reopened = component.aiChatViewModelProvider.get() as AiChatViewModel
        waits = 0
        while ((reopened.models.value as List<*>).isEmpty() && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(listOf(ChatMessage("user", "hello there")), reopened.models.value)
        assertEquals(chat.history.messages, reopened.history.messages)
        assertEquals(1, reopened.history.turnCount)
    }
}
