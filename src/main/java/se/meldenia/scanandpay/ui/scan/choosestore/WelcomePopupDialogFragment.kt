/*
 * Shows a welcome popup, passed in as a navigation argument, as a rounded dialog with an image
 * from Firebase Storage and optional title, header and description text. Dependencies are injected
 * in onCreate from the host MainActivity's component. If the host is not MainActivity, the
 * lateinit fields stay unset and the first access in onCreateView throws. Creating the view marks
 * the dialog as seen in preferences. When a popup is present, it is also recorded as shown in the
 * store repository on an IO coroutine. Dismissal writes true under WELCOME_POPUP_CLOSED to the
 * previous back stack entry's saved state.
 */
package se.meldenia.scanandpay.ui.scan.choosestore

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.storage.FirebaseStorage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogWelcomePopupBinding
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.components.GlideApp

/**
 * Dialog showing a welcome popup; signals its dismissal to the previous back stack entry
 */
class WelcomePopupDialogFragment: DialogFragment() {
    /**
     * Set only between onCreateView and onDestroyView, so binding throws a NullPointerException
     * outside that window.
     */
    private var _binding: SnpDialogWelcomePopupBinding? = null
    private val binding get() = _binding!!

    /**
     * Read lazily from the fragment arguments on first access; a bundle without the
     * "welcome_popup" key makes that access throw IllegalArgumentException.
     */
    private val navArgs: WelcomePopupDialogFragmentArgs by navArgs()

    @Inject
    lateinit var storeInformationRepository: StoreInformationRepository

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    @Inject
    lateinit var firebaseStorage: FirebaseStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ((activity as? MainActivity)?.scanAndPayComponent)?.inject(this)
        // Must run before the dialog is created, which is why it sits in onCreate rather than
        // onCreateView.
        setStyle(
            STYLE_NORMAL,
            R.style.SnpAppTheme_RoundedDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SnpDialogWelcomePopupBinding.inflate(inflater).also {
            // Lets expressions in the layout observe LiveData and call back into this fragment.
            it.lifecycleOwner = viewLifecycleOwner
            it.fragment = this
        }
        // Runs on every view creation, including recreation, and whether or not a popup argument
        // exists.
        preferenceUtil.setHasSeenWelcomeDialog()
        navArgs.welcomePopup?.let { bindWelcomePopup(it) }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With no previous entry this does nothing; otherwise the screen underneath sees the flag
        // through its saved-state LiveData.
        findNavController().previousBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(WELCOME_POPUP_CLOSED)?.value = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindWelcomePopup(welcomePopup: WelcomePopup) {
        // Tied to the fragment's lifecycleScope, so the write is cancelled if the fragment is
        // destroyed before it finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            storeInformationRepository.setWelcomePopupShown()
        }
        welcomePopup.image?.let { image ->
            val picture = firebaseStorage.getReferenceFromUrl(image)
            // Because let is inline, a null context returns from bindWelcomePopup entirely, which
            // also skips the three text assignments below.
            GlideApp.with(context ?: return)
                .load(picture)
                .into(binding.welcomeDialogImage)
        }
        // A null field leaves the layout's own text in place.
        welcomePopup.title?.let { binding.welcomeDialogTitle.text = it }
        welcomePopup.header?.let {  binding.welcomeDialogHeader.text = it }
        welcomePopup.description?.let { binding.welcomeDialogDescription.text = it }
    }

    companion object {
        const val WELCOME_POPUP_CLOSED = "welcome_popup_closed"
    }
}
