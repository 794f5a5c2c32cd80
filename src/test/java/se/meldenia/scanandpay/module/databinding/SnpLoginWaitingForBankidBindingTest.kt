/*
 * Binds the waiting layout to a LoginViewModel and a recording controller, then checks when the
 * group's visibility follows the view model's LiveData. The LiveData is only observed once a
 * lifecycle owner is set and at least STARTED, so both the owner's state and the order of setting
 * it matter. Clicks on the two buttons reach the controller in the order made.
 */
package se.meldenia.scanandpay.module.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.login.LoginViewModel
import se.meldenia.scanandpay.ui.login.WaitingForBankIdInterface

@RunWith(RobolectricTestRunner::class)
class SnpLoginWaitingForBankidBindingTest {

    private class Owner : LifecycleOwner {
        /**
         * Starts INITIALIZED; each test moves it to the state it needs.
         */
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private class Controller : WaitingForBankIdInterface {
        /**
         * Records calls in order, so a swapped button wiring would show up.
         */
        val calls = mutableListOf<String>()
        override fun cancelLogin() { calls += "cancel" }
        override fun manuallyLaunchBankId() { calls += "launch" }
    }

    // Binds the inflated layout as the module's DataBinderMapperImpl does for this layout's root tag.
    private fun bind(): SnpLoginWaitingForBankidBinding {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val root = LayoutInflater.from(context).inflate(R.layout.snp_login_waiting_for_bankid, null)
        // Passes the default binding component, where the other binding tests pass null.
        return SnpLoginWaitingForBankidBindingImpl(DataBindingUtil.getDefaultComponent(), root)
    }

    /**
     * Runs the main looper, where rebinds and LiveData dispatches are posted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun liveDataReachesTheGroupOnceStartedAndClicksReachTheController() {
        val binding = bind()
        val group = binding.root.findViewById<View>(R.id.bank_id_group)
        // CREATED is below STARTED, so LiveData observers stay inactive for now.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val viewModel = LoginViewModel()
        val controller = Controller()
        binding.lifecycleOwner = owner
        binding.viewModel = viewModel
        binding.controller = controller
        idle()
        assertEquals(View.GONE, group.visibility)

        viewModel.manuallyLaunchBankId.value = true
        idle()
        // The value is set, but an observer does not receive it until its owner reaches STARTED.
        assertEquals("held while the owner is not started", View.GONE, group.visibility)

        owner.registry.currentState = Lifecycle.State.STARTED
        idle()
        // Reaching STARTED delivers the latest value, true, and the group becomes visible.
        assertEquals(View.VISIBLE, group.visibility)

        binding.startBankIdManually.performClick()
        binding.loginWaitingCancel.performClick()
        assertEquals(listOf("launch", "cancel"), controller.calls)
    }

    @Test
    fun liveDataBoundBeforeTheOwnerIsObservedOnceTheOwnerIsSet() {
        val binding = bind()
        val group = binding.root.findViewById<View>(R.id.bank_id_group)
        val viewModel = LoginViewModel()
        binding.viewModel = viewModel
        // The first pass reads the LiveData's current value once, which leaves the group GONE.
        binding.executePendingBindings()
        assertEquals(View.GONE, group.visibility)

        viewModel.manuallyLaunchBankId.value = true
        idle()
        // With no owner, later LiveData changes never reach the binding.
        assertEquals("not observed without an owner", View.GONE, group.visibility)

        // Setting a resumed owner registers the observers, which receive the latest value straight
        // away.
        binding.lifecycleOwner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        idle()
        assertEquals(View.VISIBLE, group.visibility)
    }
}
