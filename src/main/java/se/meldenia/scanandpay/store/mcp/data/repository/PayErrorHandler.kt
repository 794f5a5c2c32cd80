/*
 * Forwards any throwable to the given publisher as its terminal error.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.processors.PublishProcessor

class PayErrorHandler(
    private val publisher: PublishProcessor<*>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        publisher.onError(it)
    }
}
