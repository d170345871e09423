// Stand-ins for the Compose runtime, foundation and Material 3 names that the editor's merged lambda
// (WidgetComposeLambda) uses; they hand on to the plain composer stand-in (ComposerImpl) and its
// views. Lambdas: Fn0-Fn3; states: MutableState (a MutableValueState); Modifier (UiModifier).
package unnamed

import android.graphics.drawable.ColorDrawable

typealias Fn0 = Lambda0
typealias Fn1 = Lambda1
typealias Fn2 = Lambda2
typealias Fn3 = ThreeArgLambda
typealias ComposableContent = Lambda2
typealias AlignmentLambda = CoroutineErrors
typealias SpacedArrangement = ShapeArgs
typealias DecodeFailure = FailureResult

/** Modifier (the empty modifier). */
object EmptyModifier {
    @JvmField
    val INSTANCE: UiModifier = BaseModifier.INSTANCE
}

/** ComposeUiNode.Constructor. */
object LayoutNodeDefaults {
    @JvmField
    val nodeFactory: NodeFactory = ComposerCache.nodeFactory
}

/** currentCompositionLocalMap: the locals in force here. */
fun ComposerImpl.currentCompositionLocalMap(): LocalMap = currentLocalMap()

/** Updater.set and the inlined "set the key hash when inserting" step. */
object Updaters {
    @JvmStatic
    fun set(composer: ComposerImpl, setter: NodeSetter, value: Any?) = NodeUpdater.set(composer, setter, value)

    @JvmStatic
    fun applyPending(composer: ComposerImpl) {
    }
}

/** RecomposeScopeImplKt.updateChangedFlags. */
object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = CoroutineUtils.updateChangedFlags(flags)
}

/** The shared arrangements and icons (Arrangement.Top, Icons.Default.MoreVert). */
object SharedSingletons {
    @JvmField
    val columnArrangement: ShapeArgs = Arrangements.top

    @JvmField
    val menuButtonIcon = Lambda2 { composer, _ -> IconView.icon("Default.MoreVert", null, BaseModifier.INSTANCE, 0L, composer as ComposerImpl, 0, 0); UnitValue.INSTANCE }
}

/** Composer.compositeKeyHash set on a node (the Updater step done through a helper), and a node's content closing the node. */
object ComposeHelpers {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: ComposerImpl, setter: NodeSetter, target: ComposerImpl) = NodeKeys.applyCompositeKeyHash(hash, composer, setter, target)

    @JvmStatic
    fun renderContentAndEnd(changed: Int, content: Lambda2?, composer: ComposerImpl, isNode: Boolean) {
        content?.invoke(composer, changed)
        composer.endGroup(isNode)
    }
}

/** Modifier.background(color, shape): the view's background color (shapes only draw). */
object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: ShapeSpec?): UiModifier =
        modifier.then(UiModifier.Element { it.background = ColorDrawable(android.graphics.Color.toArgb(color)) })
}

object ShapeConstants {
    @JvmField
    val DEFAULT: ShapeSpec = CornerShape(0.0F)
}

object IconViews {
    @JvmStatic
    fun icon(icon: Any?, description: String?, modifier: UiModifier, tint: Long, composer: ComposerImpl, changed: Int, defaults: Int) =
        IconView.icon(icon, description, modifier, tint, composer, changed, defaults)
}

/** Text under another name, and LocalTextStyle. */
object TextViews {
    @JvmField
    val localStyle = LocalKey(null)

    @JvmStatic
    fun text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long, decoration: Any?, align: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TypeStyle?, composer: ComposerImpl,
        changed: Int, changed1: Int, defaults: Int,
    ) = TextBlocks.Text(text, modifier, color, fontSize, fontStyle, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** FlowRow: a row of the content (no wrapping is measured here). */
object FlowRows {
    @JvmStatic
    fun flowRow(modifier: UiModifier, horizontal: ShapeArgs, vertical: ShapeArgs, overflow: Any?, maxItemsInEachRow: Int, maxLines: Int, content: Lambda2, composer: ComposerImpl, changed: Int, defaults: Int) {
        Controls.startLayout(composer, false, modifier)
        content.invoke(composer, 0)
        composer.endGroup(true)
    }
}

/** Modifier.onGloballyPositioned: nothing is laid out here, so the callback does not run. */
object LayoutModifiers {
    @JvmStatic
    fun onPositioned(modifier: UiModifier, onPositioned: Lambda1): UiModifier = modifier
}

/** Modifier.layoutId: no layout reads it here. */
object Tags {
    @JvmStatic
    fun layoutId(modifier: UiModifier, id: Any): UiModifier = modifier
}

/**
 * OutlinedTextField (value, onValueChange, modifier, enabled, readOnly, textStyle, label,
 * placeholder, leadingIcon, trailingIcon, ...): an EditText whose hint is the label's text.
 */
object TextFields {
    @JvmStatic
    fun outlinedTextField(
        value: String?, onValueChange: Lambda1, modifier: UiModifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, composer: ComposerImpl,
        changed: Int, changed1: Int, changed2: Int,
    ) {
        Controls.textField(value ?: "", onValueChange, (label as? LabelText)?.text ?: "", composer)
    }
}

/** A composable text whose string a text field takes as its label. */
class LabelText(@JvmField val text: String) : Lambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        flowLabel(composer as ComposerImpl, text)
        return UnitValue.INSTANCE
    }
}

