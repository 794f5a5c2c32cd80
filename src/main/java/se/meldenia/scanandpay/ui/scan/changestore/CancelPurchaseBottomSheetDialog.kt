/*
 * Bottom sheet that asks the user to confirm cancelling the current purchase. The layout binding
 * gets this fragment as its controller, so the layout's buttons call onCloseDialogClicked or
 * onConfirmClicked. The CommunicationHandler is injected in onCreate through MainActivity's
 * component. If the host is not MainActivity, or its component is null, the handler stays unset,
 * and onConfirmClicked throws when it reads it.
 */
package se.meldenia.scanandpay.ui.scan.changestore

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetCancelPurchaseBinding
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.extensions.navigateSafe

class CancelPurchaseBottomSheetDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var communicationHandler: CommunicationHandler

    companion object {
        val TAG = "CancelPurchaseBottomSheetDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.let { it.scanAndPayComponent?.inject(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SnpFragmentBottomSheetCancelPurchaseBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.controller = this
        return binding.root
    }

    /**
     * Applies the custom bottom sheet theme to the dialog this fragment creates.
     */
    override fun getTheme() = R.style.SnpCustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    fun onCloseDialogClicked() {
        dismiss()
    }

    /**
     * Navigates to the checkout-cancelled screen first, then starts deleting the local receipt.
     * The outcome is only logged: an error or a completion message.
     */
    fun onConfirmClicked() {
        navigateSafe(R.id.action_global_checkoutCancelledFragment)
        communicationHandler.deleteLocalReceipt()
            .subscribeBy(
            onError = {
                ScanAndPayLog.errorLog(TAG, "Could delete local receipt", it)
            },
            onComplete = {
                ScanAndPayLog.infoLog(TAG, "Deleted local receipt")
            })
        // Dismisses right after subscribing, without waiting for the deletion to finish. The
        // subscription's disposable is not stored anywhere.
        dismiss()
    }
}
