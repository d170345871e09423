/*
 * Checks that the launcher intent resolves to MainActivity, which opens on the flows route with
 * its empty state and a three-item bottom bar. It also checks that navigating to a route with a
 * path argument fills that argument, and that Back returns to flows. Texts are gathered by a local
 * recursive walk that skips every view that is not VISIBLE, together with its children.
 */
package com.galsabex.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.adsf.galsabex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherNavigationTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Walks depth-first, so texts come out in view-tree order. A non-visible ViewGroup hides its
     * whole subtree, and blank TextViews are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun launcherOpensFlowsScreenWithBottomNavigation() {
        // The manifest's MAIN/LAUNCHER activity, as Android starts it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(activity.window.decorView)
        // No flows saved: the flows screen's empty state, then the bottom navigation.
        assertEquals(true, shown.containsAll(listOf(app.getString(R.string.flows_empty_title), app.getString(R.string.flows_empty_subtitle))))
        // takeLast(3) relies on the bottom navigation labels being the last texts in tree order.
        assertEquals(listOf("Home", "Flows", "Logs"), shown.takeLast(3))
        // currentEntry is read as a state value and cast to StackEntry to get its route.
        assertEquals("flows", activity.navController.currentEntry.value.let { (it as unnamed.StackEntry).route })
    }

    @Test
    fun routeWithArgumentOpensWithIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // "runs/42" matches the "runs/{logId}" pattern, so logId comes back as the string "42",
        // not a number.
        activity.navController.navigate("runs/42")
        shadowOf(Looper.getMainLooper()).idle()
        val entry = activity.navController.getCurrentEntry()
        assertEquals("runs/{logId}", entry.destination.route)
        assertEquals("42", entry.arguments.getString("logId"))
        // Back pops the runs entry, leaving flows as the current route.
        activity.onBackPressed()
        assertEquals("flows", activity.navController.getCurrentEntry().route)
    }
}
