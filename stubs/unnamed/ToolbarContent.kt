// Stands in for the Material 3 composable whose arguments ToolbarParams keeps for its restart; no code composes it or shows which one it is.
package unnamed

interface ToolbarColors

interface ToolbarShape

interface ToolbarBorder

interface ToolbarIcon

object ToolbarContent {
    @JvmStatic
    fun render(enabled: Boolean, colors: ToolbarColors?, leadingColor: ContentLambda?, shape: ToolbarShape?, border: ToolbarBorder?, elevation: Float,
        duration: Long, delayMs: Long, timeoutMs: Long, transition: Modifier2?, trailingColor: ContentLambda?, count: Int, icon: ToolbarIcon?,
        composer: ComposerHandle, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException("ToolbarContent.render: its body is not in the first commit")
}
