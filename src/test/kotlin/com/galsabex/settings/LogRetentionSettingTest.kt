/*
 * Drives MainActivity through Robolectric in a fixed order. It switches to the Home tab and opens
 * the log retention row, because the dialog only exists after that click. It then checks the
 * initial selection, picks another option, and reads the result back from both the preference file
 * and the row's visible text.
 */
package com.galsabex.settings

import com.galsabex.clickText
import com.galsabex.views
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.galsabex.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's log retention row opens its dialog (ComposeLambda 13); a pick is saved and shown on the row. */
@RunWith(RobolectricTestRunner::class)
class LogRetentionSettingTest {
    @Test
    fun homeRowOpensTheDialogAndSavesThePickedRetention() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        clickText(root, "Home")
        clickText(root, "Log retention")
        // Only shown radio buttons are counted, so controls on hidden screens can't shift the
        // list. The expected pattern means the second of four options is checked before any pick.
        assertEquals(listOf(false, true, false, false), views(root).filterIsInstance<RadioButton>().filter { it.isShown }.map { it.isChecked })
        clickText(root, "90 days")
        // The stored value is the name DAYS_90, not the label "90 days" shown in the dialog.
        assertEquals("DAYS_90", activity.getSharedPreferences("galsabex_settings", Context.MODE_PRIVATE).getString("log_retention", null))
        // RadioButton extends TextView, so it is excluded here to leave only the row's summary
        // text. After the pick that summary must read 90 days and no longer 7 days.
        val texts = views(root).filter { it is TextView && it !is RadioButton && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(texts.contains("90 days") && !texts.contains("7 days"))
    }
}
