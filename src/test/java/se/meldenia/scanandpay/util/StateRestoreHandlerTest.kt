/*
 * Launches the main activity twice through AppRig, with STORE, logIn, restored and until taken
 * from InactivityHandlerTest's companion. The first launch logs in, selects STORE and waits for an
 * empty receipt, and it is then destroyed. The second launch must end with neither a receipt nor a
 * selected store.
 */
package se.meldenia.scanandpay.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.util.InactivityHandlerTest.Companion.STORE
import se.meldenia.scanandpay.util.InactivityHandlerTest.Companion.logIn
import se.meldenia.scanandpay.util.InactivityHandlerTest.Companion.restored
import se.meldenia.scanandpay.util.InactivityHandlerTest.Companion.until

/**
 * The state restore that module/MainActivity registers on the process lifecycle (already created,
 * as in a running process; the test plays that part): a start finding an empty cart drops it and
 * the store selection.
 */
@RunWith(RobolectricTestRunner::class)
class StateRestoreHandlerTest {

    @Test
    fun aStartWithAnEmptyCartDropsTheCartAndTheStore() = AppRig().use { rig ->
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        val first = rig.launch()
        until(rig) { restored(first.get()) }
        logIn(rig, first.get())
        val handler = first.get().communicationHandler
        // The selection and the reads run on Dispatchers.IO rather than on the test thread.
        runBlocking(Dispatchers.IO) { handler.selectStoreAndRefreshReceipt(STORE) }
        // The condition handed to until is a receipt with zero items: the empty cart that the next
        // start has to drop.
        until(rig) { runBlocking(Dispatchers.IO) { handler.synGetReceipt() }?.numberOfItems == 0 }
        assertEquals(STORE, runBlocking(Dispatchers.IO) { handler.synGetSelectedStore() }?.documentId)
        // The first activity is taken all the way to destroyed, so the second launch is a fresh
        // start rather than a resume.
        first.pause().stop().destroy()

        val activity = rig.launch().get()
        // The condition holds only when the receipt and the selected store both read null.
        until(rig) {
            runBlocking(Dispatchers.IO) {
                activity.communicationHandler.synGetReceipt() == null && activity.communicationHandler.synGetSelectedStore() == null
            }
        }
    }
}
