/*
 * Holds the door-lock screen's state: the chosen store, the entering flag, the lock state and two
 * Bluetooth flags. canUnlock is derived from the two Bluetooth flags. Both flags start false, so
 * unlocking starts disallowed until the screen updates them. Store selection is handed to
 * CommunicationHandler.
 */
package se.meldenia.scanandpay.ui.menu.store.lock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.util.components.CombinedLiveData
import se.meldenia.scanandpay.util.extensions.safeLet

class DoorLockViewModel @Inject constructor(
    private val communicationHandler: CommunicationHandler
) : ViewModel() {

    enum class LockState { IDLE, UNLOCKED, TIMEOUT }

    var store: Store? = null

    val lockState = MutableLiveData(LockState.IDLE)
    val hasBluetoothPermissions = MutableLiveData(false)
    val isBluetoothEnabled = MutableLiveData(false)
    var isEntering = true
    /**
     * The lambda gives true only when both flags are true. The elvis turns a null safeLet result
     * into false.
     */
    val canUnlock =
        CombinedLiveData(isBluetoothEnabled, hasBluetoothPermissions) { hasBluetooth, hasPermission ->
            safeLet(hasBluetooth, hasPermission) { hasBluetoothValue, hasPermissionValue ->
                hasBluetoothValue && hasPermissionValue
            } ?: false
        }

    /**
     * Returns the handler's Completable unchanged and does not set store; the caller handles
     * completion and errors.
     */
    fun selectStore(id: String): Completable {
        return communicationHandler.selectStoreRx(id)
    }
}
