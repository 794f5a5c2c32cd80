/*
 * Shows and hides the soft keyboard through the injected InputMethodManager, either for a specific
 * view's window or by a global toggle. The no-argument closeKeyboard depends on isKeyboardHidden,
 * which reads the keyboard's visible height by reflection. If that lookup throws, the keyboard is
 * treated as not hidden and toggled.
 */
package se.meldenia.scanandpay.util

import android.app.Activity
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import javax.inject.Inject

class KeyboardUtil @Inject constructor(
    private val inputMethodManager: InputMethodManager
) {

    @Suppress("DEPRECATION")
    fun showKeyboard(editText: EditText? = null) {
        // Without an EditText there is no window to target, so the keyboard is toggled globally.
        if (editText == null) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } else {
            // Focus is requested first, because showSoftInput acts on the view that is currently
            // focused.
            editText.requestFocusFromTouch()
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }
    }

    fun closeKeyboard(activity: Activity) {
        // When nothing has focus, a new View is used, and its window token comes from a view that
        // is not attached to any window.
        val focus = activity.currentFocus ?: View(activity)
        closeBoard(focus.windowToken)
    }

    fun closeKeyboard(editText: EditText) {
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    @Suppress("DEPRECATION")
    fun closeKeyboard() {
        // toggleSoftInput shows the keyboard if it is currently hidden, so it is only toggled when
        // the keyboard is not known to be hidden.
        if (!runCatching { isKeyboardHidden() }.getOrDefault(false)) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    private fun closeBoard(windowToken: IBinder) {
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    fun isKeyboardHidden(): Boolean {
        // Hidden API, looked up by reflection
        val method = inputMethodManager::class.java.getMethod("getInputMethodWindowVisibleHeight")
        // A height of 0 counts as hidden, and any other height counts as shown. The cast fails if
        // the method returns something other than an Int.
        return method.invoke(inputMethodManager) as Int == 0
    }
}
