/*
 * Pins down the app's formatting helpers with the default locale set to US: prices with suffix and
 * sign options, formatting on several threads at once, quantities, distances, öre and kronor
 * conversion, date age checks, special opening-hour spans and module resource lookup.
 */
package se.meldenia.scanandpay.util

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.util.extensions.isOlderThan
import se.meldenia.scanandpay.util.extensions.krToOre
import se.meldenia.scanandpay.util.extensions.oreToKr
import se.meldenia.scanandpay.util.extensions.toStringAsDistance

@RunWith(RobolectricTestRunner::class)
class FormatterTest {

    @Before
    fun setUp() {
        // Fixing the default locale makes decimal separators predictable, so the expectations
        // below do not depend on the machine.
        Locale.setDefault(Locale.US)
    }

    @Test
    fun priceHasTwoDecimalsSuffixAndPrefixesOnlyWhenAsked() {
        assertEquals("12.50 kr", PriceFormatter.formatPrice(12.5))
        assertEquals("+3.00 kr", PriceFormatter.formatPrice(3.0, showPositivePrefix = true))
        // A negative amount loses its sign unless showNegativePrefix is set.
        assertEquals("3.00 kr", PriceFormatter.formatPrice(-3.0))
        assertEquals("-3.00 :-", PriceFormatter.formatPrice(-3.0, suffix = ":-", showNegativePrefix = true))
        // A zero price formats as an empty string.
        assertEquals("", PriceFormatter.formatPrice(0.0))
    }

    @Test
    fun pricesFormattedOnSeveralThreadsAtOnceKeepTheirOwnSettings() {
        // Rows are built on several IO threads at once.
        val pool = Executors.newFixedThreadPool(4)
        // Alternating two very different option sets across 20,000 jobs on four threads would show
        // up as mixed output if any formatter setting were shared between calls.
        val prices = (0 until 20_000).map { i ->
            pool.submit(Callable { if (i % 2 == 0) PriceFormatter.formatPrice(12.5) else PriceFormatter.formatPrice(-15.0, ":-", showNegativePrefix = true, usingWholeValues = true) })
        }
        prices.forEachIndexed { i, price -> assertEquals(if (i % 2 == 0) "12.50 kr" else "-15 :-", price.get()) }
        pool.shutdown()
    }

    @Test
    fun quantityKeepsThreeDecimals() {
        assertEquals("1.235 kg", QuantityFormatter.formatQuantity(BigDecimal("1.23456"), "kg"))
    }

    @Test
    fun distanceIsWholeMetresBelowOneKilometreElseKilometresWithOneDecimal() {
        assertEquals("350 m", 350.4f.toStringAsDistance())
        // 999.6 is still below 1000, so it stays in metres and rounds up to 1000 m.
        assertEquals("1000 m", 999.6f.toStringAsDistance())
        // The kilometre form uses a comma even though the default locale is US, so it does not
        // follow the default locale; 1234 m becomes 1,2 km.
        assertEquals("1,2 km", 1234f.toStringAsDistance())
    }

    @Test
    fun oreAndKronorConvertExactly() {
        assertEquals(BigDecimal("10.50"), 1050.oreToKr())
        // Converting back gives exactly 1050, with no floating-point drift.
        assertEquals(1050, 1050.oreToKr().krToOre())
    }

    @Test
    fun onlyAPastDateBeyondTheSpanIsOlder() {
        val now = System.currentTimeMillis()
        assertTrue(Date(now - TimeUnit.HOURS.toMillis(2)).isOlderThan(1, TimeUnit.HOURS))
        assertFalse(Date(now - TimeUnit.MINUTES.toMillis(30)).isOlderThan(1, TimeUnit.HOURS))
        // "Never backgrounded" is stored as the far future and must not count as older.
        assertFalse(Date(Long.MAX_VALUE).isOlderThan(1, TimeUnit.HOURS))
    }

    @Test
    fun specialOpeningHoursAreActiveOnlyWithinTheirSpan() {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale("sv", "SE"))
        val now = System.currentTimeMillis()
        val hour = TimeUnit.HOURS.toMillis(1)
        // A span is parsed from two yyyy-MM-dd'T'HH:mm times joined by a slash.
        fun span(from: Long, to: Long) = DivergingTimeSpan.parse("${format.format(Date(from))}/${format.format(Date(to))}")

        assertTrue(span(now - hour, now + hour).isActive())
        // A span that starts an hour from now is not yet active.
        assertFalse(span(now + hour, now + 2 * hour).isActive())
        assertFalse(DivergingTimeSpan.parse("closed").isActive())
    }

    @Test
    fun moduleResourcesResolveUnderTheManifestPackage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The module's string resolves to the same text as the app's own R class, so module
        // resources live under the manifest package.
        assertEquals(context.getString(se.meldenia.scanandpay.R.string.app_name), context.getString(R.string.app_name))
    }
}
