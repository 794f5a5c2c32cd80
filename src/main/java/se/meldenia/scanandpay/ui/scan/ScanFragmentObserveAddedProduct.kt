/*
 * Shows a freshly scanned product: picks which row's discounts to display, fills the product modal
 * on the UI thread, starts the scanner frame animation, then chains hiding the loading modal,
 * showing the product and auto-dismissing it.
 */
package se.meldenia.scanandpay.ui.scan

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import se.meldenia.scanandpay.data.model.domain.Row

internal suspend fun ScanFragment.observeAddedProduct(scannedItem: Row) {
    // If any discount has an id other than -1, the matching receipt row is fetched; otherwise the
    // scanned row is used. Discounts with id -1 are always dropped, and a missing receipt row
    // falls back to the scanned one.
    val discountedAmount = if (scannedItem.discounts?.any { it.id != -1 } == true) {
        communicationHandler.synGetReceipt()?.rows?.find { it.id == scannedItem.id }
    } else {
        scannedItem
    }?.let { rawItem ->
        rawItem.copy(discounts = rawItem.discounts?.filter { it.id != -1 })
    } ?: scannedItem.copy(discounts = scannedItem.discounts?.filter { it.id != -1 })

    activity?.runOnUiThread {
        binding.productModal.setData(
            scannedItem.isGift,
            discountedAmount.formattedOrdinaryPricePerItem,
            scannedItem.formattedName,
            discountedAmount.itemPriceAfterDiscountAndCut / 100.0,
            scannedItem.formattedBrand,
            !discountedAmount.discounts.isNullOrEmpty(),
            scannedItem.discountText.joinToString(),
            scannedItem.offerText,
            listOf(discountedAmount.formattedPriceCutPerUnit).joinToString()
        )

        startScannerFrameAnim()

        if (shouldPlayDiscountAnimation(scannedItem)) {
            skinViewModel.playAnimation(binding.scannerFrameAnim)
        }

        binding.scanLoadingModal.reset()
        // The product modal stays 2350 ms before dismissal; errors anywhere in the chain are
        // swallowed so the subscription simply completes.
        dismissModal(binding.scanLoadingModal)
            .andThen(showProductModal())
            .delay(2350, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(dismissProductModal())
            .onErrorComplete()
            .subscribe()
    }
}
