/*
 * Collects an ssn entry and, once it passes a length check, routes the user on to the next login
 * screen. Dependencies are injected in onCreate through the hosting MainActivity's component. The
 * binding lives from onCreateView until onDestroyView. The layout calls back into navigateBack,
 * eula and login through its controller variable.
 */
package se.meldenia.scanandpay.ui.guide.ssn

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentLoginWithSsnBinding
import se.meldenia.scanandpay.ui.common.ApplyStatusBarTopMarginInsetListener
import se.meldenia.scanandpay.ui.common.SoftInputMethodInsetListener
import se.meldenia.scanandpay.util.KeyboardUtil
import se.meldenia.scanandpay.util.SecurityHelper
import se.meldenia.scanandpay.util.SsnTextTransformationMethod
import se.meldenia.scanandpay.util.extensions.navigateSafe

class LoginWithSsnFragment : Fragment() {
  private var _binding: SnpFragmentLoginWithSsnBinding? = null
  /**
   * Reading this outside the span between onCreateView and onDestroyView throws.
   */
  private val binding
    get() = _binding!!

  @Inject lateinit var packageManager: PackageManager
  @Inject lateinit var remoteConfigRepository: RemoteConfigRepository
  @Inject lateinit var keyboardUtil: KeyboardUtil
  @Inject lateinit var securityHelper: SecurityHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val scanAndPayComponent = (activity as? MainActivity)?.scanAndPayComponent
    scanAndPayComponent?.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = SnpFragmentLoginWithSsnBinding.inflate(inflater)
    binding.controller = this

    binding.backButton.setOnApplyWindowInsetsListener(ApplyStatusBarTopMarginInsetListener())
    binding.eulaText.setOnApplyWindowInsetsListener(SoftInputMethodInsetListener())
    binding.ssnInput.transformationMethod = SsnTextTransformationMethod()
    binding.ssnInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

      // Any edit clears the error left by a failed login attempt, so the message only lasts until
      // the user types again.
      override fun afterTextChanged(s: Editable?) {
        clearInputError()
      }
    })

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // This must run before _binding is cleared, because closing the keyboard needs the input view.
    keyboardUtil.closeKeyboard(binding.ssnInput)
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    keyboardUtil.showKeyboard(binding.ssnInput)
  }

  fun navigateBack() {
    // Pops back to loginWithQrCodeFragment and keeps that fragment on the stack, because inclusive
    // is false.
    findNavController().popBackStack(R.id.loginWithQrCodeFragment, false)
  }

  fun eula() {
    val intent = Intent(Intent.ACTION_VIEW).apply {
      data = Uri.parse(remoteConfigRepository.getEulaUrl())
    }
    // The viewer only starts when some app can handle the URL; otherwise the tap does nothing.
    if (intent.resolveActivity(packageManager) != null) {
      startActivity(intent)
    }
  }

  fun login() {
    val ssn = binding.ssnInput.text?.toString() ?: ""
    if (ssnInputIsValid(ssn)) {
      // Review ids skip the regular login and go to the review login screen, which takes no
      // arguments.
      if (securityHelper.isGoogleReviewId(ssn)) {
        navigateSafe(LoginWithSsnFragmentDirections.actionLoginWithSsnFragmentToLoginReviewFragment())
      } else {
        navigateSafe(
          LoginWithSsnFragmentDirections.actionGuideFragmentToLoginFragment(
            ssn = ssn,
          )
        )
      }

    } else {
      // An invalid entry gives a short vibration and shows an error under the field.
      binding.ssnInput.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
      setInputError()
    }
  }

  /**
   * Accepts an empty entry or exactly twelve characters, the length of the pattern string. For
   * example, 123456789012 passes and 1234567890 (ten characters) fails. Which characters are typed
   * is not checked.
   */
  private fun ssnInputIsValid(ssn: String) = ssn.isEmpty() || ssn.length == "YYYYMMDDNNNN".length

  private fun setInputError() {
    binding.ssnInputLayout.error = getString(R.string.snp_ssn_login_invalid_ssn)
  }

  private fun clearInputError() {
    binding.ssnInputLayout.error = null
  }
}
