/*
 * Checks TokenUsage's summary text, including its two percentage shares with zero and non-zero
 * counts. It also checks that the chat client's JSON config decodes a stream chunk carrying extra
 * fields, and how ErrorMessages.extractMessage treats several message shapes.
 */
package com.galsabex.ai

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ErrorMessages
import unnamed.StreamChunk
import unnamed.TokenUsage

@RunWith(RobolectricTestRunner::class)
class AiChatClientTest {
    @Test
    fun usageSummaryTruncatesSharesAndSurvivesZeroCounts() {
        val usage = TokenUsage()
        // With every count zero, both shares print 0%.
        assertEquals(
            "turn requests=0 prompt=0 cached=0 (0% of prompt) image=0 thoughts=0 (0% of total) output=0 total=0",
            usage.toSummaryString()
        )
        usage.turnRequests = 2
        usage.promptTokens = 200
        usage.cachedTokens = 33
        usage.imageTokens = 12
        usage.thoughtsTokens = 50
        usage.outputTokens = 100
        // Shares are truncated: 33 of 200 prompt tokens is 16.5%, shown as 16, and 50 of 299 total
        // is about 16.7%, also shown as 16.
        usage.totalTokens = 299
        assertEquals(
            "turn requests=2 prompt=200 cached=33 (16% of prompt) image=12 thoughts=50 (16% of total) output=100 total=299",
            usage.toSummaryString()
        )
    }

    @Test
    fun clientJsonSkipsUnknownFieldsAndErrorMessagesReadOnlyPrimitives() {
        HttpClient(CIO).use { http ->
            val json = ErrorMessages(http).config
            // A real server's chunk carries fields the stream classes don't name.
            val chunk = json.decodeFromString(
                StreamChunk.serializer(),
                """{"id":"c1","object":"chat.completion.chunk","choices":[{"index":0,"delta":{"content":"Hi"}}]}"""
            )
            // The chunk's id and object fields have no match in StreamChunk, yet the decode must
            // succeed and yield the delta's text.
            assertEquals("Hi", chunk.choices.single().delta?.content)
        }
        fun message(text: String) = ErrorMessages.extractMessage(Json.parseToJsonElement(text) as JsonElement)
        assertEquals("Rate limit reached", message("""{"message":"Rate limit reached","code":"rate_limit_exceeded"}"""))
        assertEquals("plain", message("\"plain\""))
        // Only a string message or a bare string yields text; a nested object, a JSON null message
        // or a null document all give null.
        assertNull(message("""{"message":{"text":"nested"}}"""))
        assertNull(message("""{"message":null}"""))
        assertNull(message("null"))
    }
}
