package se.meldenia.scanandpay.ui.login

import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper.AuthenticationState
import se.meldenia.scanandpay.remote.awaitOnMain
import se.meldenia.scanandpay.ui.guide.appOpens
import se.meldenia.scanandpay.ui.guide.awaitScreen

/**
 * The check-in login that the checkout screens open: BankID on this device, then back to the
 * screen that asked; when the collect fails, the error sheet shows and closing it leaves the login.
 */
@RunWith(RobolectricTestRunner::class)
class BankIdLoginFragmentTest {

    private val rig = AppRig()

    init {
        // The BankID waiting dots animate forever; frames that advance the clock by themselves
        // would keep an idling looper busy for good, so frames run only as the clock is advanced.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = rig.close()

    /** Opens the check-in login over the guide and waits until it has sent the user to BankID. */
    private fun openCheckInLogin(): Pair<ActivityController<MainActivity>, BankIdLoginFragment> {
        val controller = rig.launch()
        val activity = controller.get()
        activity.appOpens("bankid")
        rig.nav(activity).navigate(R.id.bankIdLoginFragment)
        val login = activity.awaitScreen<BankIdLoginFragment>()
        awaitOnMain { shadowOf(activity).nextStartedActivity?.data?.scheme == "bankid" }
        return controller to login
    }

    /** Waits until the login has returned to the guide, signed in with BankID. */
    private fun awaitSignedInOnTheGuide(activity: MainActivity) {
        awaitOnMain { rig.nav(activity).currentDestination!!.id == R.id.guideFragment }
        assertEquals(
            AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY,
            activity.authenticationHelper.getUserState().authenticationState
        )
    }

    @Test
    fun theCheckInLoginReturnsToTheAskingScreenOnceSignedIn() {
        val (controller, _) = openCheckInLogin()
        val activity = controller.get()

        controller.pause().resume()
        awaitSignedInOnTheGuide(activity)
    }

    @Test
    fun leavingTheAppWhileTheLoginWaitsShowsNoErrorAndTheLoginGoesOnOnReturn() {
        val (controller, login) = openCheckInLogin()
        val activity = controller.get()

        controller.pause().resume()
        controller.pause()
        awaitOnMain { !activity.authenticationHelper.authenticationStopped }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.childFragmentManager.fragments.none { it is BankIdLoginErrorBottomSheetDialogFragment })

        controller.resume()
        awaitSignedInOnTheGuide(activity)
    }

    @Test
    fun aFailedCollectShowsTheErrorSheetWhoseCloseLeavesTheLogin() {
        val (controller, login) = openCheckInLogin()
        val activity = controller.get()

        rig.server.stop()
        controller.pause().resume()
        awaitOnMain { login.childFragmentManager.fragments.any { it is BankIdLoginErrorBottomSheetDialogFragment && it.dialog?.isShowing == true } }
        val sheet = login.childFragmentManager.fragments.first { it is BankIdLoginErrorBottomSheetDialogFragment }
                as BankIdLoginErrorBottomSheetDialogFragment

        sheet.dialog!!.findViewById<View>(R.id.bottom_sheet_close_button).performClick()
        awaitOnMain { rig.nav(activity).currentDestination!!.id == R.id.guideFragment }
        assertEquals(AuthenticationState.LOGGED_OUT, activity.authenticationHelper.getUserState().authenticationState)
    }
}
