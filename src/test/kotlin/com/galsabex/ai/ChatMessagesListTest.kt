/*
 * Composes DispatchingFunction kind 28 into a ComposeScope inside a Robolectric activity. It
 * checks the list's texts before and after messages arrive, then checks that tapping a message row
 * writes that message's text to the selected state.
 */
package com.galsabex.ai

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ChatMessage
import unnamed.ComposeScope
import unnamed.ComposerImpl
import unnamed.ContentSetter
import unnamed.DispatchingFunction
import unnamed.Lambda2
import unnamed.MutableValueState
import unnamed.StringHolder

/** The chat's message list (DispatchingFunction 28): title, the empty note, messages, a tap picks one. */
@RunWith(RobolectricTestRunner::class)
class ChatMessagesListTest {
    /**
     * Collects TextViews only, depth first; the children of a TextView are not searched.
     */
    private fun texts(view: View): List<TextView> =
        if (view is TextView) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    @Test
    fun listShowsMessagesAndATapPicksOne() {
        val messages = MutableValueState(emptyList<ChatMessage>())
        val selected = MutableValueState(null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ContentSetter.setContent(activity, Lambda2 { composer, _ ->
            val scope = ComposeScope()
            DispatchingFunction(messages, selected, null, 28.toByte()).invoke(scope)
            scope.compose(composer as ComposerImpl)
        })
        val root = activity.findViewById<View>(android.R.id.content)!!
        // With an empty list, only the title and the empty note are shown.
        assertEquals(listOf("AI chat", "No messages yet."), texts(root).map { it.text.toString() })

        messages.setValue(listOf(ChatMessage("user", "hi"), ChatMessage("model", "hello")))
        // Idling the main looper lets the state change recompose the list before the texts are
        // read again.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(root)
        // Each message shows as its role, a colon and its text, and the empty note is gone.
        assertEquals(listOf("AI chat", "user: hi", "model: hello"), shown.map { it.text.toString() })
        shown[2].performClick()
        // Tapping the third text, the model's reply, selects a holder with that message's text,
        // without the role prefix.
        assertEquals("hello", (selected.getValue() as StringHolder).text)
    }
}
