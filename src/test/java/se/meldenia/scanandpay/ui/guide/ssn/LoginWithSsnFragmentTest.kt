package se.meldenia.scanandpay.ui.guide.ssn

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper.AuthenticationState
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper.BankIdOrderState
import se.meldenia.scanandpay.ui.guide.qrcode.LoginWithQrCodeFragment
import se.meldenia.scanandpay.ui.guide.screen
import se.meldenia.scanandpay.ui.login.LoginFragment
import java.time.Duration

/**
 * Login by personal number, from the QR screen's "problem" link: a short number is refused on
 * the spot; a person without loyalty membership signs in and sees the not-a-member information,
 * whose button goes on to the scan screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginWithSsnFragmentTest {

    private val rig = AppRig()

    init {
        // The BankID waiting dots animate forever; frames that advance the clock by themselves
        // would keep an idling looper busy for good, so frames run only as the clock is advanced.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = rig.close()

    /** Runs the main looper, its clock moving on with the real one, until [done] holds (a loaded machine is slow). */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        until("${T::class.simpleName} shown") { screen().let { it is T && it.view != null } }
        return screen() as T
    }

    @Test
    fun aPersonalNumberLogsInAndANonMemberSeesTheInformationBeforeScanning() {
        val activity = rig.launch().get()
        val nav = rig.nav(activity)
        nav.navigate(R.id.loginWithQrCodeFragment)
        val qr = activity.shown<LoginWithQrCodeFragment>()
        // The QR screen orders a BankID login of its own; its "problem" link is used once the code shows.
        until("the QR screen's order") { activity.authenticationHelper.getBankIdOrderState() == BankIdOrderState.ORDERED }
        qr.loginWithSsn()
        val screen = activity.shown<LoginWithSsnFragment>().requireView()
        // Its data binding sets the button's listener on the next frame.
        until("the login button bound") { screen.findViewById<View>(R.id.login_btn).hasOnClickListeners() }
        val input = screen.findViewById<EditText>(R.id.ssn_input)
        input.setText("2011")
        screen.findViewById<View>(R.id.login_btn).performClick()
        assertEquals(R.id.loginWithSsnFragment, nav.currentDestination!!.id)
        assertEquals(
            activity.getString(R.string.snp_ssn_login_invalid_ssn),
            screen.findViewById<TextInputLayout>(R.id.ssn_input_layout).error.toString()
        )

        input.setText("201101011234")
        screen.findViewById<View>(R.id.login_btn).performClick()
        val continueButton = activity.shown<LoginFragment>().requireView().findViewById<View>(R.id.login_not_member_continue_btn)
        until("the not-a-member information") { continueButton.isShown }
        assertEquals(AuthenticationState.LOGGED_IN_BANK_ID, activity.authenticationHelper.getUserState().authenticationState)

        continueButton.performClick()
        until("the scan screen") { nav.currentDestination!!.id == R.id.scanFragment }
    }
}
