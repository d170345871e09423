package com.galsabex.settings

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeLambda
import unnamed.ContentSetter
import unnamed.Lambda2
import unnamed.LogRetention
import unnamed.MutableValueState
import unnamed.ce0

// Waits for ComposeLambda.java (its kind 13 is the settings screen's log retention dialog).
@RunWith(RobolectricTestRunner::class)
class LogRetentionSettingTest {
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    @Test
    fun retentionDialogShowsTheChoicesAndSavesThePickedOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val retention = MutableValueState(LogRetention.current(activity))
        val dialogOpen = MutableValueState(true)
        ContentSetter.setContent(activity, Lambda2 { composer, _ ->
            ComposeLambda(activity, retention, dialogOpen, 13.toByte()).d(object : ce0 {}, composer, 0)
        })

        var all = views(activity.findViewById<View>(android.R.id.content)!!)
        val texts = all.filterIsInstance<TextView>().filter { it !is RadioButton }.map { it.text.toString() }
        assertEquals(listOf("Log retention", "7 days", "30 days", "90 days", "Forever"), texts.filter { !it.startsWith("Runs") && !it.startsWith("Only") && !it.startsWith("How") })
        assertEquals(listOf(false, true, false, false), all.filterIsInstance<RadioButton>().map { it.isChecked })

        (all.first { it is TextView && it.text == "90 days" }.parent.parent as View).performClick()
        shadowOf(activity.mainLooper).idle()

        all = views(activity.findViewById<View>(android.R.id.content)!!)
        assertEquals(listOf(false, false, true, false), all.filterIsInstance<RadioButton>().map { it.isChecked })
        assertEquals(false, dialogOpen.value)
        assertEquals("DAYS_90", activity.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE).getString("log_retention", null))
    }
}
