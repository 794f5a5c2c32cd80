/*
 * Builds the module's hand-written binding classes straight from inflated views, as
 * DataBinderMapperImpl does, and checks the view fields they expose, visibility driven by a bound
 * flag, and click listeners. executePendingBindings applies each change at once, so no looper is
 * needed.
 */
package se.meldenia.scanandpay.module.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.module.R

/** The hand-written bindings, constructed as the module's DataBinderMapperImpl constructs them. */
@RunWith(RobolectricTestRunner::class)
class HandWrittenBindingsTest {

    /**
     * A Material theme, so the layouts' Material widgets and attributes resolve during inflation.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light)

    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null)

    @Test
    fun dotIndicatorBindsTheThreeRootsItsMergeLayoutAddsToTheParent() {
        val parent = ConstraintLayout(context)
        // A merge layout can only be inflated into a parent with attachToRoot true; its views
        // become that parent's children.
        LayoutInflater.from(context).inflate(R.layout.snp_view_dot_progress_indicator, parent, true)
        val roots = Array(parent.childCount) { parent.getChildAt(it) }

        // The binding is given the array of roots, and the first one also serves as its root.
        val binding = SnpViewDotProgressIndicatorBindingImpl(null, roots)

        assertEquals(3, roots.size)
        assertSame(roots[0], binding.startCircle)
        assertSame(roots[1], binding.middleCircle)
        assertSame(roots[2], binding.endCircle)
        assertSame(roots[0], binding.root)
    }

    @Test
    fun loadingIndicatorShowsTheSecondLineOnlyWhenAsked() {
        val binding = SnpViewLoadingIndicatorBindingImpl(null, inflate(R.layout.snp_view_loading_indicator))
        binding.executePendingBindings()
        // The flag defaults to false, so the second line starts GONE after the first binding pass.
        assertEquals(View.GONE, binding.descriptionSecondLine.visibility)

        binding.showDescriptionSecondLine = true
        // Setting the flag only schedules a rebind; executePendingBindings applies it now.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.descriptionSecondLine.visibility)
    }

    @Test
    fun locationRationaleButtonsCallTheirListeners() {
        val binding = SnpDialogLocationRationaleBindingImpl(null, inflate(R.layout.snp_dialog_location_rationale))
        val calls = mutableListOf<String>()
        binding.allow = View.OnClickListener { calls += "allow" }
        binding.dismiss = View.OnClickListener { calls += "dismiss" }
        binding.executePendingBindings()

        binding.locationRationaleDismiss.performClick()
        binding.locationRationaleAllow.performClick()
        // The clicks run dismiss first, so the recorded order shows each button calls its own
        // listener and not the other one's.
        assertEquals(listOf("dismiss", "allow"), calls)
    }
}
