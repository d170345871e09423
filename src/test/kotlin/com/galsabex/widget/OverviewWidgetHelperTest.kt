/*
 * Unit-tests GlanceWidgetHelper's pure steps and the overview widget's rendering.
 * mergeDistinctById chooses which flows the widget shows, and decodeList reads stored pins.
 * encodeItems turns flows into the JSON list of FlowItem that FlowWidget.flowListJson decodes. A
 * state built by chaining CellListsUpdate into CellValuesUpdate is rendered in Glance's unit-test
 * host, and a custom matcher checks button actions field by field.
 */
package com.galsabex.widget

import android.content.Context
import com.adsf.galsabex.R
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.glance.action.ActionModifier
import androidx.glance.appwidget.action.StartServiceIntentAction
import androidx.glance.testing.GlanceNodeMatcher
import androidx.glance.testing.unit.MappedNode
import androidx.glance.appwidget.testing.unit.runGlanceAppWidgetUnitTest
import androidx.glance.testing.unit.hasText
import com.galsabex.service.FlowExecutionService
import kotlinx.coroutines.runBlocking
import unnamed.CellListsUpdate
import unnamed.CellValuesUpdate
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActionRequest
import unnamed.ActionType
import unnamed.FlowEntry
import unnamed.FlowItem
import unnamed.FlowWidget
import unnamed.GlanceWidgetHelper

@RunWith(RobolectricTestRunner::class)
class OverviewWidgetHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private fun flow(id: String) = FlowEntry(id = id, name = "Flow $id")

    @Test
    fun shownFlowsArePinsInPinOrderElseRecentThenAllDistinctAtMostTwelve() {
        val recent = listOf(flow("b"), flow("a"))
        // Fifteen numbered flows plus a duplicate a, so both deduplication and the size limit are
        // exercised.
        val all = (0 until 15).map { flow("$it") } + flow("a")
        // Without pins, the result is recent b, a, then all in order with the repeat a skipped,
        // cut at 12: two recent flows plus "0" to "9". "10" to "14" are dropped.
        assertEquals(listOf("b", "a") + (0 until 10).map { "$it" }, GlanceWidgetHelper.mergeDistinctById(null, recent, all).map { it.id })
        // With pins, only pins show, in pin order. "gone" has no flow and the second "3" is a
        // repeat, leaving ["3","a"], and recent b is not added.
        assertEquals(listOf("3", "a"), GlanceWidgetHelper.mergeDistinctById(listOf("3", "gone", "a", "3"), recent, all).map { it.id })
    }

    @Test
    fun noPinsIsNullButUnreadablePinsAreEmpty() {
        assertNull(GlanceWidgetHelper.decodeList(""))
        // Text that is not JSON gives an empty list rather than null.
        assertEquals(emptyList<String>(), GlanceWidgetHelper.decodeList("not json"))
        assertEquals(listOf("x", "y"), GlanceWidgetHelper.decodeList("[\"x\",\"y\"]"))
    }

    @Test
    fun encodedItemsAreTheWidgetsFlowItems() {
        val run = FlowEntry(id = "f", name = "Lights", icon = "star", iconColor = "teal",
            actions = listOf(ActionRequest("a1", ActionType.TOAST, emptyMap(), 0)))
        // The context is passed so each item's action label can come from string resources.
        val json = GlanceWidgetHelper.encodeItems(context, listOf(run, flow("g")))
        val items = FlowWidget.flowListJson.decodeFromString(ListSerializer(FlowItem.serializer()), json)
        // The last field is the TOAST action's label, looked up in action_type_labels at the
        // enum's ordinal.
        assertEquals(FlowItem("f", "Lights", "star", "teal", context.resources.getStringArray(R.array.action_type_labels)[ActionType.TOAST.ordinal]), items[0])
        // A flow with no icon, colour or actions encodes nulls and an empty label.
        assertEquals(FlowItem("g", "Flow g", null, null, ""), items[1])
    }

    // A button whose click starts FlowExecutionService with RUN_FLOW for the flow (Glance's own
    // intent matcher compares intents by identity).
    @Suppress("INVISIBLE_REFERENCE")
    private fun runsFlow(id: String) = GlanceNodeMatcher<MappedNode>("runs flow $id") { node ->
        node.value.emittable.modifier.any { element ->
            val intent = ((element as? ActionModifier)?.action as? StartServiceIntentAction)?.intent
            // The intent is matched by target class, action and flow_id extra, not by object
            // equality.
            intent?.component?.className == FlowExecutionService::class.java.name &&
                intent.action == "com.galsabex.action.RUN_FLOW" && intent.getStringExtra("flow_id") == id
        }
    }

    @Test
    fun overviewShowsTheCountsAndFlowsWhoseButtonsRunThem() {
        val flows = listOf(flow("a"), flow("b"))
        val state = runBlocking {
            // The lists update is applied to empty preferences, with b as recent and a, b as all
            // flows. Its result then feeds the values update with 1 enabled of 2, which yields the
            // "1 of 2 enabled" text.
            val lists = CellListsUpdate(null, context, listOf(flows[1]), flows, null, 1).invoke(emptyPreferences())
            CellValuesUpdate(1, 2, null).invoke(lists)
        }
        runGlanceAppWidgetUnitTest {
            setContext(context)
            setAppWidgetSize(DpSize(300.dp, 250.dp))
            setState<Preferences>(state)
            provideComposable { FlowWidget().renderWidgetContent(context, 5) }
            onNode(hasText("1 of 2 enabled")).assertExists()
            onNode(hasText("Flow b")).assertExists()
            // Flow a is not in the recent list, yet it still gets a button that runs it.
            onNode(runsFlow("a")).assertExists()
        }
    }
}
