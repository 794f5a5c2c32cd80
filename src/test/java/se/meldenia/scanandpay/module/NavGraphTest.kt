/*
 * Inflates the module's navigation graph into a NavController and walks it through actions,
 * checking destinations, parent graphs, argument defaults and what is left on the back stack. No
 * fragments are shown, so only the graph's own rules decide each outcome.
 */
package se.meldenia.scanandpay.module

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The module's navigation graph, inflated and walked by a NavController. Fragment and dialog
 * destinations keep their class names; the navigators only keep the back stack (no fragments are
 * created).
 */
@RunWith(RobolectricTestRunner::class)
class NavGraphTest {

    /**
     * The names "fragment" and "dialog" match the graph's XML tags, so inflation creates each
     * destination through these navigators.
     */
    @Navigator.Name("fragment")
    private class FragmentDestinations : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Navigator.Name("dialog")
    private class DialogDestinations : Navigator<DialogFragmentNavigator.Destination>() {
        override fun createDestination() = DialogFragmentNavigator.Destination(this)
    }

    /**
     * JUnit builds a new instance for each test, so every test starts from a fresh controller at
     * the start destination.
     */
    private val navController = NavController(ApplicationProvider.getApplicationContext<Context>()).apply {
        navigatorProvider.addNavigator(FragmentDestinations())
        navigatorProvider.addNavigator(DialogDestinations())
        // Must follow adding the navigators, because inflating the graph needs a navigator for
        // every destination tag; setGraph then moves to the start destination.
        setGraph(R.navigation.snp_nav_graph)
    }

    /**
     * Can never be null here, because setGraph has already moved to the start destination.
     */
    private val current get() = navController.currentDestination!!

    @Test
    fun startsAtTheScanScreenAndTheGuideReturnsToASingleScanScreen() {
        assertEquals(R.id.nav_graph, navController.graph.id)
        assertEquals(R.id.scanFragment, current.id)
        assertEquals("se.meldenia.scanandpay.ui.scan.ScanFragment", (current as FragmentNavigator.Destination).className)
        // ScanFragment tells a forced logout by the key's presence: the start destination gives no default
        assertFalse(navController.currentBackStackEntry!!.arguments?.containsKey("force_logout_reason") ?: false)

        // The plain action supplies the argument's default, -1.
        navController.navigate(R.id.action_scanFragment_to_guideFragment)
        assertEquals(R.id.guideFragment, current.id)
        assertEquals(-1, navController.currentBackStackEntry!!.arguments!!.getInt("force_logout_reason"))
        // The generated direction overrides that default, and a second guide entry takes the value
        // 2.
        navController.navigate(NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason = 2))
        assertEquals(R.id.guideFragment, current.id)
        assertEquals(2, navController.currentBackStackEntry!!.arguments!!.getInt("force_logout_reason"))

        // previousBackStackEntry being null shows this action pops both guide entries, leaving a
        // single scan screen.
        navController.navigate(R.id.action_guideFragment_to_scanFragment)
        assertEquals(R.id.scanFragment, current.id)
        assertNull(navController.previousBackStackEntry)
    }

    @Test
    fun theSsnScreenLogsInThroughTheGuidesActionWithItsSsn() {
        navController.navigate(R.id.action_scanFragment_to_guideFragment)
        navController.navigate(R.id.action_guideFragment_to_loginWithQrCodeFragment)
        navController.navigate(R.id.action_loginWithQrCodeFragment_to_loginWithSsnFragment)
        // The id is named after the guide but is used from the SSN screen, so it has to resolve
        // from that destination as well.
        navController.navigate(R.id.action_guideFragment_to_loginFragment, bundleOf("ssn" to "199001011234"))
        assertEquals(R.id.loginFragment, current.id)
        val args = navController.currentBackStackEntry!!.arguments!!
        assertEquals("199001011234", args.getString("ssn"))
        // Only "ssn" is passed, so false comes from the graph's default for fromQr, because the
        // fallback given here is true.
        assertFalse(args.getBoolean("fromQr", true))

        navController.navigate(R.id.action_loginFragment_to_scanFragment)
        assertEquals(R.id.scanFragment, current.id)
        assertNull(navController.previousBackStackEntry)
    }

    @Test
    fun checkoutRunsInItsGraphAndTheReceiptClosesToTheScanScreen() {
        // Navigating into checkout lands on the start destination of the nested checkout_graph.
        navController.navigate(R.id.action_scanFragment_to_checkout)
        assertEquals(R.id.selectVoucherFragment, current.id)
        assertEquals(R.id.checkout_graph, current.parent!!.id)
        navController.navigate(R.id.action_selectVoucherFragment_to_paymentFragment)
        assertEquals(R.id.paymentFragment, current.id)

        // The global action reaches the receipt from inside checkout.
        navController.navigate(R.id.action_global_checkoutCompletedFragment)
        assertEquals(R.id.checkoutCompletedFragment, current.id)
        // One pop returns straight to the scan screen, so the checkout entries were removed on the
        // way to the receipt.
        assertTrue(navController.popBackStack())
        assertEquals(R.id.scanFragment, current.id)
    }

    @Test
    fun storeDialogsAreRootDestinationsWithTheirDefaults() {
        // Navigating to the nested graph's id lands on its start destination.
        navController.navigate(R.id.change_store_graph)
        assertEquals(R.id.changeStoreBottomSheetDialogFragment, current.id)
        navController.navigate(R.id.to_cancelPurchaseBottomSheetDialog)
        // The cancel dialog's parent is the root graph, not change_store_graph.
        assertEquals(navController.graph, current.parent)

        // Navigated to by destination id, so change_store takes its default; the fallback here is
        // true, so false must come from the graph.
        navController.navigate(R.id.mapBottomSheetDialogFragment)
        assertEquals(navController.graph, current.parent)
        assertFalse(navController.currentBackStackEntry!!.arguments!!.getBoolean("change_store", true))

        // The global error-report action is the one the shake in MainActivityTest leads to.
        navController.navigate(R.id.action_global_errorReportPopup)
        assertEquals(R.id.sendErrorReportPopup, current.id)
    }
}
