/*
 * Loads the module's strings, arrays, plurals and drawables and checks them against how the code
 * uses them. Format strings are run with the same argument types their callers pass, because a
 * wrong placeholder type throws at run time. HTML strings must keep their tags through getString
 * and lose them when rendered.
 */
package se.meldenia.scanandpay.module

import android.content.Context
import android.text.Html
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceValuesTest {

    /**
     * The application context, so resources resolve with the test's default configuration.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val res = context.resources

    /**
     * Runs java.lang.String.format on the raw text, as callers do. A placeholder that does not fit
     * the argument type, such as %d given a String, throws IllegalFormatConversionException.
     */
    private fun format(id: Int, vararg args: Any?) = String.format(res.getString(id), *args)

    /** Each formatted string, formatted the way its callers do it, with the argument types they pass. */
    @Test
    fun formattedStringsTakeTheArgumentsTheirCallersPass() {
        // One String (binding Impls' String.format, getString(id, String), getString(id).format(String))
        listOf(
            R.string.snp_cart_updated_accept, R.string.snp_cart_updated_message,
            R.string.snp_change_store_confirm_message, R.string.snp_checkout_offers_gift_card,
            R.string.snp_checkout_offers_gift_card_remaining, R.string.snp_checkout_payment_selection_finish_price,
            R.string.snp_scan_bottom_cart_button_checkout, R.string.snp_scan_bottom_menu_app_version,
            R.string.snp_store_details_hours, R.string.snp_checkout_amount_of_products_singular,
            R.string.snp_checkout_amount_of_products_plural, R.string.snp_scan_bottom_cart_total_products
        ).forEach { assertTrue(res.getResourceEntryName(it), format(it, "7,50 kr").contains("7,50 kr")) }
        // Formats through Context.getString(id, arg), the second way callers fill these strings.
        assertTrue(context.getString(R.string.snp_offer_alert_gift, "Banana").contains("Banana"))
        assertTrue(context.getString(R.string.snp_choose_store_list_title_search, "12").contains("12"))
        assertTrue(context.getString(R.string.snp_valid_until).format("2026-12-24").contains("2026-12-24"))

        // Two Strings, in the callers' order
        val wrongStore = format(R.string.snp_scan_dialog_wrong_store_message, "Store A", "Store B")
        // Both names must appear with "Store A" first. If "Store B" is missing, its indexOf is -1,
        // the range is empty, and the check fails.
        assertTrue(wrongStore, wrongStore.indexOf("Store A") in 0 until wrongStore.indexOf("Store B"))

        // A String and an Integer that may be null
        assertTrue(format(R.string.snp_scan_bottom_cart_brand_deposit, "Brand", 2).contains("2"))
        // A null Integer must still format without throwing, and the brand must still show.
        assertTrue(format(R.string.snp_scan_bottom_cart_brand_deposit, "Brand", null as Int?).contains("Brand"))

        // Int (and Int?) ages, a Float distance in km, and a text formatted with no arguments at all
        assertTrue(context.getString(R.string.snp_scan_dialog_message_age_limit_not_fulfilled, 18).contains("18"))
        assertTrue(context.getString(R.string.snp_scan_bottom_store_menu_choose_store_age_limit_message, 18 as Int?).contains("18"))
        // A Float must fit the distance placeholder; "1" shows whether the value prints as 1.25,
        // 1.3 or 1.
        assertTrue(format(R.string.snp_choose_store_distance_kilometer_format, 1.25f).contains("1"))
        // Formatting with no arguments must give back the raw text, so it holds no placeholder and
        // no %% escape, either of which would change the result.
        assertEquals(res.getString(R.string.snp_scan_no_store_selected), format(R.string.snp_scan_no_store_selected))

        // Texts rendered as HTML keep their markup through getString, and the markup does not show
        val title = format(R.string.snp_scan_bottom_cart_product_title, "Milk")
        val weight = format(R.string.snp_scan_bottom_cart_weight_based_product_title, "Apples", "0.5 kg")
        val reduced = format(R.string.snp_scan_bottom_cart_description_reduced_price, "20 kr", "15 kr")
        // Each result must still contain '<', meaning the markup survived resource loading and was
        // not stripped.
        listOf(title, weight, reduced).forEach { assertTrue(it, it.contains("<")) }
        // After rendering, the title is exactly "Milk", so its markup adds no visible text of its
        // own.
        assertEquals("Milk", HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
        val weightText = HtmlCompat.fromHtml(weight, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        assertTrue(weightText, weightText.contains("Apples") && weightText.contains("0.5 kg") && !weightText.contains("<"))
        val reducedText = HtmlCompat.fromHtml(reduced, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        assertTrue(reducedText, reducedText.contains("20 kr") && reducedText.contains("15 kr") && !reducedText.contains("<"))
        val exitCode = res.getString(R.string.snp_checkout_completed_message_optional_exit_code)
        assertTrue(exitCode.contains("<b>"))
        // This string goes through the framework Html.fromHtml instead of HtmlCompat, and its bold
        // tag must not show after rendering.
        assertFalse(Html.fromHtml(exitCode, Html.FROM_HTML_MODE_LEGACY).toString().contains("<"))
    }

    /** CheckoutCompletedFragment indexes the weekday colours by day 0..6 and shows the plural as it is. */
    @Test
    fun weekdayColoursCoverEveryDayAndThePluralIsPlainText() {
        listOf(R.array.snp_weekday_colors_header, R.array.snp_weekday_colors_text).forEach {
            val colours = res.getIntArray(it)
            assertTrue(colours.size >= 7)
            // Shifting the colour int right by 24 bits leaves its alpha byte, so 0xFF means each
            // of the seven day colours is fully opaque.
            assertTrue(colours.take(7).all { c -> c ushr 24 == 0xFF })
        }
        // Quantities 0, 1, 2 and 5 reach the different plural forms, and none may hold a %
        // placeholder, because the text is shown unformatted.
        listOf(0, 1, 2, 5).forEach { assertFalse(res.getQuantityText(R.plurals.snp_checkout_completed_wares, it).contains("%")) }
    }

    /** CartItemDivider draws the divider at its intrinsic height; the offer checkboxes show their checked state. */
    @Test
    fun dividerHasAHeightAndCheckboxesShowWhetherTheyAreChecked() {
        // A drawable with no set size reports an intrinsic height of -1, so this needs the divider
        // to declare a height.
        assertTrue(ContextCompat.getDrawable(context, R.drawable.snp_line_divider)!!.intrinsicHeight > 0)
        listOf(R.drawable.snp_checkbox_custom, R.drawable.snp_checkbox_gift).forEach {
            val box = ContextCompat.getDrawable(context, it)!!
            box.state = intArrayOf(android.R.attr.state_checked)
            val checked = box.current
            box.state = intArrayOf()
            // Identity comparison: the drawable chosen for the checked state must be a different
            // instance from the one chosen with no state.
            assertNotSame(checked, box.current)
        }
    }
}
