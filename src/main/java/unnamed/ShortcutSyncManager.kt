package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon

/**
 * Keeps the launcher's shortcuts in step with the flows (FlowExecutionService's field): ActionHandler
 * kind 9 publishes the first flows as dynamic shortcuts and refreshes the pinned ones.
 */
class ShortcutSyncManager(val context: Context) {
    @JvmField
    val shortcutManager: ShortcutManager? = context.getSystemService(ShortcutManager::class.java)

    /** The signatures last published, so unchanged sets skip the ShortcutManager calls. */
    var lastDynamicKey: String? = null
    var lastPinnedKey: String? = null

    /** A flow whose shortcut is to be updated (MultiStepCoroutine 13), with its rendered icon; cleared once tried. */
    @JvmField
    var pendingFlow: FlowEntry? = null
    @JvmField
    var pendingIcon: Bitmap? = null

    /** The shortcut of [flow], as FlowActionTask kind 7 pins it: id flow_<id>, running it through ShortcutRunActivity. */
    fun shortcutBuilder(flow: FlowEntry): ShortcutInfo.Builder {
        val intent = Intent("com.galsabex.action.RUN_FLOW").setClassName(context, "com.galsabex.shortcut.ShortcutRunActivity")
            .putExtra("flow_id", flow.id)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return ShortcutInfo.Builder(context, "flow_" + flow.id)
            .setShortLabel(flow.name.take(25))
            .setLongLabel(flow.name)
            .setIcon(Icon.createWithBitmap(IconRenderer.renderIcon(context, flow)))
            .setIntent(intent)
    }
}
