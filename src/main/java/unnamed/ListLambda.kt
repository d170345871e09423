package unnamed

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** Lambdas over one captured list, merged; [kind] picks the body. */
class ListLambda(@JvmField val items: Any?, @JvmField val kind: Byte) : (Any?) -> Any?, rq1 {
    @JvmField var selected: Any? = null
    @JvmField var onSelect: Any? = null

    /** The overview widget configure screen's flow list (kind 1): the flows, the pinned ids and its callback. */
    constructor(items: Any?, selected: Any?, onSelect: Any?, kind: Byte) : this(items, kind) {
        this.selected = selected
        this.onSelect = onSelect
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            // The widget flow picker's rows (ComposeLambda 0): each stored flow a row with its name and a
            // switch on when it is pinned; toggling hands its id to onSelect.
            1 -> for (flow in items as List<FlowEntry>) {
                (arg as qx1.Scope).item(flow.id, null, wq1 { _, composer, _ ->
                    val c = composer as ComposerImpl
                    Controls.startLayout(c, false, null)
                    b15.b(flow.name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                    Controls.switchControl(flow.id in selected as Collection<*>, Lambda1 { (onSelect as rq1).invoke(flow.id) }, flow.name, c)
                    c.endGroup(true)
                    Unit
                })
            }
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
