// Stands in for androidx.compose.material3.Card and its shape, colors and elevation arguments: a column node with its background.
package unnamed

import android.graphics.drawable.GradientDrawable

/** The card's shape: its corner radius in dp. */
class BoundsState(@JvmField val cornerRadius: Float)

/** The card's colors: its container color, Compose-packed (ARGB in the high 32 bits). */
class CardState(@JvmField val containerColor: Long)

/** The card's elevation in dp. */
class CardPanel(@JvmField val elevation: Float)

object FlowCardRenderer {
    @JvmStatic
    fun card(modifier: ModifierChain?, shape: BoundsState, colors: CardState, elevation: CardPanel, content: Lambda2, composer: ComposerHandle, changed: Int) {
        val impl = composer as ComposerImpl
        val background = UiModifier.Element { view ->
            val density = view.resources.displayMetrics.density
            view.background = GradientDrawable().apply {
                setColor((colors.containerColor ushr 32).toInt())
                cornerRadius = shape.cornerRadius * density
            }
            view.elevation = elevation.elevation * density
        }
        Controls.startLayout(impl, true, ((modifier as? UiModifier) ?: UiModifier()).then(background))
        content.invoke(impl, 0)
        impl.endGroup(true)
    }
}
