package se.meldenia.scanandpay.util

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R

/**
 * The clean-up after an hour in the background, as module/MainActivity registers it on the process
 * lifecycle. The test plays the host's process lifecycle (Robolectric's ProcessLifecycleOwner does
 * not follow the activities of later tests), starting in the foreground.
 */
@RunWith(RobolectricTestRunner::class)
class InactivityHandlerTest {
    private val process get() = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    @Test
    fun anHourInTheBackgroundWipesTheCartButARecreationDoesNot() = AppRig().use { rig ->
        process.currentState = Lifecycle.State.RESUMED
        val controller = rig.launch()
        until(rig) { restored(controller.get()) }
        cartWithOneItem(rig, controller.get())
        // The user came back from a long background earlier and has been scanning since.
        backdateBackgroundTimestamp(rig.context)

        controller.recreate()
        val activity = controller.get()
        settle(rig)
        assertEquals(1, receiptItems(activity))

        process.currentState = Lifecycle.State.CREATED
        backdateBackgroundTimestamp(rig.context)
        process.currentState = Lifecycle.State.RESUMED

        until(rig) { receiptItems(activity) == null }
        assertNull(runBlocking(Dispatchers.IO) { activity.communicationHandler.synGetSelectedStore() })
        controller.pause().stop().destroy()
        Unit
    }

    private fun cartWithOneItem(rig: AppRig, activity: MainActivity) {
        logIn(rig, activity)
        runBlocking(Dispatchers.IO) { activity.communicationHandler.selectStoreAndRefreshReceipt(STORE) }
        until(rig) { receiptItems(activity) != null }
        activity.communicationHandler.addToReceipt(SODA).subscribe({}, {})
        until(rig) { receiptItems(activity) == 1 }
    }

    private fun receiptItems(activity: MainActivity) =
        runBlocking(Dispatchers.IO) { activity.communicationHandler.synGetReceipt() }?.numberOfItems

    private fun backdateBackgroundTimestamp(context: Context) =
        context.getSharedPreferences(context.getString(R.string.snp_preference_file_key), Context.MODE_PRIVATE).edit(commit = true) {
            putLong("background_timestamp", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2))
        }

    companion object {
        const val STORE = "store-sodermalm"
        const val SODA = "7310000001031"

        /** Idles the main looper until [done], for at most a minute (a loaded machine is slow). */
        fun until(rig: AppRig, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 60_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                rig.idle()
                Thread.sleep(50)
            }
        }

        /** A BankID login on this device, as the login screens run it (the stand-in server answers). */
        fun logIn(rig: AppRig, activity: MainActivity) = with(activity.authenticationHelper) {
            for (step in listOf({ orderBankIdLogin() }, { startAuthentication() }, { federateCoopSignInToGoogle() })) {
                val observer = step().test()
                until(rig) { observer.await(10, TimeUnit.MILLISECONDS) }
                observer.assertComplete()
            }
        }

        /** The state restore that the activity's creation started has finished. */
        fun restored(activity: MainActivity): Boolean {
            val scope = StateRestoreHandler::class.java.getDeclaredField("scope").apply { isAccessible = true }
            return (scope.get(activity.stateRestoreHandler) as CoroutineScope).coroutineContext.job.children.none()
        }

        /** Lets background work that may have been started finish (half a second). */
        fun settle(rig: AppRig) = repeat(10) { rig.idle(); Thread.sleep(50) }
    }
}
