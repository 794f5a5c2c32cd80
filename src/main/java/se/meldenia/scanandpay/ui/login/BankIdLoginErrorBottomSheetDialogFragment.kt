/*
 * Bottom sheet shown after a BankID login error that lets the user retry. retry() records the
 * choice, asks the parent BankIdLoginFragment to retry the login and closes the sheet. onDismiss
 * reads that record, so the parent cleans up the cancelled login only when the sheet closes
 * without a retry. Neither parent call happens unless the sheet is a child of a
 * BankIdLoginFragment.
 */
package se.meldenia.scanandpay.ui.login

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogBankIdLoginErrorBinding

class BankIdLoginErrorBottomSheetDialogFragment : BottomSheetDialogFragment() {

  /**
   * Must be set before dismiss() runs, because onDismiss reads it to choose between retrying and
   * cleaning up.
   */
  private var retry: Boolean = false

  override fun getTheme(): Int = R.style.SnpCustomBottomSheetDialogTheme

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val binding = SnpDialogBankIdLoginErrorBinding.inflate(inflater)
    // Lets the layout's bindings follow the view's lifecycle.
    binding.setLifecycleOwner(viewLifecycleOwner)
    binding.setController(this)
    return binding.root
  }

  fun retry() {
    // Set first so that the dismiss() below does not also trigger cleanUpCancelledLogin.
    retry = true
    val parent = this.parentFragment
    if (parent is BankIdLoginFragment) {
      parent.retryLogin()
    }
    dismiss()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Dismissed without retrying: let the parent clean up the cancelled login
    if (!retry) {
      val parent = this.parentFragment
      if (parent is BankIdLoginFragment) {
        parent.cleanUpCancelledLogin()
      }
    }
  }
}
