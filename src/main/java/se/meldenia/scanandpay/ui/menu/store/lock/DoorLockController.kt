/*
 * Contract a door-lock screen handler implements for unlock, Bluetooth and settings actions.
 */
package se.meldenia.scanandpay.ui.menu.store.lock

interface DoorLockController {
    fun onBeginClicked()
    fun onUnlockAgainClicked()
    fun enableBluetooth()
    fun openSettings()
}
