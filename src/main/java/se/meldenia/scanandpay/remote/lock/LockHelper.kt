/*
 * Opens a Bluetooth lock with a payload that is fetched per store and cached in memory until it
 * expires. unlock reads the cache through getLatestPayload. With a payload, it checks the
 * Bluetooth adapter and passes the payload to the LandalixInterface open call. Without one, it
 * runs createKey, whose success fills latestPayload, latestValidFor and latestOpenFor before
 * unlock is called again. Key-creation failures and lock errors call clearMemoryCache, and lock
 * results and errors call safeCancelScan.
 */
package se.meldenia.scanandpay.remote.lock

import android.bluetooth.BluetoothAdapter
import com.landalix.qlocxinterface.LandalixException
import com.landalix.qlocxinterface.LandalixInterface
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.components.CreateKeyException
import se.meldenia.scanandpay.util.ScanAndPayLog

class LockHelper(private val lockConnection: LockConnection) {

    /**
     * Set together only on a successful key and cleared together, so a payload never exists
     * without its expiry.
     */
    private var latestPayload: String? = null
    private var latestValidFor: Date? = null
    /**
     * Created on first access, so the default Bluetooth adapter is looked up only when an open or
     * cancel call first needs it.
     */
    internal val landalixInterface by lazy { LandalixInterface(BluetoothAdapter.getDefaultAdapter()) }
    /**
     * Replaced by openFor from each successful key and reset to 10 by clearMemoryCache.
     */
    var latestOpenFor: Long = 10

    /**
     * A payload is returned only while its expiry date lies ahead; otherwise both fields are
     * cleared together so they never disagree.
     */
    private fun getLatestPayload(): String? {
        // Copied to a local so the null check and the after() call see the same value.
        val validForDate = latestValidFor
        // For example, an expiry set 5 minutes ahead still returns the payload after 4 minutes,
        // but after 6 minutes after() is false and the cache is emptied.
        return if (validForDate != null && validForDate.after(Date())) {
            latestPayload
        } else {
            ScanAndPayLog.debugLog(TAG, "No available expiry date for payload, or it's in the past, clear memory and return null")
            latestPayload = null
            latestValidFor = null
            null
        }
    }

    /**
     * Completes once the store's key is cached. A CreateKeyFailure clears the cache and fails with
     * a CreateKeyException carrying its description and code, while an error from lockConnection
     * is passed on unchanged.
     */
    private fun createKey(storeId: String): Completable =
        Completable.create { emitter ->
            ScanAndPayLog.debugLog(TAG, "Attempting to create new key for store id $storeId")
            lockConnection.createKey(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        when (it) {
                            is CreateKeySuccess -> {
                                latestPayload = it.payload
                                // For example, validFor 5 gives an expiry 300000 milliseconds from now.
                                latestValidFor = Date(Date().time + TimeUnit.MINUTES.toMillis(it.validFor.toLong()))
                                latestOpenFor = it.openFor
                                ScanAndPayLog.debugLog(TAG, "New key created!")
                                emitter.onComplete()
                            }
                            is CreateKeyFailure -> {
                                // Clearing here keeps an earlier payload from being reused after
                                // key creation reported a failure.
                                clearMemoryCache()
                                ScanAndPayLog.debugLog(TAG, "Error when creating new key ${it.errorCode} - refId: ${it.referenceId}")
                                emitter.tryOnError(CreateKeyException(it.errorDescription, it.errorCode))
                            }
                        }
                    },
                    emitter::tryOnError
                )
        }

    /**
     * With a valid cached payload, the lock is opened directly. Otherwise a key is created and
     * unlock calls itself again, which then finds the freshly cached payload unless it expired or
     * was cleared in between. Errors from either step reach the caller through tryOnError.
     */
    fun unlock(storeId: String): Completable =
        Completable.create { emitter ->
            getLatestPayload()?.let { payload ->
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                if (bluetoothAdapter == null) {
                    ScanAndPayLog.debugLog(TAG, "Bluetooth is not supported on this hardware platform")
                    emitter.onError(ScanAndPayException.BluetoothUnsupportedException)
                } else {
                    if (!bluetoothAdapter.isEnabled) {
                        ScanAndPayLog.debugLog(TAG, "Bluetooth is disabled")
                        emitter.onError(ScanAndPayException.BluetoothDisabledException)
                        // Without this return, the lambda would fall through and start the open
                        // call on a disabled adapter after already signalling an error.
                        return@create
                    }

                    ScanAndPayLog.debugLog(TAG, "Trying to unlock")
                    // The open call starts on the main dispatcher, and its callbacks alone finish
                    // the emitter.
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            landalixInterface.open(
                                payload,
                                4000,
                                object : LandalixInterface.Callback {
                                    override fun openResult(bytes: ByteArray) {
                                        ScanAndPayLog.debugLog(TAG, "Open lock result ${String(bytes)}")
                                        safeCancelScan()
                                        emitter.onComplete()
                                    }

                                    // This only cancels the scan; the Completable is neither
                                    // completed nor failed here.
                                    override fun senseResult(bytes: ByteArray, close: Boolean) {
                                        ScanAndPayLog.debugLog(TAG, "senseResult ----------------: ${String(bytes)}")
                                        safeCancelScan()
                                    }

                                    override fun error(e: LandalixException) {
                                        ScanAndPayLog.debugLog(TAG, "Open lock error ${e.message}")
                                        // The cached payload is dropped so the next unlock fetches
                                        // a new key instead of reusing this one.
                                        clearMemoryCache()
                                        safeCancelScan()
                                        emitter.tryOnError(e)
                                    }
                                }
                            )
                        } catch (e: NullPointerException) {
                            ScanAndPayLog.debugLog(TAG, "Couldn't start ble scan ${e.message}")
                            clearMemoryCache()
                            safeCancelScan()
                            emitter.tryOnError(e)
                        }
                    }
                }
            } ?: createKey(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { emitter.tryOnError(it) },
                    onComplete = {
                        unlock(storeId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onError = { emitter.tryOnError(it) },
                                onComplete = {
                                    emitter.onComplete()
                                }
                            )
                    }
                )
        }

    /**
     * Swallows IllegalStateException and NullPointerException from cancel, so the result and error
     * paths can call it without guarding the call.
     */
    fun safeCancelScan() {
        try {
            landalixInterface.cancel()
        } catch (ise: IllegalStateException) {
            // ignored
        } catch (npe: NullPointerException) {
            // ignored
        }
    }

    /**
     * Returns the cache to its initial state, including the default openFor of 10, so the next
     * unlock creates a new key.
     */
    internal fun clearMemoryCache() {
        latestPayload = null
        latestValidFor = null
        latestOpenFor = 10
    }

    companion object {
        /**
         * Tag used by every log line this class writes.
         */
        val TAG = "LockHelper"
    }
}
