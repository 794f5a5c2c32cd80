/*
 * Lists the states an unlock flow moves through, one of them carrying scanned code text.
 */
package se.meldenia.scanandpay.ui.scan.unlock

sealed class UnlockState {
    object Idle : UnlockState()
    data class CodeScanned(val data: String): UnlockState()
    object Key: UnlockState()
    object Login: UnlockState()
    object Unlocked: UnlockState()
}
