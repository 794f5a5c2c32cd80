/*
 * Passes any throwable straight to the completable emitter as its error.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.CompletableEmitter

class RedeemErrorHandler(private val emitter: CompletableEmitter) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        emitter.onError(it)
    }
}
