// Stands in for the Compose layout pieces the chat screen body (FlowScreenContent) emits: Box/Column measure policies, the Updater setters, weight/padding/align modifiers, LazyColumn and SnackbarHost.
package unnamed

/** ColumnScope, the receiver of a column's content. */
open class ColumnScope

/** Modifier.fillMaxSize. */
object ModifierUtils {
    @JvmStatic fun fillMaxSize(modifier: UiModifier, scope: ColumnScope?): Modifier2 = Modifier2(modifier.then(SizeModifiers.fillWidth))
}

/** Box's measure policy (content alignment). */
class EasingStrategy(@JvmField val alignment: EasingCurve, @JvmField val propagateMinConstraints: Boolean) : MeasurePolicy(BOX)

/** rememberBoxMeasurePolicy. */
object BoxMeasure {
    @JvmStatic fun rememberPolicy(alignment: EasingCurve, propagateMinConstraints: Boolean): EasingStrategy = EasingStrategy(alignment, propagateMinConstraints)
}

/** columnMeasurePolicy (the arrangement and alignment are not measured here). */
object ColumnMeasure {
    @JvmStatic fun rememberPolicy(arrangement: Any?, alignment: Any?, composer: ComposerImpl, changed: Int): ColumnPolicy = ColumnPolicy()
}

/** One of ComposeUiNode's setters as Updater.set receives it. */
class OverwritingInputHandler(kind: Int) : NodeSetter(kind)

/** ComposeUiNode.Companion's setters. */
object Updater {
    @JvmField val setMeasurePolicy = OverwritingInputHandler(NodeSetter.POLICY)
    @JvmField val setCompositionLocalMap = OverwritingInputHandler(NodeSetter.LOCALS)
    @JvmField val setCompositeKeyHash = OverwritingInputHandler(NodeSetter.HASH)
    @JvmField val setModifier = OverwritingInputHandler(NodeSetter.MODIFIER)
}

/** The key-hash setter block of a node emitted after the first. */
object CompositionHelpers {
    @JvmStatic fun setKeyHash(hash: Int, composer: ComposerImpl, setter: NodeSetter, applier: ComposerImpl) {
        NodeUpdater.set(composer, setter, hash)
        NodeUpdater.applyKeyHash(composer)
    }
}

/** Modifier.weight(weight, fill) in a column: the stand-in lays children out in order, so it changes nothing. */
class WeightSpec(@JvmField val weight: Float, @JvmField val fill: Boolean) : Modifier2()

/** PaddingValues(start, top, end, bottom) in dp. */
class PaddingSpec(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** BoxScope.align. */
class BoxScopeModifiers {
    fun align(modifier: UiModifier, alignment: EasingCurve): Modifier2 = Modifier2(modifier)
}

object ModifierProvider {
    @JvmField val defaults = BoxScopeModifiers()
}

/** LazyColumn(modifier, state, contentPadding, ..., verticalArrangement, content): the items, all composed at once, in order. */
object ListComposables {
    @JvmStatic fun renderList(changed: Int, defaults: Int, flingBehavior: Any?, horizontalAlignment: Any?, arrangement: ShapeArgs?, composer: ComposerImpl,
        reverse: Any?, content: Function1<Any?, Any?>, state: ScopeHolder?, modifier: UiModifier, padding: PaddingSpec?, userScrollEnabled: Boolean) {
        val scope = ComposeScope()
        content.invoke(scope)
        Controls.startLayout(composer, true, modifier)
        scope.compose(composer)
        composer.endGroup(true)
    }
}

/** SnackbarHost(hostState, modifier) with the default snackbar: the message as text. */
object BottomBarComposables {
    @JvmStatic fun render(state: ClipHolder, modifier: Modifier2, snackbar: Any?, composer: ComposerImpl, changed: Int, defaults: Int) {
        ComposeSnackbars.show(state, modifier, object : ComposeFunction {
            override fun invoke(message: Any?, c: Any?, unused: Any?): Any {
                TextBlocks.Text(message.toString(), null, 0L, 0L, null, 0L, null, null, 0L, 0, true, 0, 0, null, c as ComposerImpl, 0, 0, 0x800)
                return Unit
            }
        }, composer, changed, defaults)
    }
}
