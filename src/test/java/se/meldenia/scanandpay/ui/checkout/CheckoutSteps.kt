package se.meldenia.scanandpay.ui.checkout

import android.os.Looper
import androidx.fragment.app.Fragment
import java.time.Duration
import java.util.concurrent.TimeUnit
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.rxjava3.core.Completable
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment
import se.meldenia.scanandpay.ui.scan.ScanFragment

/**
 * Runs the main looper, its clock moving on with the real one, until [done] holds, as work on IO
 * threads reaches it. Frames come only as the clock moves (the screens' dot animations repeat
 * without end, so frames that move the clock themselves would never let the looper idle).
 */
internal fun until(what: String, timeoutMs: Long = 120_000, done: () -> Boolean) {
    ShadowChoreographer.setPaused(true)
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}

/** The fragment (or dialog) of the navigation host's destination, once it is resumed. */
internal inline fun <reified T : Fragment> MainActivity.shown(): T {
    val fragments = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
    until("${T::class.simpleName} shown") { fragments.fragments.any { it is T && it.isResumed } }
    return fragments.fragments.last { it is T && it.isResumed } as T
}

/**
 * The app started, a member signed in through the sign-in helper the login screens use, the
 * scan screen back in front with [store] chosen and [eans] scanned.
 */
internal fun cartOf(rig: AppRig, vararg eans: String, store: String = STORE): ActivityController<MainActivity> {
    ShadowChoreographer.setPaused(true)
    val controller = rig.launch()
    val activity = controller.get()
    val injected = ScanFragment().also { activity.scanAndPayComponent.inject(it) }
    injected.preferenceUtil.setHasSeenGuide()
    val auth = injected.authenticationHelper
    val order = auth.orderBankIdLogin().test()
    until("the BankID order") { order.await(0, TimeUnit.MILLISECONDS) }
    order.assertComplete()
    val login = auth.startAuthentication().andThen(Completable.defer { auth.federateCoopSignInToGoogle() }).test()
    until("the sign-in") { login.await(0, TimeUnit.MILLISECONDS) }
    login.assertComplete()
    val nav = rig.nav(activity)
    nav.popBackStack(R.id.scanFragment, false)
    until("the scan screen") { nav.currentDestination?.id == R.id.scanFragment }
    val scan = activity.shown<ScanFragment>()
    scan.viewModel.selectStore(store)
    until("the store") { scan.viewModel.store.value?.documentId == store }
    // A store change first clears the local receipt and then binds the cart to the new one; an
    // item scanned before that would be cleared with it.
    until("the cart bound to the store") { scan.viewModel.cart.isInitialized }
    for ((i, ean) in eans.withIndex()) {
        scan.viewModel.onBarcodeScanned(ean)
        until("$ean in the cart") { (scan.viewModel.cart.value?.numberOfItems ?: 0) > i }
    }
    return controller
}

/** [cartOf], then the checkout opened as the cart's checkout button opens it. */
internal fun checkoutOf(rig: AppRig, vararg eans: String): ActivityController<MainActivity> {
    val controller = cartOf(rig, *eans)
    controller.get().shown<ScanFragment>().onOpenCheckoutClicked()
    controller.get().shown<SelectOfferFragment>()
    return controller
}

internal const val STORE = "store-sodermalm"
internal const val SODA = "7310000001031"
internal const val BREAD = "7310000001024"
internal const val BEER = "7310000001048"
