/*
 * Runs SuspendDispatch kind 17 as a flow body against an AiStandInServer over a CIO client. It
 * checks the streamed text, the token usage, the request's bearer header, the model and the
 * leading system message. It also checks that a 429 reply becomes RateLimitException with its
 * retry delay.
 */
package com.galsabex.ai

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.*

@RunWith(RobolectricTestRunner::class)
class AiChatStreamTest {
    /** Streams one chat/completions request through the client as SuspendDispatch 17 builds the flow. */
    @Suppress("UNCHECKED_CAST")
    private fun chat(server: AiStandInServer, key: String?, request: GenerateRequest): List<GenerateContentResponse> =
        HttpClient(CIO) { install(HttpTimeout) }.use { http ->
            val body = SuspendDispatch(EndpointConfig(server.baseUrl + "/", key, "stand-in-model"), request, ErrorMessages(http), null, 17)
            // The flow runs to completion inside runBlocking, so every emitted reply is collected
            // before use closes the client.
            runBlocking { flow(body as suspend FlowCollector<Any?>.() -> Unit).toList().map { it as GenerateContentResponse } }
        }

    // Concatenates every text part of every reply in order, treating a missing text as empty.
    private fun text(replies: List<GenerateContentResponse>) =
        replies.joinToString("") { reply -> reply.texts.joinToString("") { (it as ContentPart).text.orEmpty() } }

    private fun user(text: String) = MessageContent("user", listOf(ContentPart(text = text)))

    @Test
    fun streamsTheReplyMadeFromTheMessageWithKeyAndModel() {
        AiStandInServer("k1").use { server ->
            val system = MessageContent(null, listOf(ContentPart(text = "be brief")))
            // The system content is built with no role, yet the request must carry it first under
            // role system, as the last assertion checks.
            val replies = chat(server, "k1", GenerateRequest(listOf(user("hello there")), system))
            assertEquals("You said: hello there", text(replies))
            // Usage is checked on the last reply only: a total of 8 tokens.
            assertEquals(8, replies.last().usageMetadata!!.totalTokenCount)
            val seen = server.requests.single()
            assertEquals("Bearer k1", seen.authorization)
            assertEquals("stand-in-model", seen.body["model"]!!.jsonPrimitive.content)
            assertEquals("system", seen.body["messages"]!!.jsonArray[0].jsonObject["role"]!!.jsonPrimitive.content)
        }
    }

    @Test
    fun a429BecomesTheRateLimitFailureWithRetryAfter() {
        AiStandInServer(null).use { server ->
            try {
                // The message text error:429 is what makes the server answer with status 429; the
                // call must throw instead of returning.
                chat(server, null, GenerateRequest(listOf(user("error:429"))))
                fail()
            } catch (e: RateLimitException) {
                // The retry delay is read as 2000 milliseconds, and the exception keeps the
                // server's error text as its message.
                assertEquals(2000L, e.retryAfterMillis)
                assertEquals("stand-in error 429", e.message)
            }
        }
    }
}
