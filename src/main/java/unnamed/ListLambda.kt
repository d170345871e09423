package unnamed

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** Lambdas over one captured list, merged; [kind] picks the body. */
class ListLambda(@JvmField val items: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            // The editor's menu block (WidgetComposeLambda 9, no item selected): its actions appended to the flow's.
            4 -> {
                val flow = arg as FlowEntry
                return flow.copy(actions = flow.actions + items as List<ActionRequest>)
            }
            // The "tools" of a chat/completions request: one function tool per declaration.
            5 -> for (declaration in items as List<FunctionDeclaration>) {
                val array = arg as JsonArrayBuilder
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
        return Unit
    }
}
