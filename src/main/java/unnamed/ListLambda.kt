package unnamed

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** Lambdas over one captured list, merged; [kind] picks the body. */
class ListLambda(@JvmField val items: Any?, @JvmField val kind: Byte) : (JsonArrayBuilder) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(array: JsonArrayBuilder) {
        when (kind.toInt()) {
            // The "tools" of a chat/completions request: one function tool per declaration.
            5 -> for (declaration in items as List<FunctionDeclaration>) {
                array.addJsonObject {
                    put("type", "function")
                    putJsonObject("function") {
                        put("name", declaration.name)
                        put("description", declaration.description)
                        declaration.parameters?.let { put("parameters", it) }
                    }
                }
            }
        }
    }
}
