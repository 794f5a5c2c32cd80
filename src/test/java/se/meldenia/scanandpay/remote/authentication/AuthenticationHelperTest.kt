/*
 * Tests AuthenticationHelper's login flows and token lifecycle, with a fresh RemoteTestRig per
 * test so each case starts with a new server, database and helper. Each flow calls the helper's
 * steps in order, awaiting every Completable on the main looper before the next. State is then
 * read back from the helper and from SecurityHelper, which holds the stored name, age and tokens.
 * The cases cover device and QR BankID logins, an interrupted poll, a reviewer login, refresh
 * after the in-memory state is cleared, a refused refresh, and logout.
 */
package se.meldenia.scanandpay.remote.authentication

import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.RemoteTestRig
import se.meldenia.scanandpay.remote.RemoteTestRig.Companion.YOUNG_NON_MEMBER
import se.meldenia.scanandpay.remote.awaitOnMain
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBReceipt
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper.AuthenticationState
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper.CoopAccessTokenType

/**
 * Sign-in through AuthenticationHelper, its handlers and AuthenticationConnection, built as the
 * injection modules build them, against the stand-in server (stubs/java/standin/server).
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationHelperTest {

    private lateinit var rig: RemoteTestRig
    /**
     * These are getters rather than stored values because rig is only assigned in setUp; reading
     * it while the class is constructed would throw.
     */
    private val securityHelper get() = rig.securityHelper
    private val helper get() = rig.authenticationHelper

    @Before
    fun setUp() {
        rig = RemoteTestRig()
    }

    @After
    fun tearDown() {
        // Closes the database and server and clears SERVER_PROPERTY, so the next test's rig starts
        // clean.
        rig.stop()
    }

    @Test
    fun bankIdLoginOnThisDeviceStoresTheMemberAndTheGoogleIdToken() {
        helper.orderBankIdLogin().awaitOnMain().assertComplete()
        // Ordering alone already leaves the order state at ORDERED, before any polling.
        assertEquals(AuthenticationHelper.BankIdOrderState.ORDERED, helper.getBankIdOrderState())
        helper.startAuthentication().awaitOnMain().assertComplete()
        helper.federateCoopSignInToGoogle().awaitOnMain().assertComplete()

        assertEquals(AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY, helper.getUserState().authenticationState)
        assertEquals("Test Testsson", securityHelper.getStoredName())
        assertEquals(36, securityHelper.getStoredAge())
        // A fresh login gives NEW; the refresh test below expects REFRESHED.
        assertEquals(CoopAccessTokenType.NEW, helper.getCoopAccessTokenType())
        assertNotNull(runBlocking { helper.getGoogleIdToken() })
    }

    @Test
    fun bankIdLoginWithAPersonalNumberSignsInThatPersonAsNonMember() {
        // With a personal number given, that person is logged in instead; being a non-member, the
        // state has no loyalty part.
        helper.orderBankIdLogin(YOUNG_NON_MEMBER).awaitOnMain().assertComplete()
        helper.startAuthentication().awaitOnMain().assertComplete()
        helper.federateCoopSignInToGoogle().awaitOnMain().assertComplete()

        assertEquals(AuthenticationState.LOGGED_IN_BANK_ID, helper.getUserState().authenticationState)
        assertEquals("Unga Testsson", securityHelper.getStoredName())
    }

    @Test
    fun qrCodeLoginCompletesAfterAnEarlierQrScreenStoppedItsPolling() {
        // The QR screen stops polling whenever its view goes, also after a finished login.
        helper.stopPollingForScannedQrCode()
        helper.orderBankIdLogin().awaitOnMain().assertComplete()

        helper.startPollingForScannedQrCode().awaitOnMain().assertComplete()
        helper.startAuthentication().awaitOnMain().assertComplete()
        helper.federateCoopSignInToGoogle().awaitOnMain().assertComplete()

        assertEquals(AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY, helper.getUserState().authenticationState)
    }

    @Test
    fun stoppedBankIdPollingIsAnInterruptionThatKeepsTheOrder() {
        helper.orderBankIdLogin().awaitOnMain().assertComplete()
        // test() subscribes without waiting, so stopAuthentication runs while the poll is still
        // active.
        val polling = helper.startAuthentication().test()
        helper.stopAuthentication()

        polling.awaitOnMain().assertError(ScanAndPayException.CoopAuthenticationInterruptedException::class.java)
        assertEquals(AuthenticationHelper.BankIdOrderState.ORDERED, helper.getBankIdOrderState())
        // The kept order can still be polled to completion after the interruption.
        helper.startAuthentication().awaitOnMain().assertComplete()
    }

    @Test
    fun reviewerLoginFederatesToGoogle() {
        // The reviewer login takes the place of both the BankID order and the polling; only
        // federation follows.
        helper.reviewLogin(REVIEWER, REVIEWER_PASSWORD).awaitOnMain().assertComplete()
        helper.federateCoopSignInToGoogle().awaitOnMain().assertComplete()

        assertEquals(AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY, helper.getUserState().authenticationState)
        assertEquals("Review Account", securityHelper.getStoredName())
        assertNotNull(runBlocking { helper.getGoogleIdToken() })
    }

    @Test
    fun refreshAfterARestartRenewsBothTokensAndARefusedRefreshForcesLogout() {
        signIn()
        // Clearing the in-memory cache leaves only the stored tokens, so the refresh must work
        // from them.
        helper.clearMemoryCache()

        helper.refreshAuthentication().awaitOnMain().assertComplete()
        assertEquals(CoopAccessTokenType.REFRESHED, helper.getCoopAccessTokenType())
        assertNotNull(runBlocking { helper.getGoogleIdToken() })

        // The server refuses this refresh token. refreshAuthenticationIfNeeded returns nothing to
        // await, so the test watches forceLogoutPublisher instead.
        securityHelper.setStoredCoopRefreshToken("revoked")
        helper.clearMemoryCache()
        val logouts = helper.forceLogoutPublisher.test()
        helper.refreshAuthenticationIfNeeded()
        awaitOnMain { logouts.values().isNotEmpty() }
        // Exactly one forced-logout event, with the value 1.
        logouts.assertValue(1)
    }

    @Test
    fun logoutClearsTheStoredSignInAndTheLocalCart() {
        signIn()
        // A receipt is saved first so that logout's clearing of the local cart can be seen.
        runBlocking { rig.mcpReceiptDao.synSave(MCPDBReceipt(1, "1001", BigDecimal.TEN, BigDecimal.ZERO, Date(), 1, null)) }

        helper.logout()

        assertEquals(AuthenticationState.LOGGED_OUT, helper.getUserState().authenticationState)
        assertNull(securityHelper.getStoredCoopRefreshToken())
        assertNull(securityHelper.getStoredName())
        assertNull(runBlocking { helper.getGoogleIdToken() })
        // Cart clearing finishes after logout returns, so the test polls the DAO until it reads
        // null.
        awaitOnMain { runBlocking { rig.mcpReceiptDao.synGet() } == null }
    }

    private fun signIn() = rig.signIn()

    companion object {
        // Credentials the server accepts for reviewLogin.
        const val REVIEWER = "reviewer@example.com"
        const val REVIEWER_PASSWORD = "review-1234"
    }
}
