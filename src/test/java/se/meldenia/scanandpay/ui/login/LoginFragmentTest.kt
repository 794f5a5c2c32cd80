package se.meldenia.scanandpay.ui.login

import android.content.DialogInterface
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper.AuthenticationState
import se.meldenia.scanandpay.remote.awaitOnMain
import se.meldenia.scanandpay.ui.guide.GuideFragment
import se.meldenia.scanandpay.ui.guide.GuideFragmentDirections
import se.meldenia.scanandpay.ui.guide.appOpens
import se.meldenia.scanandpay.ui.guide.screen
import se.meldenia.scanandpay.ui.guide.awaitScreen

/**
 * BankID login on this device from the guide's login button, through LoginFragment and the
 * stand-in sign-in service; and what the user sees when the sign-in fails.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    private val rig = AppRig()

    init {
        // The BankID waiting dots animate forever; frames that advance the clock by themselves
        // would keep an idling looper busy for good, so frames run only as the clock is advanced.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = rig.close()

    @Test
    fun bankIdOnThisDeviceOpensTheBankIdAppAndLogsInWhenTheUserComesBack() {
        val controller = rig.launch()
        val activity = controller.get()
        activity.appOpens("bankid")

        (activity.screen() as GuideFragment).binding.loginBtn.performClick()
        rig.idle()
        assertEquals(R.id.loginFragment, rig.nav(activity).currentDestination!!.id)
        var bankId: Intent? = null
        awaitOnMain { shadowOf(activity).nextStartedActivity?.also { bankId = it } != null }
        assertEquals(Intent.ACTION_VIEW, bankId!!.action)
        assertEquals("bankid", bankId!!.data!!.scheme)

        // The user signs in the BankID app and returns: the server's collect completes the login.
        controller.pause().resume()
        awaitOnMain { rig.nav(activity).currentDestination!!.id == R.id.scanFragment }
        assertEquals(
            AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY,
            activity.authenticationHelper.getUserState().authenticationState
        )
    }

    @Test
    fun aFailedSignInShowsADialogWhoseCancelLeavesTheWaitingScreen() {
        val activity = rig.launch().get()
        val nav = rig.nav(activity)

        // A personal number that BankID does not know: the status poll fails.
        nav.navigate(GuideFragmentDirections.actionGuideFragmentToLoginFragment(ssn = "191212121212"))
        awaitOnMain { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val cancelled = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.snp_login_error_cancelled_message), shadowOf(cancelled).message.toString())
        cancelled.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        activity.awaitScreen<GuideFragment>()
        assertEquals(R.id.guideFragment, nav.currentDestination!!.id)

    }
}
