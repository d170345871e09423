// Stands in for the Compose UI/foundation, Coil and text-input pieces ComposeIcons names under invented names (modifier elements, shapes, clipboard, image loading, list items, input session).
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope

/** The type a composable lambda block is passed as: any lambda object of the merged kinds. */
typealias ComposableFunction = Any

/** androidx.compose.ui.graphics.Shape. */
typealias Shape = ShapeSpec

/** The leading icon of a list item (an ImageVector). */
typealias ItemIcon = IconBitmapInfo

object Shapes {
    @JvmField
    val circle: ShapeSpec = ShapeSpec(50.0f)
}

/** RectangleShape. */
object ShapeDefaults {
    @JvmField
    val rectangle: Shape = ShapeSpec(0.0f)
}

/** TransformOrigin.Center: pivots at half the width and height. */
object TransformOrigins {
    @JvmField
    val center: FloatArray = floatArrayOf(0.5f, 0.5f)
}

/** DefaultShadowColor (black), packed as Compose packs colors. */
object ShadowColors {
    const val defaultColor: Long = 0xFF000000L shl 32
}

/** CompositingStrategy.Auto. */
object CompositingStrategy {
    const val auto: Int = 0
}

/** GraphicsLayerElement: its scale, alpha, elevation (dp) and rotation go onto the view. */
class GraphicsLayerElement(
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    elevation: Float,
    rotation: Float,
    origin: FloatArray,
    shape: Shape,
    clip: Boolean,
    ambientShadowColor: Long,
    spotShadowColor: Long,
    compositingStrategy: Int
) : Modifier(UiModifier.Element { view ->
    view.pivotX = view.width * origin[0]
    view.pivotY = view.height * origin[1]
    view.scaleX = scaleX
    view.scaleY = scaleY
    view.alpha = alpha
    view.elevation = elevation * view.resources.displayMetrics.density
    view.rotation = rotation
    view.clipToOutline = clip
})

/** An onGloballyPositioned-style element: no layout pass runs here, so its callback is kept and never called. */
class ValueCallbackElement(@JvmField val callback: Function1<*, *>) : Modifier()

interface InteractionSource

interface IndicationProvider

/** IndicationNodeFactory: an indication that the click element draws itself. */
interface IndicationNodeFactory : IndicationProvider

/** Role (button, checkbox, ...): kept for semantics, which nothing reads here. */
class RoleHolder(@JvmField val value: Int)

/** ClickableElement: a click runs onClick; a disabled element leaves the view not clickable. */
class ClickableElement(
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: InteractionSource?,
    @JvmField val indication: IndicationProvider?,
    @JvmField val flag: Boolean,
    @JvmField val flag2: Boolean,
    @JvmField val role: RoleHolder?,
    @JvmField val onClick: Action
) : Modifier(UiModifier.clickable(enabled, Runnable { onClick.run() }))

/** Modifier.indication: an indication only draws, so the modifier is unchanged. */
object IndicationModifiers {
    @JvmStatic
    fun indication(modifier: Modifier, source: InteractionSource?, indication: IndicationProvider?): Modifier = modifier
}

/** The composed factory of Modifier.clickable without an interaction source: it remembers one and adds the click element. */
class ClickableComposedFactory(
    private val indication: IndicationProvider?,
    private val enabled: Boolean,
    private val flag: Boolean,
    private val role: RoleHolder?,
    private val onClick: Action,
    private val kind: Byte
) : Lambda3 {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any {
        val impl = composer as ComposerImpl
        var source = impl.rememberedValue()
        if (source === ComposerCompanion.empty) {
            source = object : InteractionSource {}
            impl.updateRememberedValue(source)
        }
        return (modifier as Modifier).then(ClickableElement(enabled, source as InteractionSource, indication, false, flag, role, onClick))
    }
}

/** Modifier.composed and materializeModifier: a composed element is expanded with the composer. */
object ModifierFactory {
    private class ComposedLink(@JvmField val factory: Lambda3) : UiModifier.Element {
        override fun applyTo(view: View) {
        }
    }

    private class Composed(link: ComposedLink) : Modifier(link)

    /** SuspendingPointerInputModifierNode(block). */
    @JvmStatic
    fun create(block: ProxyHandler) = DelegateNode(block)

    @JvmStatic
    fun composed(modifier: Modifier, factory: Lambda3): Modifier = modifier.then(Composed(ComposedLink(factory)))

    @JvmStatic
    fun materialize(composer: ComposerImpl, modifier: UiModifier): UiModifier {
        if (modifier.elements.none { it is ComposedLink }) return modifier
        var result: UiModifier = Modifier()
        for (element in modifier.elements) {
            result = if (element is ComposedLink) result.then(element.factory.invoke(Modifier(), composer, 0) as UiModifier) else result.then(element)
        }
        return result
    }
}

/** A feature flag of the UI toolkit that is off unless set. */
object FeatureFlags {
    @JvmField
    var enabled: Boolean = false
}

/** The defaults object that the motion element takes. */
class MotionHolder

/** Elements added only under FeatureFlags.enabled; what they do is not shown by any code here, so they hold their values. */
class MotionElement(@JvmField val motion: MotionHolder) : Modifier()

class ActionElement(@JvmField val action: Action) : Modifier()

