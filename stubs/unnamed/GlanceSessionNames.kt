// Stands in for Glance's AppWidgetSession, its receiver's update-all step, resize and lambda-action calls and the state loading they do, under the names the lowered lambdas use; hands on to the real Glance.
package unnamed

import android.content.Context
import android.os.Bundle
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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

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

/** Glance's session manager lock (runWithLock), which the receiver's resize and lambda-action calls take. */
object GlanceSessionLock {
    private val mutex = Mutex()

    suspend fun a(block: p8) = mutex.withLock { block.run() }
}

val GlanceAppWidget.a: GlanceSessionLock get() = GlanceSessionLock

/**
 * The receiver's session call (kind 1, WidgetUpdateCoroutine 0/1): the real Glance composes [widget]
 * for [id] again; the [event] (pu0 2 new options, 3 a lambda action key) has no public way into its session.
 */
class p8(
    private val context: Context,
    private val id: AppWidgetId,
    private val widget: GlanceAppWidget,
    private val options: Bundle?,
    private val event: pu0,
    completion: Continuation<*>?,
    private val kind: Byte,
) {
    suspend fun run() = widget.update(context, id)
}
