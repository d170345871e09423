package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** One SSE "data:" payload of an OpenAI-compatible chat/completions stream. */
@Serializable
data class StreamChunk(
    val choices: List<StreamChoice> = emptyList(),
    val usage: StreamUsage? = null,
    val error: JsonElement? = null,
)

@Serializable
data class StreamChoice(val delta: StreamDelta? = null)

/** New text, or pieces of tool calls that belong together by [ToolCallDelta.index]. */
@Serializable
data class StreamDelta(
    val content: String? = null,
    @SerialName("tool_calls") val toolCalls: List<ToolCallDelta>? = null,
)

@Serializable
data class ToolCallDelta(val index: Int = 0, val id: String? = null, val function: FunctionDelta? = null)

@Serializable
data class FunctionDelta(val name: String? = null, val arguments: String? = null)

/** The usage the last chunk reports when stream_options.include_usage is set. */
@Serializable
data class StreamUsage(
    @SerialName("prompt_tokens") val promptTokens: Int = 0,
    @SerialName("completion_tokens") val completionTokens: Int = 0,
    @SerialName("total_tokens") val totalTokens: Int = 0,
    @Serializable(with = OpenAiPromptDetailsSerializer::class)
    @SerialName("prompt_tokens_details") val promptDetails: OpenAiPromptDetails? = null,
    @SerialName("completion_tokens_details") val completionDetails: CompletionDetails? = null,
)

@Serializable
data class CompletionDetails(@SerialName("reasoning_tokens") val reasoningTokens: Int? = null)

/** A tool call gathered from the stream's deltas. */
class ToolCallBuilder(val id: String?, val index: Int) {
    var name: String = ""
    val arguments = StringBuilder()
}

/** What the stream has gathered so far: the tool calls and the last reported usage. */
class StreamState {
    val toolCalls = ArrayList<ToolCallBuilder>()
    var usage: UsageMetadata? = null
}
