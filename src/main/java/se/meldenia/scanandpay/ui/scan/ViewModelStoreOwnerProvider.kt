/*
 * Wraps an owner-producing lambda and calls it again on every invocation, caching nothing.
 */
package se.meldenia.scanandpay.ui.scan

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
