// Stands in for Compose foundation's legacy text-input session (its view, input method manager and stylus handwriting).
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

abstract class InputMethodHost(@JvmField val view: View) {
    fun inputMethodManager(): InputMethodManager = view.context.getSystemService(InputMethodManager::class.java) as InputMethodManager

    fun stylusInputManager(): InputMethodManager = inputMethodManager()

    /** Shows the soft keyboard for the session's view. */
    open fun handleInputRequest() {
        inputMethodManager().showSoftInput(view, 0)
    }
}

/** The cursor-anchor collector's hold on its session. */
class InputHolder(@JvmField val host: InputMethodHost)
