// Stands in for Glance's AppWidgetSession, its receiver's update-all step and the state loading they do, under the names the lowered lambdas use; hands on to the real Glance.
package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.state.GlanceState
import androidx.glance.state.GlanceStateDefinition
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

typealias WidgetUpdater = GlanceAppWidget
typealias ProducerHandle = CoroutineScope

/** GlanceAppWidget.stateDefinition as the lowered code calls it. */
fun GlanceAppWidget.stateDefinition(): GlanceStateDefinition<*>? = stateDefinition

/** ProduceStateScope<Boolean>: the state a produceState block sets, and its scope. */
class ValueScope(initial: Any?, override val coroutineContext: CoroutineContext) : MutableValueState(initial), CoroutineScope

/** AppWidgetSession: one widget's composition state (its Glance state, size and options). */
class WidgetSession(
    @JvmField val widget: GlanceAppWidget,
    @JvmField val widgetId: AppWidgetId,
    @JvmField val key: String,
) {
    @JvmField
    val glanceState = MutableValueState(null)

    @JvmField
    val options = MutableValueState(null)

    /** onCompositionError: hands the error to the widget's own handler. */
    fun handleError(context: Context?, error: Throwable?, continuation: Continuation<Any?>): Any? {
        widget.onCompositionError(context!!, widgetId, widgetId.appWidgetId, error!!)
        return Unit
    }
}

/** GlanceState with an explicit continuation. */
class WidgetStateStore private constructor() {
    fun loadState(context: Context, definition: GlanceStateDefinition<*>, key: String, continuation: Continuation<Any?>): Any? {
        val load: suspend () -> Any? = { GlanceState.getValue(context, definition, key) }
        return load.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        @JvmField
        val INSTANCE = WidgetStateStore()
    }
}

/** DpSize packed as two floats (width high, height low). */
object DpSizes {
    @JvmStatic
    fun pack(width: Float, height: Float): Long = VelocityMath.pack(width, height)
}

class DpSizeValue(@JvmField val packed: Long)

/** The context element holding the reference a session's producer fills, with the producing scope. */
class ReferenceContext(@JvmField val reference: AtomicReference<Any?>, @JvmField val producer: ProducerHandle?) :
    AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ReferenceContext>
}

/** The update job of one widget: GlanceAppWidget.update(context, id). */
class WidgetLambda(
    private val updater: WidgetUpdater?,
    private val context: Context?,
    private val id: GlanceId?,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = updater!!.update(context!!, id!!)
}

/** GlanceAppWidgetReceiver's update of the given app widget ids. */
open class WidgetBroadcastHandler(@JvmField val widget: GlanceAppWidget) {
    /** updateManager: the stand-in's Glance manager reads the providers from AppWidgetManager, so there is nothing to record. */
    fun prepare(scope: CoroutineScope?, context: Context?) {}

    companion object {
        @JvmField
        val CODE = 0
    }
}

/** The async update of one app widget id. */
class UpdateLambda(
    private val handler: WidgetBroadcastHandler?,
    private val context: Context?,
    private val appWidgetId: Int,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = handler!!.widget.update(context!!, AppWidgetId(appWidgetId))
}
