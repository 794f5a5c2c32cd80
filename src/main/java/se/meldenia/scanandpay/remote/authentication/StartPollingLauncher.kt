package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal typealias LaunchStartPolling = (String, String) -> Job

/**
 * Called with an account and an order reference. Every result of the poll is reported to emitter
 * through the scan polling handlers.
 */
internal class StartPollingLauncher(private val helper: AuthenticationHelper, private val emitter: CompletableEmitter) : LaunchStartPolling {
    override fun invoke(account: String, orderRef: String): Job {
        // The coroutine only sets up the subscription, so the returned Job completes once
        // subscribed. Polling ends through the takeUntil conditions, not by cancelling this Job.
        return GlobalScope.launch {
            // lastOrError passes on the response that ended polling. The stop flags are reset on
            // success or error, after the handlers have run.
            helper.authenticationConnection.coopStatus("", orderRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Poll again two seconds after each response
                .repeatWhen { it.delay(AuthenticationHelper.COOP_AUTHENTICATION_STATUS_POLL_INTERVAL, TimeUnit.MILLISECONDS) }
                // Stop once the user is asked to sign, on failure, or when polling was stopped
                .takeUntil {
                    (it.status == AuthenticationStatus.PENDING && it.hintCode == HintCode.USER_SIGN) || it.status == AuthenticationStatus.FAILED || helper.qrAuthenticationStopped
                }
                .lastOrError()
                .doAfterTerminate {
                    helper.resetStopPollingVariables()
                }
                .subscribeBy(onError = StartPollingErrorHandler(helper, emitter), onSuccess = StartPollingResponseHandler(helper, emitter))
        }
    }
}
