package se.meldenia.scanandpay.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window

import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment

import se.meldenia.scanandpay.module.R

/**
 * Provides a dialog fragment whose dialog sits at the top of the screen and spans its width. It
 * uses the SnpPopupDialogFragment theme and draws edge to edge under a transparent status bar.
 */
open class PopupDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TopDialog(
            requireContext(),
            R.style.SnpPopupDialogFragment
        )
    }

    class TopDialog(
        context: Context,
        themeResId: Int
    ) : AppCompatDialog(context, themeResId) {

        init {
            // Window features have to be requested before any content is set, so the title bar is
            // removed in the constructor.
            delegate?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        /**
         * The window settings are applied after the window is attached, so they take effect once
         * the dialog is on screen. The dialog is drawn behind the system bars, placed at the top,
         * made full width, and sized to the height of its content.
         */
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            window?.let {
                WindowCompat.setDecorFitsSystemWindows(it, false)
                it.statusBarColor = Color.TRANSPARENT
                it.setGravity(Gravity.TOP)
                it.setLayout(MATCH_PARENT, WRAP_CONTENT)
            }
        }
    }
}
