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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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

class AuthenticationHelper(
    private val securityHelper: SecurityHelper,
    private val authenticationConnection: AuthenticationConnection,
    private val preferenceUtil: PreferenceUtil,
    private val mcpDiscountDao: MCPDiscountDao,
    private val mcpProductDao: MCPProductDao,
    private val mcpReceiptDao: MCPReceiptDao,
    private val analytics: Analytics
) {

    data class CoopAccessToken(
        val coopAccessTokenType: CoopAccessTokenType,
        val token: String
    )

    enum class CoopAccessTokenType {NEW, REFRESHED}

    enum class AuthenticationState {LOGGED_OUT, LOGGED_IN_BANK_ID_COOP_LOYALTY, LOGGED_IN_BANK_ID, LOGGED_IN_GUEST}

    enum class BankIdOrderState {NOT_ORDERED, ORDERED}

    companion object {
        const val COOP_AUTHENTICATION_STATUS_POLL_INTERVAL: Long = 2000
        private const val TAG: String = "AuthenticationHelper"
    }

    private var latestOrderRef: String? = null
    private var latestAutoStartToken: String? = null
    private var latestCoopIdToken: String? = null
    private var latestCoopAccessToken: CoopAccessToken? = null
    private var latestCoopAccessTokenExpiry: Date? = null
    private var latestGoogleIdToken: String? = null
    private var authenticationStopped = false
    private var qrAuthenticationStopped = false

    private val coopAccessTokenMutex = Mutex(locked = false)
    private val googleIdTokenMutex = Mutex(locked = false)

    val forceLogoutPublisher: PublishProcessor<Int> = PublishProcessor.create()

    suspend fun getOrRefreshCoopAccessToken() : String? {
        // A cached token is returned only while it is unexpired. Otherwise the call refreshes and
        // returns the new token, or null if the refresh produced none.
        return getCoopAccessToken()?.token ?: refreshToken()
    }

    suspend fun getCoopAccessToken() : CoopAccessToken? {
        val coopAccessToken: CoopAccessToken?
        coopAccessTokenMutex.withLock {
            // The check and the clear run under the mutex, so concurrent callers never see a token
            // whose expiry was cleared between the two steps.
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
            // This blocks the calling thread until the refresh finishes. Every failure is caught,
            // so callers get null rather than an exception. Only an invalid token response forces
            // a logout, with reason 1.
            refreshAuthentication().blockingAwait()
        } catch (e: ScanAndPayException.InvalidTokenResponseException) {
            forceLogoutPublisher.offer(1)
        } catch (e: Exception) {
            ScanAndPayLog.errorLog(TAG, "refreshToken", e)
        }
        // The token is read again after the refresh. It is still null if the refresh failed or the
        // user is logged out.
        return getCoopAccessToken()?.token
    }

    suspend fun getGoogleIdToken(): String? {
        googleIdTokenMutex.withLock {
            return latestGoogleIdToken
        }
    }

    fun getCoopAccessTokenType() = latestCoopAccessToken?.coopAccessTokenType

    fun coopAccessTokenIsValid(): Boolean {
        val expiredDate = latestCoopAccessTokenExpiry?.time
        val nowTime = Date().time
        // Both the token and its expiry must be set. An expiry equal to the current time already
        // counts as expired.
        return expiredDate != null && latestCoopAccessToken != null && nowTime < expiredDate
    }

    fun clearAccessToken() {
        latestCoopAccessToken = null
        latestCoopAccessTokenExpiry = null
    }

    fun getBankIdUrl() = "bankid://autostarttoken=$latestAutoStartToken&redirect=scanandpay://bankid-return"

    fun getBankIdQrCodeUrl() = "bankid:///?autostarttoken=$latestAutoStartToken"

    /**
     * An order counts only when both the order ref and the autostart token are stored. A failed
     * sign-in clears them, so this reports NOT_ORDERED.
     */
    fun getBankIdOrderState() = if (latestOrderRef != null && latestAutoStartToken != null) BankIdOrderState.ORDERED else BankIdOrderState.NOT_ORDERED

    fun orderBankIdLogin(ssn: String = ""): Completable {
        return Completable.create { completableSubscriber ->
            latestOrderRef = null

            authenticationConnection.coopSignIn(ssn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        val autoStartToken = it.autoStartToken
                        val orderRef = it.orderRef

                        if (autoStartToken == null || orderRef == null) {
                            // A response missing either field is treated as a failed sign-in, and
                            // all in-memory tokens are cleared.
                            completableSubscriber.onError(ScanAndPayException.FailedToAuthenticationException)
                            clearMemoryCache()
                        } else {
                            latestOrderRef = orderRef
                            latestAutoStartToken = autoStartToken
                            completableSubscriber.onComplete()
                        }
                    }, onError = {
                        completableSubscriber.onError(ScanAndPayException.CoopGetBankIdSsnException)
                        clearMemoryCache()
                    }
                )
        }
    }

    fun reviewLogin(userName: String, password: String): Completable {
        return Completable.create { completableSubscriber ->
            authenticationConnection.reviewSignIn(userName, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = {
                            val idToken = it.idToken

                            if (idToken == null) {
                                completableSubscriber.onError(ScanAndPayException.ReviewSignInException)
                                clearMemoryCache()
                            } else {
                                // The review id token is stored as the Google refresh token.
                                // Unless a Coop refresh token exists, getUserState then reports
                                // LOGGED_IN_GUEST.
                                securityHelper.setStoredGoogleRefreshToken(idToken)
                                completableSubscriber.onComplete()
                            }
                        }, onError = {
                        completableSubscriber.onError(ScanAndPayException.ReviewSignInException)
                        clearMemoryCache()
                    }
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
                // Poll the BankID status until an id token is returned or polling is stopped
                GlobalScope.launch {
                    // The do-while sends at least one status request even if polling is already
                    // stopped. Requests go out every 2000 ms until an id token arrives.
                    do {
                        val authenticated = try {
                            authenticationConnection.getBankIdStatus(orderRef).blockingGet().idToken
                        } catch (e: Exception) {
                            null
                        }
                        if (authenticated != null) {
                            // Success clears both stop flags, so the next login flow starts with
                            // polling enabled.
                            resetStopPollingVariables()
                            latestCoopIdToken = authenticated
                            completableSubscriber.onComplete()
                            return@launch
                        }
                        delay(COOP_AUTHENTICATION_STATUS_POLL_INTERVAL)
                    } while (!authenticationStopped)
                }
            } ?: run {
                // No active BankID order exists, so there is nothing to poll.
                completableSubscriber.onError(
                    ScanAndPayException.CoopGetStatusException
                )
                clearMemoryCache()
            }
        }
    }

    fun startPollingForScannedQrCode(): Completable {
        return Completable.create { completableSubscriber ->
            safeLet(
                latestAutoStartToken,
                latestOrderRef
            ) { _, orderRef ->
                // Poll the BankID status until an id token is returned or polling is stopped
                GlobalScope.launch {
                    do {
                        val authenticated = try {
                            authenticationConnection.getBankIdStatus(orderRef).blockingGet().idToken
                        } catch (e: Exception) {
                            null
                        }
                        if (authenticated != null) {
                            resetStopPollingVariables()
                            latestCoopIdToken = authenticated
                            completableSubscriber.onComplete()
                            return@launch
                        }
                        delay(COOP_AUTHENTICATION_STATUS_POLL_INTERVAL)
                    } while (!qrAuthenticationStopped)

                }
            } ?: run {
                completableSubscriber.onError(ScanAndPayException.CoopGetStatusException)
                clearMemoryCache()
            }
        }
    }

    fun federateCoopSignInToGoogle(): Completable {
        // This needs the Coop id token stored by a successful BankID poll. Without it the call
        // fails and the memory cache is cleared.
        return latestCoopIdToken?.let { idToken ->
            federateCoopSignInToGoogle(idToken)
        } ?: Completable.error(ScanAndPayException.CoopGoogleSignInException).also {
            clearMemoryCache()
        }
    }

    private fun federateCoopSignInToGoogle(coopIdToken: String): Completable {
        return Completable.create { completableSubscriber ->
            authenticationConnection.googleSignIn(coopIdToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        val accessToken = it.accessToken
                        val refreshToken = it.refreshToken
                        val idToken = it.idToken
                        val age = it.age

                        if (accessToken == null || refreshToken == null || idToken == null) {
                            completableSubscriber.onError(ScanAndPayException.CoopGoogleSignInException)
                            clearMemoryCache()
                        } else {
                            // Report the user's age to analytics
                            if (age != null) {
                                Analytics.ageSetUserProperties(age.toInt())
                            }
                            // This flag is set even when the response carries no age.
                            preferenceUtil.didSetLUVOAge = true
    
                            latestCoopAccessToken = CoopAccessToken(CoopAccessTokenType.NEW, accessToken)
                            // expiresIn is in seconds. For example, 3600 gives an expiry one hour
                            // from now.
                            latestCoopAccessTokenExpiry = Date(Date().time + it.expiresIn * 1000L)
                            // Storing the Coop refresh token is what makes getUserState report a
                            // BankID login.
                            securityHelper.setStoredCoopRefreshToken(refreshToken)
                            securityHelper.setStoredIdToken(idToken)
                            completableSubscriber.onComplete()

                        }
                    }, onError = {
                    completableSubscriber.onError(ScanAndPayException.CoopGoogleSignInException)
                }
            )
        }
    }

    private fun googleRefresh(): Completable {
        return Completable.create { completableSubscriber ->
            GlobalScope.launch {
                googleIdTokenMutex.withLock {
                    authenticationConnection.googleRefresh(
                        authenticationConnection.getClientID()
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onSuccess = { googleRefreshResponse: GoogleRefreshResponse ->
                                latestGoogleIdToken = googleRefreshResponse.idToken
                                completableSubscriber.onComplete()
                            },
                            onError = {
                                completableSubscriber.onError(
                                    ScanAndPayException.GoogleRefreshException
                                )
                            }
                        )
                }
            }
        }
    }

    private fun coopRefresh(): Completable {
        return Completable.create { completableSubscriber ->
            securityHelper.getStoredCoopRefreshToken()?.let {
                authenticationConnection.coopRefresh(it).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onSuccess = { coopRefreshResponse: CoopRefreshResponse ->
                            val accessToken = coopRefreshResponse.accessToken
                            val refreshToken = coopRefreshResponse.refreshToken

                            if (accessToken == null || refreshToken == null) {
                                completableSubscriber.onError(
                                    ScanAndPayException.CoopRefreshException(null)
                                ).also {
                                    clearMemoryCache()
                                }
                            } else {
                                // The access token is marked REFRESHED, so getCoopAccessTokenType
                                // tells it apart from one issued at sign-in.
                                latestCoopAccessToken =
                                    CoopAccessToken(
                                        CoopAccessTokenType.REFRESHED,
                                        accessToken
                                    )
                                // Seconds are converted to milliseconds. For example, expiresIn
                                // 1800 gives an expiry 30 minutes from now.
                                latestCoopAccessTokenExpiry = Date(
                                    Date().time + coopRefreshResponse.expiresIn
                                        ?.times(1000)
                                        ?.toLong()!!
                                )
                                // The refresh token from the response replaces the stored one.
                                securityHelper.setStoredCoopRefreshToken(refreshToken)
                                completableSubscriber.onComplete()
                            }
                        },
                        onError = {
                            completableSubscriber.onError(
                                ScanAndPayException.CoopRefreshException(null)
                            )
                        }
                    )
            } ?: run {
                // Without a stored Coop refresh token, no refresh is possible.
                completableSubscriber.onError(
                    ScanAndPayException.CoopRefreshException(null)
                )
            }
        }
    }

    fun refreshAuthenticationIfNeeded() {
        // If a Google id token is already in memory, nothing happens. Otherwise a refresh runs in
        // the background. Only an invalid token response forces a logout, and other errors are
        // ignored.
        latestGoogleIdToken?.let {
            return
        } ?: refreshAuthentication().subscribeBy(
            onError = {
                if (it is ScanAndPayException.InvalidTokenResponseException) {
                    forceLogoutPublisher.offer(1)
                }
            },
            onComplete = {
                // Do nothing
            }
        )
    }

    fun refreshAuthentication(): Completable {
        // The refresh path depends on which refresh tokens are stored, not on any in-memory
        // tokens.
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
                // A missing expiry is treated as now, which always falls inside the threshold and
                // forces a refresh.
                val lastAccessTokenExpiry = latestCoopAccessTokenExpiry?:Date()
                val thresholdSeconds = 60
                // The refresh is skipped only when more than 60 s remain. For example, an expiry
                // 90 s away is kept, while one 45 s away is refreshed.
                if (lastAccessTokenExpiry.time > System.currentTimeMillis() + thresholdSeconds*1000) {
                    // No need to refresh
                    completableSubscriber.onComplete()
                } else {
                    coopRefresh().subscribeBy(
                        onComplete = {completableSubscriber.onComplete()},
                        onError = {completableSubscriber.onError(it)}
                    )
                }
            }
        }
    }

    private fun decodeIdToken(idToken: String) {
        val encoded = idToken.split(".")
        // The payload is the second dot-separated segment, base64url-decoded.
        val body = String(Base64.decode(encoded[1], Base64.URL_SAFE), StandardCharsets.UTF_8)
        val json = JSONObject(body)

        // optString returns an empty string for a missing claim, and optInt returns 0 for a
        // missing age.
        val userName = json.optString("name")
        val mmkid = json.optString("mmkid")
        // Loyalty membership is inferred from a non-empty mmkid claim.
        val isCoopLoyaltyMember = !mmkid.isNullOrEmpty()
        val age = json.optInt("age")

        securityHelper.setStoredName(userName)
        securityHelper.setStoredIsCoopLoyaltyMember(isCoopLoyaltyMember)
        securityHelper.setStoredAge(age)
    }

    data class UserState(var name: String?, var authenticationState: AuthenticationState)

    fun getUserState(): UserState {
        val coopRefreshToken = securityHelper.getStoredCoopRefreshToken()
        val googleRefreshToken = securityHelper.getStoredGoogleRefreshToken()
        /**
         * An unset loyalty flag counts as not a member.
         */
        val isCoopLoyaltyMember = securityHelper.getStoredIsCoopLoyaltyMember() ?: false
        val userName = securityHelper.getStoredName()
        return when {
            // A Coop refresh token takes precedence, so a user holding both tokens counts as a
            // BankID login, not a guest.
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

    fun isLoggedIn(): Boolean {
        // A guest is neither logged in nor logged out.
        return getUserState().authenticationState == AuthenticationState.LOGGED_IN_BANK_ID ||
                getUserState().authenticationState == AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY
    }

    fun logout() {
        analytics.setUserProperties(false)
        // This clears in-memory tokens first, then stored credentials, then the local receipt
        // tables.
        clearMemoryCache()
        clearUserData()
        clearReceipt()
    }

    fun logout(reason: Int) {
        logout()
        // The reason is published after local state is cleared, so subscribers already see a
        // logged-out user.
        forceLogoutPublisher.offer(reason)
    }

    fun clearReceipt() {
        // The deletes run on the IO dispatcher. Any failure is caught and ignored, so logout never
        // fails because of them.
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
     * Stored refresh tokens are left in place, so getUserState is unchanged by this call.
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

    fun stopAuthentication() {
        // The running poll notices this only after its current request and delay, up to about 2 s
        // later.
        authenticationStopped = true
    }

    fun stopPollingForScannedQrCode() {
        qrAuthenticationStopped = true
    }

    private fun resetStopPollingVariables() {
        qrAuthenticationStopped = false
        authenticationStopped = false
    }

    fun logoutAnonymousUser() {
        // Only a guest session, with a Google refresh token and no Coop refresh token, is logged
        // out, with reason 2.
        if (securityHelper.getStoredCoopRefreshToken() == null) {
            if (securityHelper.getStoredGoogleRefreshToken() != null) {
                logout(2)
            }
        }
    }
}
