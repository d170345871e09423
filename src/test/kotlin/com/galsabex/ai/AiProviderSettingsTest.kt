/*
 * Saves Gemini provider settings through FlowActionTask kind 2 and checks that the stored key is
 * trimmed. It then runs the key-removal task and checks that it clears the error and writes a
 * fresh settings snapshot.
 */
package com.galsabex.ai

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Action
import unnamed.AppHelpers
import unnamed.FlowActionTask
import unnamed.FlowRepositoryHolder
import unnamed.FlowSettings
import unnamed.FlowViewModel
import unnamed.MutableValueState
import unnamed.ProviderSettings
import unnamed.ProviderType
import unnamed.ValueCallback

/** The AI provider settings: saving them (FlowActionTask 2), then removing the Gemini key (kind 1). */
@RunWith(RobolectricTestRunner::class)
class AiProviderSettingsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savedKeyIsForgottenAndTheSnapshotReRead() {
        val saved = MutableValueState(false)
        val onSaved = object : Action { override fun execute(): Any? { saved.value = true; return Unit } }
        // Any error report fails the test with the reported value.
        val onError = object : ValueCallback { override fun invoke(p1: Any?): Any? = throw AssertionError(p1) }
        FlowActionTask(FlowViewModel(context), onSaved, FlowSettings("gemini", "gemini-pro", null, null), " secret ", onError, 2.toByte()).execute()
        assertEquals(true, saved.value)
        // The key was passed with a space on each side and is read back trimmed.
        assertEquals("secret", AppHelpers.readStoredKey(context))

        val error = MutableValueState("old error")
        val settings = MutableValueState(null)
        // The error state starts non-null so the test can see the removal clear it.
        FlowActionTask(ProviderType.GEMINI_KEY, FlowRepositoryHolder(context), context, error, settings).execute()

        assertEquals(null, error.value)
        // In the re-read snapshot, the provider and the model gemini-pro from the save remain.
        assertEquals(ProviderSettings("gemini", false, "gemini-pro", null, false, null), settings.value)
    }
}
