package unnamed

/**
 * The composables and click actions that the restart lambdas ComposableLambdaImpl 0, DeferredComposeBlock
 * and ComposeContentLambda name. Nothing builds those lambdas and no code of the first commit shows
 * these bodies, so running one reports that.
 */
private fun unseen(name: String): Nothing = throw UnsupportedOperationException("$name: its body is not in the first commit")

interface SourceRowState

interface RowOptions

object SourceRows {
    @JvmStatic
    fun sourceRow(enabled: Boolean, state: SourceRowState?, leading: ComposableBlock?, trailing: ComposableBlock?, modifier: UiModifier?, value: Int,
        options: RowOptions?, composer: ComposerHandle, changed: Int, defaults: Int): Unit = unseen("SourceRows.sourceRow")
}

/** ComposeContentLambda's button clicks (kinds 1 and 2) on the launcher and the dialog state. */
class qk1(@JvmField val launcher: vv2, @JvmField val state: c63, @JvmField val kind: Byte) : gq1 {
    override fun a(): Any = unseen("qk1 kind $kind")
}

/** A composable lambda whose body no code shows (ud5.j, kc2.l: ComposeContentLambda's button labels). */
class UnseenContent(@JvmField val name: String) : vq1 {
    override fun f(composer: Any?, changed: Any?): Any = unseen(name)
}
