package se.meldenia.scanandpay.ui.scan

import android.animation.ObjectAnimator
import kotlinx.coroutines.delay

// Plays the scanner frame animation back after a fixed pause
internal suspend fun startScannerFrameAnim(scannerFrameAnimator: ObjectAnimator) {
    // Cancelling the coroutine during the pause skips the reverse.
    delay(2800L)
    scannerFrameAnimator.reverse()
}
