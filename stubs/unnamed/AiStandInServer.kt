// Stands in for the AI provider: an OpenAI-compatible POST <base>/chat/completions streaming SSE, on loopback only.
package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.Json
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Answers every request from what it holds, with no fixed reply:
 * - the last user message "error:<status>" (for example "error:429", "error:503") answers with that
 *   status and an OpenAI-style error body; 429 carries Retry-After: 2, and "error:429:quota" the
 *   code insufficient_quota;
 * - a last user message naming a declared tool makes the model call it: the name comes in the first
 *   delta and the arguments (each declared property set to the text after the name) in two more;
 * - otherwise the reply "You said: <text>" (plus the number of images) streams word by word, and
 *   after a tool result it is "Tool <name> returned: <content>";
 * - with include_usage a last chunk reports usage (words of the messages in, words of the reply out).
 * With [apiKey] set, a request without "Authorization: Bearer <apiKey>" gets 401.
 * Every request is kept in [requests] with its path, Authorization header and body.
 */
class AiStandInServer(private val apiKey: String? = null) : AutoCloseable {
    class Seen(val path: String, val authorization: String?, val body: JsonObject)

    val requests = CopyOnWriteArrayList<Seen>()
    private val pool = Executors.newCachedThreadPool()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        executor = pool
        createContext("/") { exchange -> exchange.use { answer(it) } }
        start()
    }

    /** The base URL to put in the app's setting, e.g. http://127.0.0.1:<port>/v1. */
    val baseUrl: String
        get() {
            val host = server.address.address.hostAddress
            return "http://" + (if (':' in host) "[$host]" else host) + ":" + server.address.port + "/v1"
        }

    override fun close() {
        server.stop(0)
        pool.shutdownNow()
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val authorization = exchange.requestHeaders.getFirst("Authorization")
        val body = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }
            .getOrElse { return fail(exchange, 400, "invalid JSON body", null) }
        requests.add(Seen(path, authorization, body))
        if (exchange.requestMethod != "POST" || !path.endsWith("/chat/completions") || path.contains("//")) {
            return fail(exchange, 404, "no route $path", null)
        }
        if (apiKey != null && authorization != "Bearer $apiKey") {
            return fail(exchange, 401, "Incorrect API key provided", "invalid_api_key")
        }
        val messages = body["messages"]?.jsonArray.orEmpty().map { it.jsonObject }
        val last = messages.lastOrNull()
        val role = last?.get("role")?.jsonPrimitive?.content
        val text = last?.let { textOf(it) }.orEmpty()
        Regex("error:(\\d{3})(:quota)?").find(text)?.let {
            val status = it.groupValues[1].toInt()
            val code = if (it.groupValues[2].isNotEmpty()) "insufficient_quota" else null
            if (status == 429) exchange.responseHeaders.add("Retry-After", "2")
            return fail(exchange, status, "stand-in error $status", code)
        }
        val chunks = ArrayList<JsonObject>()
        val tool = if (role == "user") declaredTools(body).entries.firstOrNull { text.contains(it.key) } else null
        val reply: String
        if (tool != null) {
            val rest = text.substringAfter(tool.key).trim().ifEmpty { text }
            val args = buildJsonObject { tool.value.forEach { put(it, rest) } }.toString()
            val cut = args.length / 2
            chunks.add(toolDelta(buildJsonObject { put("index", 0); put("id", "call_stand_in_${requests.size}"); put("type", "function"); put("function", buildJsonObject { put("name", tool.key) }) }))
            chunks.add(toolDelta(buildJsonObject { put("index", 0); put("function", buildJsonObject { put("arguments", args.substring(0, cut)) }) }))
            chunks.add(toolDelta(buildJsonObject { put("index", 0); put("function", buildJsonObject { put("arguments", args.substring(cut)) }) }))
            reply = tool.key + " " + args
        } else {
            reply = if (role == "tool") {
                val callId = last["tool_call_id"]?.jsonPrimitive?.content
                val name = messages.flatMap { (it["tool_calls"] as? JsonArray).orEmpty() }.map { it.jsonObject }
                    .firstOrNull { it["id"]?.jsonPrimitive?.content == callId }
                    ?.get("function")?.jsonObject?.get("name")?.jsonPrimitive?.content
                "Tool $name returned: $text"
            } else {
                val images = (last?.get("content") as? JsonArray).orEmpty().count { it.jsonObject["type"]?.jsonPrimitive?.content == "image_url" }
                "You said: $text" + (if (images > 0) " ($images images)" else "")
            }
            Regex("\\S+\\s*").findAll(reply).forEach { word ->
                chunks.add(chunk(buildJsonObject { put("content", word.value) }, null))
            }
        }
        chunks.add(chunk(buildJsonObject { }, if (tool != null) "tool_calls" else "stop"))
        val options = body["stream_options"] as? JsonObject
        if (options?.get("include_usage")?.jsonPrimitive?.content == "true") {
            val prompt = messages.sumOf { words(textOf(it)) }
            val completion = words(reply)
            chunks.add(buildJsonObject {
                put("choices", JsonArray(emptyList()))
                put("usage", buildJsonObject {
                    put("prompt_tokens", prompt)
                    put("completion_tokens", completion)
                    put("total_tokens", prompt + completion)
                    put("prompt_tokens_details", buildJsonObject { put("cached_tokens", 0) })
                    put("completion_tokens_details", buildJsonObject { put("reasoning_tokens", 0) })
                })
            })
        }
        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.sendResponseHeaders(200, 0)
        val out = exchange.responseBody
        for (each in chunks) {
            out.write(("data: " + each + "\n\n").encodeToByteArray())
            out.flush()
        }
        out.write("data: [DONE]\n\n".encodeToByteArray())
        out.flush()
    }

    /** Each declared function's name with its parameter property names. */
    private fun declaredTools(body: JsonObject): Map<String, List<String>> =
        (body["tools"] as? JsonArray).orEmpty().mapNotNull { it.jsonObject["function"] as? JsonObject }.associate { function ->
            val properties = ((function["parameters"] as? JsonObject)?.get("properties") as? JsonObject)?.keys.orEmpty()
            function["name"]!!.jsonPrimitive.content to properties.toList()
        }

    private fun textOf(message: JsonObject): String = when (val content = message["content"]) {
        is JsonPrimitive -> content.content
        is JsonArray -> content.mapNotNull { it.jsonObject["text"]?.jsonPrimitive?.content }.joinToString("\n")
        else -> ""
    }

    private fun words(text: String) = text.split(Regex("\\s+")).count { it.isNotEmpty() }

    private fun toolDelta(call: JsonObject) = chunk(buildJsonObject { put("tool_calls", buildJsonArray { add(call) }) }, null)

    private fun chunk(delta: JsonObject, finish: String?): JsonObject = buildJsonObject {
        put("object", "chat.completion.chunk")
        put("choices", buildJsonArray {
            add(buildJsonObject { put("index", 0); put("delta", delta); put("finish_reason", finish?.let { JsonPrimitive(it) } ?: kotlinx.serialization.json.JsonNull) })
        })
    }

    private fun fail(exchange: HttpExchange, status: Int, message: String, code: String?) {
        val error: JsonElement = buildJsonObject {
            put("error", buildJsonObject { put("message", message); put("type", "stand_in_error"); put("code", code?.let { JsonPrimitive(it) } ?: kotlinx.serialization.json.JsonNull) })
        }
        val bytes = error.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
