/*
 * Builds NavDirections for three navigation actions, each wrapping one action ID in
 * ActionOnlyNavDirections, so none carries arguments. The private constructor blocks instances;
 * callers use the companion functions, which return a new object on every call.
 */
package se.meldenia.scanandpay.ui.checkout.waiting.offer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import se.meldenia.scanandpay.module.R

class SelectOfferFragmentDirections private constructor() {
  companion object {
    fun actionSelectVoucherFragmentToVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectVoucherFragment_to_verificationFragment)

    fun actionSelectVoucherFragmentToPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectVoucherFragment_to_paymentFragment)

    fun actionSelectVoucherFragmentToCartUpdatedBottomSheetDialogFragment():
        NavDirections =
            ActionOnlyNavDirections(R.id.action_selectVoucherFragment_to_cartUpdatedBottomSheetDialogFragment)
  }
}
