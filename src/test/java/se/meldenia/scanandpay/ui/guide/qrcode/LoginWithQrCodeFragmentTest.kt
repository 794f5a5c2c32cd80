package se.meldenia.scanandpay.ui.guide.qrcode

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper.AuthenticationState
import se.meldenia.scanandpay.remote.awaitOnMain
import se.meldenia.scanandpay.ui.common.QrCodeImageView
import se.meldenia.scanandpay.ui.guide.GuideFragment
import se.meldenia.scanandpay.ui.guide.screen
import se.meldenia.scanandpay.ui.guide.awaitScreen

/**
 * BankID on another device: the guide's second button shows the QR code to scan; once the other
 * device has it, the login screen collects the sign-in and the scan screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class LoginWithQrCodeFragmentTest {

    private val rig = AppRig()

    init {
        // The BankID waiting dots animate forever; frames that advance the clock by themselves
        // would keep an idling looper busy for good, so frames run only as the clock is advanced.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = rig.close()

    @Test
    fun theQrCodeIsScannedOnAnotherDeviceAndTheLoginCompletes() {
        val activity = rig.launch().get()
        val nav = rig.nav(activity)

        (activity.screen() as GuideFragment).binding.loginSsn.performClick()
        val qrCode = activity.awaitScreen<LoginWithQrCodeFragment>().requireView().findViewById<QrCodeImageView>(R.id.qr_code)!!
        awaitOnMain { qrCode.content != null }
        assertTrue(qrCode.content!!.startsWith("bankid:///?autostarttoken="))
        // Drawn at the view's own size, scaled up from a code rendered at half of it (a view
        // wrapped round the code would show it at its least size).
        awaitOnMain {
            val code = (qrCode.drawable as? BitmapDrawable)?.bitmap
            code != null && code.width < qrCode.width && (0 until code.width).any { code.getPixel(it, code.height / 2) == Color.BLACK }
        }

        awaitOnMain { nav.currentDestination!!.id == R.id.scanFragment }
        assertEquals(
            AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY,
            activity.authenticationHelper.getUserState().authenticationState
        )
    }
}
