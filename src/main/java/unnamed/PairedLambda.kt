package unnamed

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** Lambdas over two captured lists, merged; [kind] picks the body. */
class PairedLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : (JsonArrayBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(array: JsonArrayBuilder) {
        when (kind.toInt()) {
            // The tool_calls of an assistant message: each call with the id at the same position.
            20 -> {
                val calls = first as List<FunctionCall>
                val ids = second as List<String>
                calls.forEachIndexed { position, call ->
                    array.addJsonObject {
                        put("id", ids[position])
                        put("type", "function")
                        putJsonObject("function") {
                            put("name", call.name)
                            put("arguments", call.args.toString())
                        }
                    }
                }
            }
        }
    }
}
