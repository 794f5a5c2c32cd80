/*
 * Reacts to a lifecycle's start and stop events. On stop it saves a background timestamp. On
 * start, if isOlderThan reports that timestamp older than one hour, it removes the stored UUID and
 * auth token from preferences, then clears the selection and the local receipt one after the
 * other. As a singleton it shares one saved timestamp with every lifecycle it observes.
 */
package se.meldenia.scanandpay.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository
import se.meldenia.scanandpay.util.extensions.isOlderThan
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InactivityHandler @Inject constructor(
    private val preferenceUtil: PreferenceUtil,
    private val communicationHandler: CommunicationHandler,
    private val extendaRepository: ExtendaRepository
) : LifecycleEventObserver {

    private val TAG = "InactivityHandler"

    private fun onBackground() {
        preferenceUtil.saveBackgroundTimestamp()
    }

    private fun onForeground() {
        if (preferenceUtil.getBackgroundTimeStamp().isOlderThan(1, TimeUnit.HOURS)) {
            ScanAndPayLog.infoLog(TAG, "Inactive for too long, clearing local data")
            // The preferences are cleared synchronously, before the asynchronous cleanup starts,
            // so they are gone even if that cleanup fails.
            preferenceUtil.removeUUID()
            preferenceUtil.removeExtendaAuthToken()

            // deleteLocalReceipt starts only after removeSelectionRx completes. An error in the
            // first skips the second and reaches onError. The returned Disposable is not kept, so
            // the chain cannot be cancelled from here.
            communicationHandler.removeSelectionRx()
                .andThen(extendaRepository.deleteLocalReceipt())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        ScanAndPayLog.errorLog(TAG, "Could not clear local data", it)
                    },
                    onComplete = {
                        ScanAndPayLog.infoLog(TAG, "Cleared local data")
                    }
                )
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                onForeground()
            }
            Lifecycle.Event.ON_STOP -> {
                onBackground()
            }
            else -> {}
        }
    }
}
