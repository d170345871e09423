package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** Where the OpenAI-compatible chat goes: the base URL (up to and with /v1), the key when one is set, and the model. */
data class EndpointConfig(val baseUrl: String, val apiKey: String?, val model: String)

/** A Gemini-shaped request: the conversation, the system instruction and the declared tools. */
data class GenerateRequest(
    val contents: List<MessageContent>,
    val systemInstruction: MessageContent? = null,
    val tools: List<ToolDeclaration>? = null,
)

/** One turn of the conversation: its role ("user", "model") and its parts. */
@Serializable
data class MessageContent(@JvmField val role: String?, @JvmField val parts: List<ContentPart>)

/** One part of a turn: text, a call the model made, the result of a call, or an image; thought marks model reasoning. */
@Serializable
data class ContentPart(
    val text: String? = null,
    val functionCall: FunctionCall? = null,
    val functionResponse: FunctionResponse? = null,
    val inlineData: InlineData? = null,
    val thought: Boolean? = null,
)

/** A tool call: the function's name and its arguments object. */
@Serializable
data class FunctionCall(val args: JsonObject, val name: String)

/** The result of a tool call, sent back in the next request. */
@Serializable
data class FunctionResponse(val name: String, val response: JsonObject)

/** An image: its MIME type and its bytes as base64 text. */
@Serializable
data class InlineData(val mimeType: String, val data: String)

/** The functions one tool offers to the model. */
data class ToolDeclaration(val functionDeclarations: List<FunctionDeclaration>)

/** A declared function: name, description and the JSON schema of its parameters. */
data class FunctionDeclaration(val name: String, val description: String, val parameters: JsonObject? = null)

/** One answer of the model. */
@Serializable
data class Candidate(@JvmField val content: MessageContent?)

/** Why the prompt was blocked, when it was. */
data class PromptFeedback(val blockReason: String? = null)

/** Token counts of one exchange, Gemini-shaped; promptTokensDetails splits the prompt by modality. */
data class UsageMetadata(
    val promptTokenCount: Int,
    val cachedContentTokenCount: Int,
    val candidatesTokenCount: Int,
    val thoughtsTokenCount: Int,
    val totalTokenCount: Int,
    val promptTokensDetails: List<GeminiModalityTokenCount>,
)

/** Prompt tokens of one modality ("TEXT", "IMAGE", ...). */
class GeminiModalityTokenCount(@JvmField val modality: String?, @JvmField val tokenCount: Int) {
    /** The decoder's constructor: [mask] bit 1 unset means tokenCount was absent. */
    constructor(modality: String?, mask: Int, tokenCount: Int) : this(modality, if (mask and 2 == 0) 0 else tokenCount)

    override fun equals(other: Any?) = other is GeminiModalityTokenCount && other.modality == modality && other.tokenCount == tokenCount
    override fun hashCode() = (modality?.hashCode() ?: 0) * 31 + tokenCount
    override fun toString() = "GeminiModalityTokenCount(modality=$modality, tokenCount=$tokenCount)"
}
