/*
 * Checks that SecurityHelper keeps its login, age, loyalty, payment and gift-card values where a
 * second instance built on the same application context can read them back. It also checks that
 * the refresh token and order reference appear in no file under the app's data directory, that a
 * gift card number is kept only once, and that ending a payment leaves no remaining cost. Each
 * test writes through one helper and reads through a new one, which stands for a later app start.
 */
package se.meldenia.scanandpay.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.data.model.domain.PaymentMethod
import se.meldenia.scanandpay.remote.giftcard.GiftCard
import se.meldenia.scanandpay.remote.giftcard.GiftCardStatus

@RunWith(RobolectricTestRunner::class)
class SecurityHelperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun valuesSurviveANewInstanceAndAreNotStoredInPlainText() {
        SecurityHelper(context).apply {
            storedCoopRefreshToken = "coop-refresh-token-42"
            setStoredAge(19)
            setStoredIsCoopLoyaltyMember(true)
            storeActivePaymentInfo("payment-1", "order-1")
            saveLastUsedPaymentMethod(SecurityHelper.PaymentInfo(PaymentMethod.PaymentType.SWP_MENU))
        }

        // A second instance built on the same context does the reads, as a later app start would.
        val again = SecurityHelper(context)
        assertEquals("coop-refresh-token-42", again.storedCoopRefreshToken)
        // The age set with setStoredAge is read back through storedAgeObservable, not through a
        // plain getter.
        assertEquals(19, again.storedAgeObservable.get())
        assertEquals(true, again.storedIsCoopLoyaltyMember)
        assertEquals("order-1", again.activeOrderReference)
        assertEquals(PaymentMethod.PaymentType.SWP_MENU, again.lastUsedPaymentMethod?.type)

        // ISO-8859-1 maps each byte to exactly one char, so every file decodes whatever its bytes
        // are, and an ASCII token stored in plain text would show up as a substring.
        val onDisk = context.dataDir.walk().filter(File::isFile).map { String(it.readBytes(), Charsets.ISO_8859_1) }
        assertTrue(onDisk.none { it.contains("coop-refresh-token-42") || it.contains("order-1") })

        // Logging out clears the profile, and the age limit falls back to 0.
        again.setStoredCoopRefreshToken(null)
        again.setStoredAge(null)
        // The cleared token is checked through a new instance, so the removal must reach storage
        // and not only this object.
        assertNull(SecurityHelper(context).storedCoopRefreshToken)
        // The age is checked on the same instance, so its observable must change when the value is
        // set to null.
        assertEquals(0, again.storedAgeObservable.get())
    }

    @Test
    fun aGiftCardIsKeptOncePerNumber() {
        val helper = SecurityHelper(context)
        assertTrue(helper.addGiftCard(giftCard("1111")))
        // The same number again gives false, while a card with another number is accepted.
        assertFalse(helper.addGiftCard(giftCard("1111")))
        assertTrue(helper.addGiftCard(giftCard("2222")))

        val stored = SecurityHelper(context).giftCards!!
        // The numbers come back in the order the cards were added.
        assertEquals(listOf("1111", "2222"), stored.map { it.giftCardNumber })
        // compareTo is used because BigDecimal.equals also compares scale, so 150.50 against 150.5
        // would fail; compareTo gives 0 for equal values of any scale.
        assertEquals(0, BigDecimal("150.50").compareTo(stored[0].balanceAmount))

        // The removed card was read through another instance, so removal must work with a card
        // object this helper never handed out.
        helper.removeGiftCard(stored[0])
        assertEquals(listOf("2222"), helper.giftCards!!.map { it.giftCardNumber })
    }

    @Test
    fun anEndedPaymentLeavesNoRemainingCostForTheNext() {
        val helper = SecurityHelper(context)
        helper.storeActivePaymentInfo("payment-1", "order-1")
        helper.storeRemainingCost(0)

        // The test does not tell which of the two clears drops the remaining cost, only that
        // together they leave it and the payment id null.
        helper.clearActivePaymentInfo()
        helper.clearActiveGiftCardInfo()

        // A remaining cost of 0 would make the next checkout skip its payment.
        assertNull(helper.remainingCost)
        assertNull(helper.activePaymentId)
    }

    /**
     * Every field is derived from the number, and the balance is the fixed 150.50 that the
     * gift-card test checks.
     */
    private fun giftCard(number: String) = GiftCard(
        barCode = "bar-$number",
        giftCardNumber = number,
        purchaseId = "purchase-$number",
        status = GiftCardStatus.ACTIVE,
        expiryDate = Date(1_900_000_000_000),
        amount = BigDecimal("200.00"),
        balanceAmount = BigDecimal("150.50"),
        imageUrl = null
    )
}
