/*
 * Manages sign-in: it orders a BankID login, polls the order's status, turns an ID token into a
 * Google sign-in and refreshes tokens, keeping short-lived values in memory and refresh tokens,
 * name, age and loyalty flag in SecurityHelper. getUserState works out the user's state from which
 * refresh tokens are stored, and refreshAuthentication picks its refresh path from that state.
 * startAuthentication and startPollingForScannedQrCode both need latestOrderRef and
 * latestAutoStartToken to be set, and federation needs latestCoopIdToken. The access token is read
 * under a mutex and wiped once expired. Logout clears memory, stored credentials and the cached
 * receipt tables.
 */
package se.meldenia.scanandpay.remote.authentication

import android.util.Base64
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.nio.charset.StandardCharsets
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPDiscountDao
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPProductDao
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPReceiptDao
import se.meldenia.scanandpay.util.Analytics
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SecurityHelper
import se.meldenia.scanandpay.util.extensions.safeLet

/**
 * Connection calls run on the IO scheduler and deliver on the main thread; their results go to
 * handler objects that receive this helper and the Completable's emitter, so each Completable ends
 * only when a handler signals it.
 */
class AuthenticationHelper(
    internal val securityHelper: SecurityHelper,
    internal val authenticationConnection: AuthenticationConnection,
    private val preferenceUtil: PreferenceUtil,
    private val mcpDiscountDao: MCPDiscountDao,
    private val mcpProductDao: MCPProductDao,
    private val mcpReceiptDao: MCPReceiptDao,
    internal val analytics: Analytics
) {

    /**
     * Pairs the access token with whether it came from a new sign-in or a refresh;
     * getCoopAccessTokenType exposes that type.
     */
    data class CoopAccessToken(
        val coopAccessTokenType: CoopAccessTokenType,
        val token: String
    )

    enum class CoopAccessTokenType {NEW, REFRESHED}

    enum class AuthenticationState {LOGGED_OUT, LOGGED_IN_BANK_ID_COOP_LOYALTY, LOGGED_IN_BANK_ID, LOGGED_IN_GUEST}

    enum class BankIdOrderState {NOT_ORDERED, ORDERED}

    companion object {
        const val COOP_AUTHENTICATION_STATUS_POLL_INTERVAL: Long = 2000
        internal const val TAG: String = "AuthenticationHelper"
    }

    /**
     * In-memory session values, lost with the process; clearMemoryCache resets all six token
     * fields, while stored refresh tokens survive it.
     */
    internal var latestOrderRef: String? = null
    internal var latestAutoStartToken: String? = null
    internal var latestCoopIdToken: String? = null
    internal var latestCoopAccessToken: CoopAccessToken? = null
    internal var latestCoopAccessTokenExpiry: Date? = null
    internal var latestGoogleIdToken: String? = null
    /**
     * Set by stopAuthentication and stopPollingForScannedQrCode; each start method clears its own
     * flag before polling begins.
     */
    internal var authenticationStopped = false
    internal var qrAuthenticationStopped = false

    /**
     * Holding the lock makes the validity check and the clearing of an expired token one step for
     * coroutines that use this mutex.
     */
    internal val coopAccessTokenMutex = Mutex(locked = false)
    internal val googleIdTokenMutex = Mutex(locked = false)

    /**
     * Emits the reason each time logout(reason) runs; this class passes 1 after an invalid token
     * response and 2 when a guest is logged out.
     */
    val forceLogoutPublisher: PublishProcessor<Int> = PublishProcessor.create()

    /**
     * Returns the cached token while it is valid; otherwise runs a refresh and returns the token
     * that is valid afterwards, or null.
     */
    suspend fun getOrRefreshCoopAccessToken() : String? {
        return getCoopAccessToken()?.token ?: refreshToken()
    }

    suspend fun getCoopAccessToken() : CoopAccessToken? {
        val coopAccessToken: CoopAccessToken?
        coopAccessTokenMutex.withLock {
            // A missing or expired token is wiped, so every later check fails until a new token
            // and expiry are stored.
            coopAccessToken = if (coopAccessTokenIsValid()) latestCoopAccessToken else {
                ScanAndPayLog.debugLog(TAG, "No available expiry date for coopAccessToken, or it's in the past, clear memory and return null")
                clearAccessToken()
                null
            }
        }
        return coopAccessToken
    }

    private suspend fun refreshToken() : String? {
        try {
            // This suspends until the refresh finishes. Every failure is caught, so callers get
            // null rather than an exception. Only an invalid token response forces a logout, with
            // reason 1.
            refreshAuthentication().await()
        } catch (e: ScanAndPayException.InvalidTokenResponseException) {
            logout(1)
        } catch (e: Throwable) {
            ScanAndPayLog.errorLog(TAG, "refreshToken", e)
        }
        // Reads through the mutex again, so a refresh that stored an already expired token still
        // yields null.
        return getCoopAccessToken()?.token
    }

    suspend fun getGoogleIdToken(): String? {
        googleIdTokenMutex.withLock {
            return latestGoogleIdToken
        }
    }

    fun getCoopAccessTokenType() = latestCoopAccessToken?.coopAccessTokenType

    /**
     * Needs both token and expiry, with now strictly before expiry; with expiry 5000 ms and now
     * 5000 ms the result is false.
     */
    fun coopAccessTokenIsValid(): Boolean {
        val expiredDate = latestCoopAccessTokenExpiry?.time
        val nowTime = Date().time
        return expiredDate != null && latestCoopAccessToken != null && nowTime < expiredDate
    }

    fun clearAccessToken() {
        latestCoopAccessToken = null
        latestCoopAccessTokenExpiry = null
    }

    /**
     * Opens the BankID app on this device and returns to the app's own scheme; the token is
     * inserted as it stands, so with no order the text reads "null".
     */
    fun getBankIdUrl() = "bankid://autostarttoken=$latestAutoStartToken&redirect=scanandpay://bankid-return"

    /**
     * Link for a QR code scanned by BankID on another device; it carries only the auto-start token
     * and no redirect.
     */
    fun getBankIdQrCodeUrl() = "bankid:///?autostarttoken=$latestAutoStartToken"

    /**
     * ORDERED only when both the order reference and the auto-start token are held.
     */
    fun getBankIdOrderState() = if (latestOrderRef != null && latestAutoStartToken != null) BankIdOrderState.ORDERED else BankIdOrderState.NOT_ORDERED

    /**
     * ssn defaults to empty. Clearing latestOrderRef first makes getBankIdOrderState read
     * NOT_ORDERED until the reference is set again.
     */
    fun orderBankIdLogin(ssn: String = ""): Completable {
        return Completable.create { completableSubscriber ->
            latestOrderRef = null

            authenticationConnection.coopSignIn(ssn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    OrderBankIdLoginErrorHandler(this, completableSubscriber),
                    OrderBankIdLoginResultHandler(this, completableSubscriber)
                )
        }
    }

    /**
     * Same pattern as the BankID order: the connection call's outcome is handed to the two
     * handlers, which finish the emitter.
     */
    fun reviewLogin(userName: String, password: String): Completable {
        return Completable.create { completableSubscriber ->
            authenticationConnection.reviewSignIn(userName, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        ReviewLoginErrorHandler(this, completableSubscriber),
                        ReviewLoginStatusHandler(this, completableSubscriber)
                    )
        }

    }

    fun startAuthentication() : Completable {
        return Completable.create { completableSubscriber ->
            authenticationStopped = false
            safeLet(
                latestAutoStartToken,
                latestOrderRef
            ) { _, orderRef ->
                // Poll the BankID status every 2000 ms until it leaves PENDING or polling is stopped
                StartAuthenticationOrderHandler(this, completableSubscriber)("", orderRef)
            } ?: run {
                // Without both values no poll can start, so the error is sent and the in-memory
                // session is wiped, which means a new order is needed.
                completableSubscriber.onError(
                    ScanAndPayException.CoopGetStatusException
                )
                clearMemoryCache()
            }
        }
    }

    fun startPollingForScannedQrCode(): Completable {
        return Completable.create { completableSubscriber ->
            // A stop left over from an earlier QR screen must not end this poll.
            qrAuthenticationStopped = false
            safeLet(
                latestAutoStartToken,
                latestOrderRef
            ) { _, orderRef ->
                // Poll the BankID status until the user is asked to sign, it fails or polling is stopped
                StartPollingLauncher(this, completableSubscriber)("", orderRef)
            } ?: run {
                // Same failure path as startAuthentication: error first, then the session values
                // are cleared.
                completableSubscriber.onError(ScanAndPayException.CoopGetStatusException)
                clearMemoryCache()
            }
        }
    }

    /**
     * Without an ID token in memory this fails; clearMemoryCache runs when this method is called,
     * not when the returned Completable is subscribed.
     */
    fun federateCoopSignInToGoogle(): Completable {
        return latestCoopIdToken?.let { idToken ->
            federateCoopSignInToGoogle(idToken)
        } ?: Completable.error(ScanAndPayException.CoopGoogleSignInException).also {
            clearMemoryCache()
        }
    }

    /**
     * Any connection error is replaced by CoopGoogleSignInException, so the original cause is not
     * passed on.
     */
    private fun federateCoopSignInToGoogle(coopIdToken: String): Completable {
        return Completable.create { completableSubscriber ->
            authenticationConnection.googleSignIn(coopIdToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        completableSubscriber.onError(ScanAndPayException.CoopGoogleSignInException)
                    },
                    onSuccess = FederateGoogleResultHandler(this, completableSubscriber)
                )
        }
    }

    /**
     * googleRefreshCoroutine gets the emitter, so the Completable ends only when that coroutine
     * signals it.
     */
    private fun googleRefresh(): Completable {
        return Completable.create { completableSubscriber ->
            GlobalScope.launch {
                googleRefreshCoroutine(completableSubscriber)
            }
        }
    }

    /**
     * Needs a stored refresh token; without one, or on any connection error, it fails with
     * CoopRefreshException(null).
     */
    internal fun coopRefresh(): Completable {
        return Completable.create { completableSubscriber ->
            securityHelper.getStoredCoopRefreshToken()?.let {
                authenticationConnection.coopRefresh(it).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            completableSubscriber.onError(
                                ScanAndPayException.CoopRefreshException(null)
                            )
                        },
                        onSuccess = CoopRefreshResultHandler(this, completableSubscriber)
                    )
            } ?: run {
                completableSubscriber.onError(
                    ScanAndPayException.CoopRefreshException(null)
                )
            }
        }
    }

    /**
     * Returns at once while a Google ID token is in memory. Otherwise it refreshes and logs out
     * with reason 1 only on an invalid token response; other errors are dropped.
     */
    fun refreshAuthenticationIfNeeded() {
        latestGoogleIdToken?.let {
            return
        } ?: refreshAuthentication().subscribeBy(
            onError = {
                if (it is ScanAndPayException.InvalidTokenResponseException) {
                    logout(1)
                }
            },
            onComplete = RefreshAuthenticationNoOp
        )
    }

    fun refreshAuthentication(): Completable {
        // The state comes from stored refresh tokens, so a logged-out user completes at once with
        // no network call.
        return when (getUserState().authenticationState) {
            AuthenticationState.LOGGED_OUT -> {
                Completable.complete()
            }
            AuthenticationState.LOGGED_IN_GUEST -> {
                googleRefresh()
            }
            AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY,
            AuthenticationState.LOGGED_IN_BANK_ID -> {
                refreshCoopAuthentication()
            }
        }
    }

    fun refreshCoopAuthentication(): Completable {
        return Completable.create { completableSubscriber ->
            GlobalScope.launch {
                // A missing expiry defaults to now, which falls inside the threshold and forces a
                // refresh.
                val lastAccessTokenExpiry = latestCoopAccessTokenExpiry?:Date()
                val thresholdSeconds = 60
                // Skips the refresh only if more than 60 000 ms remain: an expiry 90 000 ms ahead
                // passes, while one 30 000 ms ahead triggers a refresh.
                if (lastAccessTokenExpiry.time > System.currentTimeMillis() + thresholdSeconds*1000) {
                    // No need to refresh
                    completableSubscriber.onComplete()
                } else {
                    refreshCoopAuthenticationCoroutine(completableSubscriber)
                }
            }
        }
    }

    /**
     * Takes the second dot-separated part of the JWT as URL-safe Base64 JSON. A missing name gives
     * "" and a missing age gives 0, and a non-empty mmkid claim marks loyalty membership.
     */
    internal fun decodeIdToken(idToken: String) {
        val encoded = idToken.split(".")
        val body = String(Base64.decode(encoded[1], Base64.URL_SAFE), StandardCharsets.UTF_8)
        val json = JSONObject(body)

        val userName = json.optString("name")
        val mmkid = json.optString("mmkid")
        val isCoopLoyaltyMember = !mmkid.isNullOrEmpty()
        val age = json.optInt("age")

        securityHelper.setStoredName(userName)
        securityHelper.setStoredIsCoopLoyaltyMember(isCoopLoyaltyMember)
        securityHelper.setStoredAge(age)
    }

    data class UserState(var name: String?, var authenticationState: AuthenticationState)

    /**
     * The BankID refresh token wins over the Google one; the loyalty flag, read as false when
     * null, only picks between the two BankID states.
     */
    fun getUserState(): UserState {
        val coopRefreshToken = securityHelper.getStoredCoopRefreshToken()
        val googleRefreshToken = securityHelper.getStoredGoogleRefreshToken()
        val isCoopLoyaltyMember = securityHelper.getStoredIsCoopLoyaltyMember() ?: false
        val userName = securityHelper.getStoredName()
        return when {
            coopRefreshToken != null -> UserState(
                userName,
                if (isCoopLoyaltyMember) AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY
                else AuthenticationState.LOGGED_IN_BANK_ID
            )
            googleRefreshToken != null -> UserState(userName, AuthenticationState.LOGGED_IN_GUEST)
            else -> UserState(userName, AuthenticationState.LOGGED_OUT)
        }
    }

    fun isLoggedOut() = getUserState().authenticationState == AuthenticationState.LOGGED_OUT

    /**
     * Guests count as not logged in here; the stored state is read up to twice.
     */
    fun isLoggedIn(): Boolean {
        return getUserState().authenticationState == AuthenticationState.LOGGED_IN_BANK_ID ||
                getUserState().authenticationState == AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY
    }

    /**
     * Runs the steps in order; receipt deletion is only launched, so it may finish after this
     * returns.
     */
    fun logout() {
        analytics.setUserProperties(false)
        clearMemoryCache()
        clearUserData()
        clearReceipt()
    }

    /**
     * The reason is published only after logout() returns, so subscribers see cleared data.
     */
    fun logout(reason: Int) {
        logout()
        forceLogoutPublisher.offer(reason)
    }

    fun clearReceipt() {
        // Runs on the IO dispatcher; exceptions are caught, so logout neither waits on the
        // database nor fails because of it.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                mcpDiscountDao.synDeleteAll()
                mcpProductDao.synDeleteAll()
                mcpReceiptDao.synDelete()
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * Stored refresh tokens stay, so getUserState still reports the user as signed in.
     */
    fun clearMemoryCache() {
        latestOrderRef = null
        latestAutoStartToken = null
        latestCoopIdToken = null
        latestGoogleIdToken = null
        latestCoopAccessToken = null
        latestCoopAccessTokenExpiry = null
    }

    private fun clearUserData() {
        securityHelper.setStoredCoopRefreshToken(null)
        securityHelper.setStoredGoogleRefreshToken(null)
        securityHelper.setStoredIsCoopLoyaltyMember(null)
        securityHelper.setStoredName(null)
        securityHelper.setStoredAge(null)
    }

    /**
     * Only sets a flag for running polling to read; it cancels nothing.
     */
    fun stopAuthentication() {
        authenticationStopped = true
    }

    fun stopPollingForScannedQrCode() {
        qrAuthenticationStopped = true
    }

    internal fun resetStopPollingVariables() {
        qrAuthenticationStopped = false
        authenticationStopped = false
    }

    /**
     * Logs out with reason 2 only for a guest, that is, with no BankID refresh token but a Google
     * one stored.
     */
    fun logoutAnonymousUser() {
        if (securityHelper.getStoredCoopRefreshToken() == null) {
            if (securityHelper.getStoredGoogleRefreshToken() != null) {
                logout(2)
            }
        }
    }
}
