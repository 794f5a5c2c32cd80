package se.meldenia.scanandpay.ui.scan.changestore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import se.meldenia.scanandpay.module.R

/**
 * Argument-free action directions for the two sheets that ChangeStoreBottomSheetDialogFragment
 * opens: confirming a store change and cancelling the purchase.
 */
class ChangeStoreBottomSheetDialogFragmentDirections private constructor() {
  companion object {
    fun toConfirmChangeStoreBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_confirmChangeStoreBottomSheetDialogFragment)

    fun toCancelPurchaseBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.to_cancelPurchaseBottomSheetDialog)
  }
}
