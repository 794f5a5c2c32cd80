package se.meldenia.scanandpay.module.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.module.R

/**
 * Every processed layout of the module (its root tagged "layout/<name>_0") inflates through
 * DataBindingUtil, which finds its Binding through the mappers.
 */
@RunWith(RobolectricTestRunner::class)
class EveryBindingInflatesTest {

    @Test
    fun everyProcessedLayoutInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.SnpAppTheme)
        val inflater = LayoutInflater.from(context)
        val tag = Regex("android:tag=\"layout/(\\w+)_0\"")
        // Layouts that hold a fragment (nav host, map, cart footer) inflate only in the app's own
        // activity: the screen tests show those.
        val names = File("src/main/res/layout").listFiles()!!.map { it.readText() }
            .filter { !it.contains("FragmentContainerView") }
            .mapNotNull { tag.find(it)?.groupValues?.get(1) }.sorted()
        val failed = names.filter { name ->
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            val binding = runCatching {
                DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), name.contains("dot_progress"))
            }.getOrNull()
            binding == null
        }
        assertEquals(emptyList<String>(), failed)
        assertEquals(78, names.size)
    }
}
