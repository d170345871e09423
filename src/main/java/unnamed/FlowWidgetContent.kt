package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.adsf.galsabex.R
import com.galsabex.service.FlowExecutionService

/**
 * The single-flow widget's content as WidgetComposeLambda 15/16 compose it on the stand-in: what
 * VariantFlowWidget shows (the tile: the icon over the name; the wide row: the icon beside the name
 * and the hint to run it). With a flow, a tap starts FlowExecutionService with RUN_FLOW for it.
 */
class FlowWidgetContent {
    fun compactContent(context: Context?, flowId: String?, flowName: String?, bitmap: Bitmap?, color: ColorState?, composer: Composer, changed: Int) {
        val c = composer as ComposerImpl
        Controls.startLayout(c, true, runModifier(context, flowId))
        flowIcon(c, bitmap, color)
        name(c, flowName)
        c.endGroup(true)
    }

    fun wideContent(context: Context?, flowId: String?, flowName: String?, bitmap: Bitmap?, color: ColorState?, composer: Composer, changed: Int) {
        val c = composer as ComposerImpl
        Controls.startLayout(c, false, runModifier(context, flowId))
        flowIcon(c, bitmap, color)
        Controls.startLayout(c, true, null)
        name(c, flowName)
        c.startReplaceGroup(if (flowId == null) 0 else 1)
        if (flowId != null) name(c, StringResources.get(R.string.widget_tap_to_run, c))
        c.endGroup(false)
        c.endGroup(true)
        c.endGroup(true)
    }

    private fun name(c: ComposerImpl, text: String?) =
        Texts.text(text ?: "", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0x800)

    private fun runModifier(context: Context?, flowId: String?): UiModifier {
        if (context == null || flowId == null) return UiModifier()
        return UiModifier().then(UiModifier.Element { view ->
            view.setOnClickListener {
                context.startService(Intent(context, FlowExecutionService::class.java).setAction("com.galsabex.action.RUN_FLOW").putExtra("flow_id", flowId))
            }
        })
    }

    /** A tile of the flow's colour with its rendered (white) icon, when there is one. */
    private fun flowIcon(c: ComposerImpl, bitmap: Bitmap?, color: ColorState?) {
        val view = c.emit(imageFactory).view as ImageView
        view.setImageBitmap(bitmap)
        view.setBackgroundColor(android.graphics.Color.toArgb(color?.value ?: IconRenderer.defaultColor))
        c.endGroup(true)
    }

    private companion object {
        val imageFactory = object : NodeFactory() {
            override fun create(context: Context): ViewNode = ViewNode(context, ImageView(context) as View)
        }
    }
}
