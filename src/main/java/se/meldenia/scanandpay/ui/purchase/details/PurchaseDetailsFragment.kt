/*
 * Shows one purchase's details and receipt, chosen by the payment id from the navigation
 * arguments, and lets the user share the receipt as a PDF. In onCreate the activity's Dagger
 * component injects the view-model factory, and the view model is first read in onCreateView,
 * where the binding gets the fragment as controller and the view model for the layout. After the
 * view is created, the fragment selects the purchase and watches the receipt. A null or blank
 * receipt posts a retry dialog one second later, and a non-blank one cancels the pending post and
 * closes any open dialog. Screen brightness is raised to the maximum while the fragment is resumed
 * and reset on pause.
 */
package se.meldenia.scanandpay.ui.purchase.details

import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentPurchaseDetailsBinding
import se.meldenia.scanandpay.ui.common.ApplyStatusBarTopMarginInsetListener
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SystemUtil

/**
 * Provides UI to represent purchase history detail.
 *
 */
class PurchaseDetailsFragment : Fragment() {
    private val TAG = PurchaseDetailsFragment::class.java.simpleName
    private var binding: SnpFragmentPurchaseDetailsBinding? = null
    private val args: PurchaseDetailsFragmentArgs by navArgs()
    /**
     * Created in onCreate and cleared in onDestroy, where all pending delayed dialog posts are
     * removed so none runs after the fragment is gone.
     */
    var dialogHandler: Handler? = null
    /**
     * At most one retry dialog exists at a time: showRefetchReceiptDialog builds one only while
     * this is null, and the dialog's dismiss listener sets it back to null.
     */
    var refetchReceiptDialog: AlertDialog? = null

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Lazy, and the factory must already be injected when it is first read.
     */
    private val viewModel: PurchaseDetailsViewModel by viewModels<PurchaseDetailsViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-argument Handler posts to the looper of the thread running onCreate, so delayed
        // dialogs appear on that thread.
        dialogHandler = Handler()
        (activity as? MainActivity)?.let { activity ->
            activity.scanAndPayComponent?.inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SnpFragmentPurchaseDetailsBinding.inflate(inflater)
        binding?.apply {
            // Lets LiveData expressions in the layout update only while the view lifecycle is
            // active.
            lifecycleOwner = viewLifecycleOwner
            controller = this@PurchaseDetailsFragment
            viewModel = this@PurchaseDetailsFragment.viewModel
            toolbar2.setOnApplyWindowInsetsListener(ApplyStatusBarTopMarginInsetListener())
        }
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        SystemUtil.resetScreenBrightness(activity = activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogHandler?.removeCallbacksAndMessages(null)
        dialogHandler = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selects the purchase before observing, so the observed receipt belongs to this payment
        // id.
        viewModel.selectPurchase(paymentId = args.paymentId)
        viewModel.purchaseReceipt.observe(viewLifecycleOwner, Observer {
            if (it.isNullOrBlank()) {
                // Each null or blank emission queues another post, but a dialog is built only
                // while none is open, so three blank values in a row still show one dialog.
                dialogHandler?.postDelayed({ showRefetchReceiptDialog() }, 1000)
            } else {
                // Clears every queued post, not only the latest, so no retry dialog appears after
                // a receipt has loaded.
                dialogHandler?.removeCallbacksAndMessages(null)
                refetchReceiptDialog?.dismiss()
            }
        })
    }

    private fun showRefetchReceiptDialog() {
        if (refetchReceiptDialog == null) {
            // show failed re-fetch notice
            refetchReceiptDialog = AlertDialog.Builder(this.requireContext())
                .setTitle(R.string.snp_initiate_payment_error_dialog_title)
                .setMessage(R.string.snp_get_receipt_failed_dialog_message)
                .setCancelable(false)
                .setNegativeButton(R.string.snp_get_receipt_failed_dialog_cancel_message) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(R.string.snp_payment_error_dialog_retry_message) { dialog, _ ->
                    viewModel.refreshReceipt()
                    // If the refreshed receipt is still blank, the observer posts a new dialog,
                    // which the dismiss listener has made possible by clearing the field.
                    dialog.dismiss()
                }
                .setOnDismissListener {
                    refetchReceiptDialog = null // reset
                }.create()
            refetchReceiptDialog?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        SystemUtil.maxScreenBrightness(activity = activity)
    }

    /**
     * Forwards to the hosting activity's back handling and does nothing when the fragment is
     * detached.
     */
    fun onBackPressed() {
        activity?.apply {
            onBackPressed()
        }
    }

    /**
     * Create a PDF from the receipt (View)
     */
    private fun createPdf() {
        binding?.apply {
            receipt?.let { receipt ->
                val pdfDocument = PdfDocument()
                // The page takes the receipt view's measured size, so a view measured at 1080 by
                // 3000 becomes a single 1080 by 3000 page numbered 1.
                val pageInfo = PdfDocument.PageInfo.Builder(
                    receipt.measuredWidth,
                    receipt.measuredHeight,
                    1
                ).create()
                val page = pdfDocument.startPage(pageInfo)
                // Draws the view as it is laid out now, so the PDF matches what is on screen.
                receipt.draw(page.canvas)
                pdfDocument.finishPage(page)
                val cacheDir = File(requireContext().cacheDir, "receipt")
                if (cacheDir.exists() || cacheDir.mkdir()) {
                    //clear the directory every time we share a new receipt
                    cacheDir.listFiles()?.forEach { file -> file.delete() }
                    // The file name is the purchase date's current value, and a null value gives
                    // "null.pdf" through string concatenation.
                    val temporaryFile = File(cacheDir, this@PurchaseDetailsFragment.viewModel.purchaseDate.value + ".pdf")
                    temporaryFile.deleteOnExit()
                    try {
                        // The folder has just been emptied, so creation normally adds a new file.
                        // It throws only on an I/O error.
                        temporaryFile.createNewFile()
                    } catch (e: IOException) {
                        ScanAndPayLog.errorLog(TAG, "Unable to create new receipt pdf file", e)
                        return
                    }
                    try {
                        // use closes the stream even when writeTo throws.
                        FileOutputStream(temporaryFile).use { pdfDocument.writeTo(it) }
                    } catch (e: IOException) {
                        ScanAndPayLog.errorLog(TAG, "Unable to write receipt to pdf file", e)
                        pdfDocument.close()
                        return
                    }
                    pdfDocument.close()
                    // The authority must match a FileProvider declared as the package name plus
                    // ".provider", or getUriForFile throws IllegalArgumentException.
                    val receiptUri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".provider",
                        temporaryFile
                    )
                    // The read-grant flag lets the chosen app open the content URI without other
                    // file access.
                    val chooserIntent = ShareCompat.IntentBuilder
                        .from(requireActivity())
                        .setType("application/pdf")
                        .setStream(receiptUri)
                        .createChooserIntent()
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(chooserIntent)
                }
            }
        }
    }

    /**
     * Called when the share receipt button has been clicked.
     */
    fun onShareReceiptClicked() {
        createPdf()
    }
}
