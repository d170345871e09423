/*
 * Drives the app chooser composable inside a bare activity against two fake launcher apps and
 * checks its list, its filter and the package it reports. The shadow package manager answers the
 * launcher intent with the fake entries, and the composable is set as the activity's content. The
 * main looper is idled after each change so recomposition runs before views are read.
 */
package com.galsabex.apps

import com.galsabex.views
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Action
import unnamed.AppUtils
import unnamed.Composer
import unnamed.ContentSetter
import unnamed.Lambda2

@RunWith(RobolectricTestRunner::class)
class AppChooserTest {
    /**
     * Builds a launcher entry for [pkg] shown under [label], with an activity named [pkg].Main.
     */
    private fun launcherApp(pkg: String, label: String) = ResolveInfo().apply {
        nonLocalizedLabel = label
        activityInfo = ActivityInfo().apply {
            packageName = pkg
            name = "$pkg.Main"
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        }
    }

    @Test
    fun chooserListsLauncherAppsByLabelFiltersAndHandsThePickedPackage() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Zeta is registered before Alpha, so the expected order Alpha, Zeta shows the list is
        // sorted by label rather than kept in registration order.
        shadowOf(context.packageManager).addResolveInfoForIntent(launcher, launcherApp("org.zeta", "Zeta"))
        shadowOf(context.packageManager).addResolveInfoForIntent(launcher, launcherApp("org.alpha", "Alpha"))
        val picked = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContentSetter.setContent(activity, Lambda2 { composer, _ ->
            AppUtils.AppChooser({ picked += it }, object : Action { override fun run(): Any = Unit }, composer as Composer, 0)
        })
        shadowOf(Looper.getMainLooper()).idle()

        // EditText is a TextView subclass, so the search field is filtered out to leave only the
        // app labels.
        fun texts() = views(activity.findViewById<View>(android.R.id.content)!!).filterIsInstance<TextView>()
            .filter { it !is EditText }
        assertEquals(listOf("Alpha", "Zeta"), texts().map { it.text.toString() })
        // Typing ze into the single search field leaves only Zeta, and clicking it should hand
        // org.zeta to the picked callback.
        views(activity.findViewById<View>(android.R.id.content)!!).filterIsInstance<EditText>().single().setText("ze")
        shadowOf(Looper.getMainLooper()).idle()
        val zeta = texts().single { it.text.toString() == "Zeta" }
        assertEquals(listOf("Zeta"), texts().map { it.text.toString() })
        zeta.performClick()
        assertEquals(listOf<Any?>("org.zeta"), picked)
    }
}
