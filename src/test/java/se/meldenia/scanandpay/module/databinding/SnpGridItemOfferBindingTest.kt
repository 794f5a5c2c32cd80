/*
 * Binds the offer tile to an OfferItem with a resumed lifecycle owner and checks the name,
 * checkbox and loading spinner, including a LiveData change. Bindings and LiveData updates are
 * posted to the main looper, so each step idles it before checking.
 */
package se.meldenia.scanandpay.module.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.remote.extenda.model.DiscountStatus
import se.meldenia.scanandpay.remote.extenda.model.DiscountType
import se.meldenia.scanandpay.ui.payment.components.OfferItem

@RunWith(RobolectricTestRunner::class)
class SnpGridItemOfferBindingTest {

    private class Owner : LifecycleOwner {
        /**
         * Resumed from the start, so LiveData observers are active as soon as the owner is set.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private fun bind(offer: OfferItem): SnpGridItemOfferBinding {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // Bound as the module's DataBinderMapperImpl binds this layout's root tag.
        val binding = SnpGridItemOfferBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.snp_grid_item_offer, null))
        // The model is set before the owner, and the idle below applies both in one binding pass.
        binding.viewModel = offer
        binding.lifecycleOwner = Owner()
        shadowOf(Looper.getMainLooper()).idle()
        return binding
    }

    private fun offer(status: DiscountStatus) =
        OfferItem("1", status, DiscountType.AMOUNT, "Kaffe 10 kr", Date(System.currentTimeMillis() + 10 * 86_400_000L))

    @Test
    fun tileShowsTheOfferAndItsLoadingStateFromTheLiveData() {
        val offer = offer(DiscountStatus.ACTIVE)
        val binding = bind(offer)
        assertEquals("Kaffe 10 kr", binding.offerName.text.toString())
        // An ACTIVE status shows the checkbox as checked.
        assertTrue(binding.offerCheckbox.isChecked)
        assertEquals(View.GONE, binding.offerLoading.visibility)

        // Setting the LiveData only posts the change; the idle delivers it to the binding.
        offer.isLoading.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.offerLoading.visibility)
    }

}
