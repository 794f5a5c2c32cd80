/*
 * Success path of ordering a BankID login: keeps the reply's order reference and autostart token
 * on the helper, then completes the emitter.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter

internal class OrderBankIdLoginResultHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : (CoopAuthenticationOrderResponse) -> Unit {
    override fun invoke(response: CoopAuthenticationOrderResponse) {
        helper.latestOrderRef = response.orderRef
        helper.latestAutoStartToken = response.autostarttoken
        emitter.onComplete()
    }
}