private fun flowLabel(composer: ComposerImpl, text: String) =
    Texts.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x800)

/** The shared search field parts and the tap gesture modifier (pointerInput with detectTapGestures). */
object UiSingletons {
    @JvmField
    val searchLabel = LabelText("Search")

    @JvmField
    val searchIcon = Lambda2 { composer, _ -> IconView.icon("Default.Search", null, BaseModifier.INSTANCE, 0L, composer as ComposerImpl, 0, 0); UnitValue.INSTANCE }

    /** A tap runs the gesture block (its scope, offset and continuation are not kept here). */
    @JvmStatic
    fun withGesture(modifier: UiModifier, onGesture: ThreeArgLambda): UiModifier =
        modifier.then(UiModifier.Element { view -> view.setOnClickListener { onGesture.invoke(null, null, null) } })
}

/** TextButton, CompositionLocalProvider, and Spacer under the name the dialogs use (see Spacers). */
object CommonViews {
    @JvmStatic
    fun spacer(composer: ComposerImpl, modifier: ModifierChain) = Spacers.spacer(composer, modifier as UiModifier)

    @JvmStatic
    fun textButton(onClick: Lambda0, modifier: UiModifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Lambda2, composer: ComposerImpl, changed: Int, defaults: Int) {
        Controls.textButton((content as? LabelText)?.text ?: "", (defaults and 4) != 0 || enabled, onClick, composer)
    }

    @JvmStatic
    fun provideLocal(provided: Any?, content: Lambda2, composer: ComposerImpl, changed: Int) {
        content.invoke(composer, 0)
    }

    /** ContentLambda's default restart: a top bar with Back (while there is an entry to go back to), the title, Save and Cancel. */
    @JvmStatic
    fun actionBar(onBack: Action, onSave: Action, onCancel: Action, title: Lambda2, backStack: BackStackRef, composer: ComposerHandle, changed: Int) {
        val impl = composer as ComposerImpl
        val ctx = impl.context
        Controls.startLayout(impl, false, null)
        if (backStack.canGoBack()) Controls.textButton(ctx.getString(com.adsf.galsabex.R.string.about_back), true, Lambda0 { onBack.invoke() }, impl)
        title.invoke(impl, 0)
        Controls.textButton(ctx.getString(com.adsf.galsabex.R.string.fd_save), true, Lambda0 { onSave.invoke() }, impl)
        Controls.textButton(ctx.getString(com.adsf.galsabex.R.string.flows_cancel), true, Lambda0 { onCancel.invoke() }, impl)
        impl.endGroup(true)
    }
}

/** IconButton, and the confirm label of dialogs. */
object ButtonViews {
    @JvmField
    val confirmLabel = LabelText("OK")

    @JvmStatic
    fun iconButton(onClick: Lambda0, modifier: UiModifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Lambda2, composer: ComposerImpl, changed: Int, defaults: Int) {
        Controls.textButton("\u22ee", true, onClick, composer)
    }
}

/** DropdownMenu: while expanded, its items in a column where the call stands. */
object Menus {
    @JvmStatic
    fun dropdownMenu(
        expanded: Boolean, onDismiss: Lambda0, modifier: UiModifier?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, tonalElevation: Float, content: Lambda2, composer: ComposerImpl, changed: Int,
    ) {
        composer.startReplaceGroup(if (expanded) 1 else 0)
        if (expanded) {
            Controls.startLayout(composer, true, modifier)
            content.invoke(composer, 0)
            composer.endGroup(true)
        }
        composer.endGroup(false)
    }
}
