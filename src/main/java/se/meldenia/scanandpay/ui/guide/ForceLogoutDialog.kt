/*
 * Shows the force-logout notice as a dialog fragment with a rounded dialog theme. Its layout is
 * inflated through data binding, and the fragment passes itself to that layout as its controller.
 */
package se.meldenia.scanandpay.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogForceLogoutBinding

class ForceLogoutDialog : DialogFragment() {

    /**
     * The style is set here because a DialogFragment applies it when it builds its dialog, which
     * happens after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SnpAppTheme_RoundedDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: SnpDialogForceLogoutBinding = SnpDialogForceLogoutBinding.inflate(inflater)
        binding.setController(this)
        return binding.root
    }

}
