/*
 * Drives the guide's QR-code and reviewer login view models against the authentication helper of a
 * RemoteTestRig that each test gets fresh in setUp and stops in tearDown. Each test starts a
 * login, waits on the main looper until either the success or the error LiveData holds a value,
 * and then checks which one fired and the helper's resulting state.
 */
package se.meldenia.scanandpay.ui.guide

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.remote.RemoteTestRig
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper.AuthenticationState
import se.meldenia.scanandpay.remote.awaitOnMain
import se.meldenia.scanandpay.ui.guide.qrcode.LoginWithQrCodeViewModel
import se.meldenia.scanandpay.ui.guide.review.LoginReviewViewModel

/**
 * The QR-code and reviewer login screens' view models, built on the real AuthenticationHelper
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelsTest {

    private lateinit var rig: RemoteTestRig

    @Before
    fun setUp() {
        rig = RemoteTestRig()
    }

    @After
    fun tearDown() {
        rig.stop()
    }

    @Test
    fun qrLoginShowsTheBankIdCodeThenReportsTheScanOnTheOtherDevice() {
        val viewModel = LoginWithQrCodeViewModel(rig.authenticationHelper)

        viewModel.orderBankIdLogin()

        // Waiting for either outcome lets a failed order end the wait at once; the next line then
        // fails the test on it.
        awaitOnMain { viewModel.qrCodeScannedOnOtherDevice.value == true || viewModel.onErrorLogin.value != null }
        assertNull(viewModel.onErrorLogin.value)
        assertTrue(viewModel.qrCodeContent.value!!.matches(Regex("bankid:///\\?autostarttoken=.+")))
        assertTrue(viewModel.qrCodeScannedOnOtherDevice.value!!)
    }

    @Test
    fun reviewerLoginSignsInAndAWrongPasswordReportsTheError() {
        val refused = LoginReviewViewModel(rig.authenticationHelper)
        refused.login(REVIEWER, "wrong")
        awaitOnMain { refused.onErrorLogin.value != null || refused.onSuccessLogin.value != null }
        assertNull(refused.onSuccessLogin.value)
        assertEquals(AuthenticationState.LOGGED_OUT, rig.authenticationHelper.getUserState().authenticationState)

        // A new view model: reusing the refused one would end the wait below at once, since its
        // onErrorLogin is already set.
        val viewModel = LoginReviewViewModel(rig.authenticationHelper)
        viewModel.login(REVIEWER, REVIEWER_PASSWORD)
        awaitOnMain { viewModel.onSuccessLogin.value != null || viewModel.onErrorLogin.value != null }
        assertEquals(true, viewModel.onSuccessLogin.value)
        assertEquals(AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY, rig.authenticationHelper.getUserState().authenticationState)
    }

    /**
     * The second login expects this pair to be accepted, and "wrong" to be refused.
     */
    private companion object {
        const val REVIEWER = "reviewer@example.com"
        const val REVIEWER_PASSWORD = "review-1234"
    }
}
