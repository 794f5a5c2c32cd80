/*
 * Checks what `LockHelper.unlock` does in three cases: Bluetooth off, no lock in range, and a key
 * the server refuses. Every test signs in through a `RemoteTestRig` before unlocking. The rig is
 * rebuilt before each test and stopped after it, so no session or server state carries from one
 * test to the next.
 */
package se.meldenia.scanandpay.remote.lock

import android.bluetooth.BluetoothAdapter
import com.landalix.qlocxinterface.LandalixException
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.RemoteTestRig
import se.meldenia.scanandpay.remote.RemoteTestRig.Companion.YOUNG_NON_MEMBER
import se.meldenia.scanandpay.remote.awaitOnMain
import se.meldenia.scanandpay.remote.components.CreateKeyException

/**
 * Door unlock through LockHelper, LockConnection and LockModule's client against the stand-in
 * server, with Robolectric's Bluetooth adapter and no lock in range.
 */
@RunWith(RobolectricTestRunner::class)
class LockHelperTest {

    /**
     * Rebuilt in `setUp` for every test, so each test gets its own server and sign-in.
     */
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
    fun unlockCreatesAKeyReportsBluetoothOffAndTriesTheLockOnceItIsOn() {
        rig.signIn()
        val lockHelper = rig.lockHelper()
        // The Robolectric shadow lets the test switch the default adapter on and off between
        // calls.
        val bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter())

        bluetooth.setEnabled(false)
        // With the adapter disabled, the unlock fails with `BluetoothDisabledException` rather
        // than reaching the lock library.
        lockHelper.unlock(STORE).awaitOnMain().assertError(ScanAndPayException.BluetoothDisabledException::class.java)

        bluetooth.setEnabled(true)
        // With Bluetooth on, the unlock reaches the lock library, and Robolectric's adapter finds
        // no peripheral. The error therefore comes from `LandalixException` with the message
        // "Peripheral not found".
        lockHelper.unlock(STORE).awaitOnMain()
            .assertError { it is LandalixException && it.message == "Peripheral not found" }
    }

    @Test
    fun aKeyForADoorWithAnAgeLimitIsRefusedToAMinor() {
        // `YOUNG_NON_MEMBER` is the rig's user whose key request for `STORE` is answered with
        // `NOT_MANDATORY_AGE`, which reaches the caller as a `CreateKeyException`.
        rig.signIn(YOUNG_NON_MEMBER)

        val key = rig.lockHelper().unlock(STORE).awaitOnMain()

        key.assertError { it is CreateKeyException && it.errorCode == CreateKeyErrorCode.NOT_MANDATORY_AGE }
    }

    @Test
    fun aRefreshedSignInIsRefusedAKeyThroughOnError() {
        rig.signIn()
        // The memory cache is cleared and the refresh must complete, then unlock fails with
        // `AccessTokenMissingException`.
        rig.authenticationHelper.clearMemoryCache()
        rig.authenticationHelper.refreshAuthentication().awaitOnMain().assertComplete()

        rig.lockHelper().unlock(STORE).awaitOnMain().assertError(ScanAndPayException.AccessTokenMissingException::class.java)
    }

    companion object {
        /**
         * The store id passed to every unlock in this class.
         */
        const val STORE = "1001"
    }
}
