package unnamed

import android.content.Context
import com.galsabex.service.FlowExecutionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** FlowLauncher.launchForTag's work: the enabled flows whose NFC_TAG trigger names the tag. */
object TagRuns {
    // The scope the tag runs go in (a test waits for its jobs).
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun launch(context: Context, flows: FlowStore, tagId: String): Job = scope.launch {
        for (flow in flows.observeFlows().first()) {
            if (!flow.enabled) continue
            val trigger = flow.triggers.firstOrNull { it.type == TriggerType.NFC_TAG && it.args["tag_id"].equals(tagId, ignoreCase = true) } ?: continue
            val vars = mapOf("tag_id" to tagId, "type" to TriggerType.NFC_TAG.name, "timestamp" to System.currentTimeMillis().toString())
            FlowLauncher.start(FlowExecutionService.Companion, context, flow.id, vars, trigger.id, null, 0x10)
        }
    }
}
