// Stands in for the draw modifiers over a state read at draw time (Modifier.drawWithContent with a
// property reference of a MutableState's value) that WidgetComposeLambda's default kind builds;
// nothing draws on the Compose stand-in, so the draw block runs when the modifier is applied to its view.
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

/** A bound reference to a property (`state::value`). */
typealias PropertyRef = PropertyReference0Impl

/** Where a drawn layout's state comes from. */
interface StateSource

open class StateSourceImpl : StateSource

/** What the drawing does with the state's current value on its target. */
fun interface LayoutConfig {
    fun apply(target: Any?, value: Any?)
}

/** Kind 21: reads the referenced value when drawing and hands it to the config. */
class PropertyLambda(@JvmField val value: PropertyRef, @JvmField val config: LayoutConfig?, @JvmField val kind: Byte) : Lambda1 {
    override fun invoke(target: Any?): Any {
        config?.apply(target, value.get())
        return UnitValue.INSTANCE
    }
}

object DrawModifiers {
    @JvmStatic
    fun drawWithState(modifier: UiModifier, block: Lambda1): UiModifier = modifier.then(UiModifier.Element { view -> block.invoke(view) })
}
