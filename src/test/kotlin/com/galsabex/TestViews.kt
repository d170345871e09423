package com.galsabex

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** The view and every view below it, depth first. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** Turns the main looper a little at a time until [what] holds; fails after about three seconds. */
fun until(what: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (what()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** Taps the shown text [label] through the nearest clickable view that holds it. */
fun clickText(root: View, label: String) {
    shadowOf(Looper.getMainLooper()).idle()
    var view: View = views(root).last { it is TextView && it.isShown && it.text.toString() == label }
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
