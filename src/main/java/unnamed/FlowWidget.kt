/*
 * Renders a home-screen widget with Glance that shows a grid of flow buttons and, on tall widgets,
 * a header with enabled and total counts. provideGlance looks up the widget's numeric id and hands
 * it to renderWidgetContent. That method reads the counts and recent flows from the widget's
 * Preferences state, sizes a grid from LocalSize and passes it all to FlowWidgetContent. Each grid
 * cell goes through renderFlowButton, which picks a one-line or a stacked layout by row height;
 * both layouts draw their icon as a bitmap through renderFlowIcon. Tapping a button starts
 * FlowExecutionService with the flow's id, while the header and the empty state open the configure
 * activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.action.actionStartService
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.adsf.galsabex.R
import com.galsabex.service.FlowExecutionService
import com.galsabex.widget.OverviewWidgetConfigureActivity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.math.roundToInt

class FlowWidget : GlanceWidgetBase() {

    /**
     * Exact mode makes LocalSize report the widget's actual size, and the row and column
     * arithmetic in renderWidgetContent depends on that.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Exact

    /**
     * State is a Preferences store, read through the companion keys with currentState.
     */
    override val stateDefinition: GlanceStateDefinition<*>
        get() = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The numeric id is looked up once and captured by the content lambda, so each widget's
        // configure intent carries its own id.
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        provideContent {
            renderWidgetContent(context, appWidgetId)
        }
    }

    @Composable
    fun renderFlowIcon(context: Context, flow: FlowItem, size: Dp) {
        val iconName = flow.iconName
        val colorName = flow.colorName
        // Converts dp to whole pixels and never goes below 1, because createBitmap rejects a zero
        // side; e.g. 28dp at density 2.75 gives 77px.
        val px: Int = (context.resources.displayMetrics.density * size.value).roundToInt().coerceAtLeast(1)
        val bitmap: Bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The filled circle spans the whole square bitmap, centred at half its side.
        val iconRadius: Float = px.toFloat() / 2f
        val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            this.color = Color((ColorResolver.colorFor(colorName)?.value ?: IconRenderer.defaultColor).toULong()).toArgb()
        }

        canvas.drawCircle(iconRadius, iconRadius, iconRadius, fillPaint)

        val vg = ColorResolver.iconFor(iconName)
        val vgHeight: Float = vg.viewportHeight
        val vgWidth: Float = vg.viewportWidth
        // The glyph fills 55% of the side and is scaled uniformly by its larger viewport
        // dimension, which keeps its aspect ratio; with 77px and a 24-unit viewport this gives
        // 42.35px and a scale of about 1.76.
        val drawSize: Float = (px).toFloat() * 0.55f
        val vgScale: Float = drawSize / maxOf(vgWidth, vgHeight)
        // Scaling comes before translating, so the centring offsets are in pixels: (77 - 42.35) /
        // 2 ≈ 17.3px on each axis for a square viewport.
        val matrix: Matrix = Matrix().apply {
            postScale(vgScale, vgScale)
            postTranslate(
                ((px.toFloat() - vgWidth * vgScale) / 2f),
                ((px.toFloat() - vgHeight * vgScale) / 2f)
            )
        }

        val iconPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            // -1 is the ARGB int 0xFFFFFFFF, so the glyph is drawn in opaque white over the
            // coloured circle.
            this.color = -1
        }

        IconRenderer.drawVectorGroup(canvas, vg.root, matrix, iconPaint)

        Image(
            provider = ImageProvider(bitmap),
            contentDescription = null,
            modifier = GlanceModifier.size(size),
        )
    }

    @Composable
    fun renderWidgetContent(context: Context, appWidgetId: Int) {
        // Missing keys give zero counts, and a blank recent_flows value gives no flows.
        val prefs = currentState<Preferences>()
        val enabledCount = prefs[enabledCountKey] ?: 0
        val totalCount = prefs[totalCountKey] ?: 0
        val recentCsv: String? = (prefs[recentFlowsKey])?.takeIf { it.isNotBlank() }
        // Any Throwable from the JSON parse sends the same string to the fallback; e.g.
        // "a|Lights,b|Fan" becomes two items with null icon and colour and an empty description,
        // and a label may contain further pipes because only the first one splits.
        val recentFlows = if (recentCsv != null) try {
            flowListJson.decodeFromString(ListSerializer(FlowItem.serializer()), recentCsv)
        } catch (e: Throwable) {
            // Fallback: comma-separated "id|label" entries
            recentCsv.split(",").filter { it.contains("|") }.map { entry ->
                val separator = entry.indexOf("|")
                FlowItem(
                    id = entry.substring(0, separator),
                    label = entry.substring(separator + 1),
                    iconName = null,
                    colorName = null,
                    description = ""
                )
            }
        } else emptyList()
        val pinnedIds: String? = prefs[pinnedFlowIdsKey]
        // Only the key's presence matters: a stored empty string still counts as configured, which
        // shows the no-flows message instead of the choose-flows one.
        val isConfigured = pinnedIds != null

        // Intent equality ignores extras, so the per-widget data URI keeps one widget's pending
        // intent from replacing another's. NEW_TASK is needed to start an activity from a
        // non-activity context, and CLEAR_TASK drops any existing task for it.
        val configureIntent = Intent(context, OverviewWidgetConfigureActivity::class.java)
            .putExtra("appWidgetId", appWidgetId)
            .setData(Uri.parse("galsabex://widget/$appWidgetId"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val defaultOpenAction = actionStartActivity(configureIntent)

        val size = LocalSize.current
        // At 150dp or more the widget shows the header and uses the larger padding.
        val isTall = size.height >= heightThreshold

        val padding = if (isTall) 16.dp else 10.dp
        val doublePadding = padding * 2
        // Grid height excludes both paddings and, on tall widgets, the 34dp header; e.g. a tall
        // widget 400dp high gives 400 - 32 - 34 = 334dp.
        val contentH: Dp = size.height - doublePadding - if (isTall) contentOffset else 0.dp

        // Each column needs a cell width plus one spacing, and adding a spacing to the available
        // width covers the missing trailing gap; e.g. a tall widget 300dp wide gives (300 - 32 +
        // 10) / 102 = 2.72, truncated to 2 and clamped to 1..4.
        val smallColumns: Int = (((size.width - doublePadding + gridSpacing) / (smallCellWidth + gridSpacing)).toInt()).coerceIn(
            1,
            4
        )
        // Rows use the same formula and are at least 1: (334 + 10) / 114 = 3.02 gives 3.
        val rows: Int = maxOf(((contentH + gridSpacing) / (smallCellHeight + gridSpacing)).toInt(), 1)
        // The grid height left after the gaps is shared among the rows and then clamped to
        // 28..132dp; e.g. (334 - 20) / 3 ≈ 104.7dp.
        val rowHeight: Dp = ((contentH - gridSpacing * (rows - 1)) / rows).coerceIn(
            minItemSize,
            maxItemSize
        )

        // GlanceTheme supplies the colours that FlowWidgetContent and the buttons read.
        GlanceTheme {
            FlowWidgetContent(
                padding = padding,
                isTall = isTall,
                recentFlows = recentFlows,
                isConfigured = isConfigured,
                openAction = defaultOpenAction,
                rows = rows,
                columns = smallColumns,
                context = context,
                enabledCount = enabledCount,
                totalCount = totalCount,
                widget = this@FlowWidget,
                rowHeight = rowHeight,
            )
        }
    }

    @Composable
    fun renderFlowButton(context: Context, flow: FlowItem, height: Dp, maxW: GlanceModifier) {
        // Below 84dp the button is a single row; from 84dp up it is a column with the icon above
        // the text.
        val compact = height < compactBreakpoint
        val background = GlanceTheme.colors.surface
        val baseModifier: GlanceModifier = maxW.height(height).background(background)
            .cornerRadius(if (compact) 16.dp else 20.dp)
        // Each tap sends the RUN_FLOW action with this flow's id to FlowExecutionService.
        val runIntent = Intent(context, FlowExecutionService::class.java).apply {
            action = "com.galsabex.action.RUN_FLOW"
            putExtra("flow_id", flow.id)
        }
        val buttonModifier = baseModifier.clickable(actionStartService(runIntent))
        if (compact) {
            // The icon size is the row height minus the vertical padding, held to 16..28dp; e.g. a
            // 60dp row gives 44, clamped to 28.
            val buttonSize = (height - 16.dp).coerceIn(16.dp, 28.dp)
            Row(
                modifier = buttonModifier.padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FlowButtonContent(
                    context = context,
                    flow = flow,
                    buttonSize = buttonSize,
                    widget = this@FlowWidget
                )
            }
        } else {
            // From 102dp the label gets two lines. The description appears from 98dp with one line
            // or from 119dp with two, and only when it is non-empty; e.g. 100dp shows it, 110dp
            // does not and 125dp does.
            val lineCount = if (height >= wideBreakpoint) 2 else 1
            val showDescription =
                height >= (if (lineCount == 2) largeBreakpoint else mediumBreakpoint) && flow.description.length > 0
            Column(
                modifier = buttonModifier.padding(12.dp)
            ) {
                FlowButtonBlock(
                    context = context,
                    flow = flow,
                    lineCount = lineCount,
                    showDescription = showDescription,
                    widget = this@FlowWidget
                )
            }
        }
    }

    companion object {
        /**
         * The helper carries out the pushes for updateAll and updateRules below.
         */
        @JvmField val helper = GlanceWidgetHelper(18)
        /**
         * Grid sizes used by renderWidgetContent; the 10dp spacers in FlowWidgetContent match
         * gridSpacing.
         */
        private val gridSpacing = 10.dp
        private val smallCellWidth = 92.dp
        private val smallCellHeight = 104.dp
        private val minItemSize = 28.dp
        private val maxItemSize = 132.dp
        /**
         * Row-height thresholds behind renderFlowButton's layout choices.
         */
        private val compactBreakpoint = 84.dp
        private val mediumBreakpoint = 98.dp
        private val largeBreakpoint = 119.dp
        private val wideBreakpoint = 102.dp
        private val heightThreshold = 150.dp
        private val iconPadding = 12.dp
        /**
         * This is the height kept for the header on tall widgets and matches the 34dp header row
         * in FlowWidgetContent; changing one without the other mis-sizes the grid rows.
         */
        private val contentOffset = 34.dp

        /**
         * The key names are what is stored, so renaming them loses saved state.
         */
        @JvmField val enabledCountKey = intPreferencesKey("enabled_count")
        @JvmField val totalCountKey = intPreferencesKey("total_count")
        @JvmField val recentFlowsKey = stringPreferencesKey("recent_flows")
        @JvmField val pinnedFlowIdsKey = stringPreferencesKey("pinned_flow_ids")
        private val buttonMinSize = 28.dp
        private val buttonMaxSize = 32.dp
        /**
         * ignoreUnknownKeys lets stored JSON carry fields FlowItem lacks without dropping to the
         * pipe parser.
         */
        @JvmField val flowListJson: Json = Json { ignoreUnknownKeys = true }

        /** Pushes the enabled and total flow counts to every overview widget and redraws them. */
        suspend fun updateAll(context: Context, enabled: Int, total: Int) = helper.updateAllWidgets(context, enabled, total)

        /** Pushes the recent and all flows to every overview widget (pins first) and redraws them. */
        suspend fun updateRules(context: Context, recent: List<*>, all: List<*>) = helper.updateAllWidgetsWith(context, recent, all)
    }
}

/** The overview: a header with the enabled/total counts (tall widgets) over a grid of flow buttons. */
@Composable
fun FlowWidgetContent(
    padding: Dp,
    isTall: Boolean,
    recentFlows: List<FlowItem>,
    isConfigured: Boolean,
    openAction: Action,
    rows: Int,
    columns: Int,
    context: Context,
    enabledCount: Int,
    totalCount: Int,
    widget: FlowWidget,
    rowHeight: Dp,
) {
    // The widget is filled with the theme's widget background, inset by the padding chosen from
    // its height.
    Column(modifier = GlanceModifier.fillMaxSize().background(GlanceTheme.colors.widgetBackground).padding(padding)) {
        if (isTall) {
            // The header takes the 34dp that renderWidgetContent keeps off the grid; it opens the
            // configure screen.
            Row(
                modifier = GlanceModifier.fillMaxWidth().height(34.dp).clickable(openAction),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = context.getString(R.string.app_name),
                    modifier = GlanceModifier.defaultWeight(),
                    style = TextStyle(color = GlanceTheme.colors.onSurface, fontWeight = FontWeight.Bold),
                )
                Text(
                    text = context.getString(R.string.widget_enabled_count, enabledCount, totalCount),
                    style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant),
                )
            }
        }
        if (recentFlows.isEmpty()) {
            // Nothing to show yet: the whole area leads to the configure screen.
            Text(
                text = context.getString(if (isConfigured) R.string.widget_no_flows else R.string.widget_choose_flows),
                modifier = GlanceModifier.fillMaxSize().clickable(openAction),
                style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant),
            )
        } else {
            // As many flows as the grid holds, row by row.
            recentFlows.take(rows * columns).chunked(columns).forEachIndexed { index, rowFlows ->
                if (index > 0) Spacer(GlanceModifier.height(10.dp))
                // Weighted buttons share the row width, so a shorter last row stretches its
                // buttons; e.g. 3 rows by 2 columns with 7 flows shows 6, two per row.
                Row(modifier = GlanceModifier.fillMaxWidth()) {
                    rowFlows.forEachIndexed { column, flow ->
                        if (column > 0) Spacer(GlanceModifier.width(10.dp))
                        widget.renderFlowButton(context, flow, rowHeight, GlanceModifier.defaultWeight())
                    }
                }
            }
        }
    }
}

/** A compact button: the flow's icon and its label on one line. */
@Composable
fun FlowButtonContent(context: Context, flow: FlowItem, buttonSize: Dp, widget: FlowWidget) {
    // The icon is drawn at buttonSize, followed by an 8dp gap and a single-line label.
    widget.renderFlowIcon(context, flow, buttonSize)
    Spacer(GlanceModifier.width(8.dp))
    Text(text = flow.label, maxLines = 1, style = TextStyle(color = GlanceTheme.colors.onSurface))
}

/** A tall button: the flow's icon over its label and, when there is room, its description. */
@Composable
fun FlowButtonBlock(context: Context, flow: FlowItem, lineCount: Int, showDescription: Boolean, widget: FlowWidget) {
    // The stacked layout uses a fixed 32dp icon whatever the row height.
    widget.renderFlowIcon(context, flow, 32.dp)
    Spacer(GlanceModifier.height(8.dp))
    Text(
        text = flow.label,
        maxLines = lineCount,
        style = TextStyle(color = GlanceTheme.colors.onSurface, fontWeight = FontWeight.Medium),
    )
    if (showDescription) {
        Text(text = flow.description, maxLines = 1, style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant))
    }
}
