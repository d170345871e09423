/*
 * Handles three widget jobs by variant. Variants 0 and 1 prepare the WidgetBroadcastHandler with
 * the scope and context, then pass a p8 for this AppWidgetId to the widget's a.a; 0 does so only
 * outside SizeMode.Single and carries the options bundle, while 1 always does and carries a
 * string. Any other variant draws an icon into a square bitmap, saves it with the FlowEntry
 * through the configure activity, returns the widget id and finishes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.galsabex.widget.WidgetConfigureActivity
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.SizeMode
import kotlinx.coroutines.CoroutineScope

class WidgetUpdateCoroutine(
    val variant: Int,
    val activity: Any?,
    val appWidgetId: Int,
    val dataSource: Any?,
    val contextData: Any?,
    val extra: Any?,
) {
    suspend fun run(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val cw = dataSource as WidgetBroadcastHandler
                val ctx = contextData as Context
                WidgetBroadcastHandler.CODE
                cw.prepare(scope, ctx)
                val sv = cw.widget
                val bundle = extra as Bundle?
                if (sv.sizeMode !is SizeMode.Single) {
                    val pr1 = AppWidgetId(appWidgetId)
                    val a1 = sv.a
                    val pu = pu0(bundle, null, 2)
                    a1.a(p8(ctx, pr1, sv, bundle, pu, null, 1))
                }
            }
            1 -> {
                val cw = dataSource as WidgetBroadcastHandler
                val ctx = contextData as Context
                WidgetBroadcastHandler.CODE
                cw.prepare(scope, ctx)
                val sv = cw.widget
                val s = extra as String?
                val pr1 = AppWidgetId(appWidgetId)
                val a1 = sv.a
                val pu = pu0(s, null, 3)
                a1.a(p8(ctx, pr1, sv, null, pu, null, 1))
            }
            else -> {
                val m = activity as WidgetConfigureActivity
                val qd = dataSource as FlowEntry
                val fe = contextData as fe5
                val aw = extra as aw0
                val c0 = aw.c0(48.0F)
                // xg is c0 by c0, the size aw.c0 returns for 48.0F.
                val xg = qv1.a(c0, c0, 0, 28)
                val d = d70()
                val de1 = ee.a(xg)
                val f = c0.toFloat()
                val l1 = java.lang.Float.floatToRawIntBits(f).toLong()
                val floatToRawIntBits = java.lang.Float.floatToRawIntBits(f)
                // Draw the icon into the offscreen bitmap, then restore the previous draw parameters
                val g = d.g
                val a1 = g.a
                val b = g.b
                val c = g.c
                val d1 = g.d
                g.a = aw
                g.b = di2.Ltr
                g.c = de1
                // g.d packs the size as two float halves, both f; e.g. f = 96.0f puts 0x42C00000
                // in both the high and low 32 bits.
                g.d = floatToRawIntBits.toLong() and 0xffffffffL or (l1 shl 32)
                de1.l()
                val f1 = d.f()
                val d2 = hd0.d
                fe.d(d, f1, 1.0F, dz(5, d2))
                de1.i()
                g.a = a1
                g.b = b
                g.c = c
                g.d = d1
                val bitmap: Bitmap = ch4.u(xg)
                m.saveAndUpdate(appWidgetId, qd, bitmap)
                // -1 is Activity.RESULT_OK, and the host expects the appWidgetId extra in the
                // result before it places the widget.
                m.setResult(-1, Intent().putExtra("appWidgetId", appWidgetId))
                m.finish()
            }
        }
    }
}
