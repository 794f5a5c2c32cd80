package se.meldenia.scanandpay.util

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.module.R

@RunWith(RobolectricTestRunner::class)
class FormatterTest {

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
    }

    @Test
    fun priceHasTwoDecimalsSuffixAndPrefixesOnlyWhenAsked() {
        assertEquals("12.50 kr", PriceFormatter.formatPrice(12.5))
        assertEquals("+3.00 kr", PriceFormatter.formatPrice(3.0, showPositivePrefix = true))
        assertEquals("3.00 kr", PriceFormatter.formatPrice(-3.0))
        assertEquals("-3.00 :-", PriceFormatter.formatPrice(-3.0, suffix = ":-", showNegativePrefix = true))
        assertEquals("", PriceFormatter.formatPrice(0.0))
    }

    @Test
    fun quantityKeepsThreeDecimals() {
        assertEquals("1.235 kg", QuantityFormatter.formatQuantity(BigDecimal("1.23456"), "kg"))
    }

    @Test
    fun moduleResourcesResolveUnderTheManifestPackage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals(context.getString(se.meldenia.scanandpay.R.string.app_name), context.getString(R.string.app_name))
    }
}
