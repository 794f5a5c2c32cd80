/*
 * Asks the authentication helper to refresh whenever the receipt or its checkout response is null.
 */
package se.meldenia.scanandpay.ui.scan

import se.meldenia.scanandpay.data.model.domain.Receipt

internal fun ScanFragment.refreshAuthenticationIfCheckoutMissing(receipt: Receipt?) {
    if (receipt?.checkoutResponse == null) {
        authenticationHelper.refreshAuthenticationIfNeeded()
    }
}
