package unnamed

/**
 * What a flow's shortcut shows, joined by ActionHandler kind 9 to tell whether the dynamic (kind 12)
 * or pinned (kind 13) shortcut set changed since the last update.
 */
class ShortcutSignature(private val manager: ShortcutSyncManager, private val kind: Int) : (FlowEntry) -> CharSequence {
    override fun invoke(flow: FlowEntry): CharSequence = "${flow.id}:${flow.name}:${flow.icon}:${flow.iconColor}"
}
