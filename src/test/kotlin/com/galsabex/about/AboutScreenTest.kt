/*
 * Renders showAppIcon in a plain Robolectric activity after setting the package's version name and
 * icon through the shadow package manager. It then checks the shown texts, the back action and the
 * app icon's image.
 */
package com.galsabex.about

import com.galsabex.views
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Action
import unnamed.showAppIcon
import unnamed.Composer
import unnamed.ContentSetter
import unnamed.Lambda2

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @Test
    fun aboutShowsTheInstalledVersionNameAndGoesBack() {
        val context = RuntimeEnvironment.getApplication()
        val packages = shadowOf(context.packageManager)
        // The shown version must come from the package info, so this value is set here and
        // expected as the third text.
        packages.getInternalMutablePackageInfo(context.packageName).versionName = "2.3.1"
        packages.setApplicationIcon(context.packageName, ColorDrawable(Color.BLUE))
        var backs = 0
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContentSetter.setContent(activity, Lambda2 { composer, _ ->
            showAppIcon(object : Action { override fun run(): Any = backs++ }, composer as Composer, 0)
        })

        val all = views(activity.findViewById<View>(android.R.id.content)!!)
        // Texts in depth-first order: the title, the app name, then the version.
        assertEquals(listOf("About", "GalsaBex", "2.3.1"), all.filterIsInstance<TextView>().map { it.text.toString() })
        // The click goes to the parent of the view described Back, and the test expects that to
        // run the back action exactly once.
        val back = all.first { it.contentDescription == "Back" }
        (back.parent as View).performClick()
        assertEquals(1, backs)
        assertTrue(all.any { it is android.widget.ImageView && it.contentDescription == "GalsaBex" })
    }
}