/** androidx.compose.ui.platform.Clipboard. */
interface PlatformClipboard

/** The platform's ClipboardManager of a context. */
class ClipboardAccess(private val context: Context) {
    fun clipboardManager(): ClipboardManager? = context.getSystemService(ClipboardManager::class.java)
}

/** AndroidClipboard: the Clipboard over the platform's ClipboardManager. */
class AndroidClipboardWrapper(@JvmField val delegate: ClipboardAccess) : PlatformClipboard

/** Coil's ImageLoader of a context. */
class ImageLoaderHolder(@JvmField val context: Context)

object ImageLoaders {
    @JvmStatic
    fun forContext(context: Context): ImageLoaderHolder = ImageLoaderHolder(context)
}

/** Coil's model options (LocalAsyncImageModelEqualityDelegate and the like). */
class ImageOptions

object ImageLocals {
    @JvmField
    val localOptions: CompositionKey = CompositionKey(ImageOptions())
}

/** The request AsyncImage gets: its URL, options and loader. */
class AvatarRequest(@JvmField val url: String, @JvmField val options: ImageOptions, @JvmField val loader: ImageLoaderHolder)

object ImageTransforms {
    @JvmField
    val defaultTransform: Any = Any()
}

object ContentScales {
    @JvmField
    val crop: Int = ImageView.ScaleType.CENTER_CROP.ordinal
}

/** Coil's AsyncImage: no network is reached from here, so the image shows its fallback content in a FrameLayout. */
object AsyncImages {
    @JvmStatic
    fun image(request: AvatarRequest, modifier: UiModifier, transform: Any, alignment: BoxAlignment, contentScale: Int, fallback: Lambda2, composer: ComposerImpl, changed: Int, defaults: Int) {
        Controls.startNode(composer, null, modifier)
        fallback.invoke(composer, 0)
        composer.endGroup(true)
    }
}

/** ListItem's trailing slot of a link row: the "open in new" icon. */
object ItemSlots {
    @JvmField
    val trailingContent: Lambda2 = Lambda2 { composer, _ ->
        IconView.icon(null, "Open", UiModifier(), 0L, composer as ComposerImpl, 0, 0)
        kotlin.Unit
    }
}

/** A Material list item: a clickable row with the icon, the title (and subtitle) and the trailing content. */
object ListItems {
    @JvmStatic
    fun item(icon: IconBitmapInfo?, title: String, subtitle: String?, overline: Any?, leading: Lambda2?, trailing: Lambda2?, flag: Boolean, colors: Any?, onClick: Action, composer: ComposerImpl, changed: Int, defaults: Int) {
        Controls.startNode(composer, RowMeasurePolicy(), UiModifier().then(UiModifier.clickable(true, Runnable { onClick.run() })))
        if (icon != null) IconView.icon(icon, null, UiModifier(), 0L, composer, 0, 0)
        TextBlocks.Text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x800)
        if (subtitle != null) TextBlocks.Text(subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x800)
        trailing?.invoke(composer, 0)
        composer.endGroup(true)
    }
}

/** The view a text field's input session is started on. */
class TextInputHost(@JvmField val view: View)

class TextFieldValueState

class TextLayoutHolder

class ImeOptionsHolder

class FocusState {
    @JvmField var active = false
    @JvmField var node: FocusNode? = null
}

class ViewConfigHolder

/** onValueChange of a text field. */
interface ValueCallback : Function1<Any?, Any?>

/** The IME action callback of a text field. */
interface ImeActionCallback : Action

/** The bridge to the InputMethodManager of a view (the platform's input connection). */
open class InputMethodBridge(@JvmField val view: View, @JvmField val kind: Byte)

/** The bridge of API 34 and later (stylus handwriting support). */
class ModernInputMethodBridge(view: View, kind: Byte) : InputMethodBridge(view, kind)

/**
 * The input session of a text field. Here text fields are EditTexts that take the typing
 * themselves, so the session only holds until it is cancelled.
 */
class InputSessionBlock(
    @JvmField val focus: FocusState,
    @JvmField val state: TextFieldValueState,
    @JvmField val layout: TextLayoutHolder,
    @JvmField val bridge: InputMethodBridge,
    @JvmField val host: TextInputHost,
    @JvmField val options: ImeOptionsHolder,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val onAction: Action,
    @JvmField val config: ViewConfigHolder,
    @JvmField val onLayout: Function1<*, *>,
    completion: kotlin.coroutines.Continuation<*>?
) {
    suspend fun run(): Nothing = awaitCancellation()
}

/** coroutineScope around an input session, which ends only by cancellation. */
object ScopeRunner {
    suspend fun runInScope(block: InputSessionBlock): Nothing = coroutineScope { block.run() }

    /** StateLambda's hand-off: runs [block] for [owner] (never returning normally), lowered. */
    @Suppress("UNCHECKED_CAST")
    fun execute(owner: StateViewModel, block: StateObserverLambda, continuation: Continuation<*>): Any? =
        suspend { block.run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Merged-kind objects whose bodies no code here shows; they keep their kind. */
class SpecHolder(@JvmField val kind: Byte)

class SpacingHolder(@JvmField val kind: Byte)

/** Size(width, height). */
class SizeHolder(@JvmField val width: Float, @JvmField val height: Float)

class TileHolder

