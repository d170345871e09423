// Stands in for the library composables that the restart lambdas (SwitchContentLambda, TextComposableInvoker, ComposableCallWrapper, TextFieldLambda) call again; no file holds their bodies, so each composes the plain stand-in part its arguments name.
package unnamed

/** Material 3's switch: a Switch showing [checked] and [enabled]; its thumb content is composed after it. */
object SwitchContentKt {
    @JvmStatic
    fun switchContent(checked: Boolean, onChange: ScopeHolder?, thumb: ComposableBlock?, modifier: Modifier2?, inner: BinaryFunction?,
                      enabled: Boolean, colors: SwitchPalette?, composer: ComposerHandle, changed: Int, defaults: Int) {
        val c = composer as ComposerImpl
        Controls.switchControl(checked, { UnitValue.INSTANCE }, null, c)
        thumb?.invoke(c, 0)
    }
}

/** SwitchColors (no member is read). */
class SwitchPalette

/** Glance's Text: the text, up to [maxLines] lines, in the stand-in's TextView. */
object TextComposables {
    @JvmStatic
    fun text(text: String, modifier: TextLayoutOptions?, style: TextStyleSpec?, maxLines: Int, composer: ComposerHandle, changed: Int, defaults: Int) =
        TextBlocks.Text(text, null, 16L, 0L, null, 0L, null, null, 0L, 1, true, maxLines, 1, style, composer as ComposerImpl, changed, 0, 0)
}

/** GlanceModifier as Glance's Text takes it (no member is read). */
class TextLayoutOptions

/** A list item: its content composed in place; key, state and flags only place and style it. */
object ComposeFunctions {
    @JvmStatic
    fun updateChangedFlags(flags: Int) = CoroutineUtils.updateChangedFlags(flags)

    @JvmStatic
    fun renderItem(state: ListItemState?, key: Any?, modifier: UiModifier?, enabled: Boolean, selected: Boolean,
                   content: ComposableContentLambda, composer: ComposerHandle, changed: Int) {
        content.invoke(composer, 0)
    }
}

/** The item's list state (no member is read). */
class ListItemState

/** A text field's decoration: its placeholder and leading icon composed in place (sizes and lines are not kept). */
class TextFieldRenderer {
    fun render(style: TextFieldStyle?, modifier: Modifier2?, keyboard: KeyboardConfig?, placeholder: SuspendFunction2<Any?, Any?, Any?>?,
               leadingIcon: ComposeFunction?, minHeight: Float, maxHeight: Float, composer: Composer, changed: Int, changed1: Int) {
        placeholder?.invoke(composer, 0)
        leadingIcon?.invoke(null, composer, 0)
    }
}

/** TextFieldColors/TextStyle of the field (no member is read). */
class TextFieldStyle

/** KeyboardOptions (no member is read). */
class KeyboardConfig
