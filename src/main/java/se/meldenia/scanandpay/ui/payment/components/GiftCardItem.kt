/*
 * Holds one gift card's display state and derives strings, a colour resource and a stroke width
 * from it. Amounts are whole hundredths divided by 100 before formatting, days are recounted
 * against the current clock on every call, and isChecked drives colour and stroke.
 */
package se.meldenia.scanandpay.ui.payment.components

import android.content.Context
import androidx.annotation.ColorRes
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.util.extensions.format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

data class GiftCardItem(
    val giftCardNumber: String,
    val amount: Int,
    val balanceAmount: Int,
    val expiryDate: Date,
    val imageUrl: String?,
    var amountRemaining: Int = 0,
    var isChecked: Boolean = false
) {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("sv", "SE"))

    /**
     * The division truncates toward zero, so 36 hours left gives 1 and 12 hours past expiry gives
     * 0.
     */
    private fun getRemainingDays(): Int {
        return TimeUnit.DAYS.convert(
            expiryDate.time - Date().time,
            TimeUnit.MILLISECONDS
        ).toInt()
    }

    fun getRemainingDaysAsString(context: Context): String {
        val remainingDays = getRemainingDays()
        // More than 5 days shows the formatted date, while 1 and 0 use fixed strings. The values 2
        // to 5 and any negative count fall to the last branch, which returns the bare day number.
        return when {
            remainingDays > 5 -> {
                context.getString(R.string.snp_valid_until).format(getFormattedExpireDate())
            }
            remainingDays == 1 -> context.getString(R.string.snp_expires_tomorrow)
            remainingDays == 0 -> context.getString(R.string.snp_expires_today)
            else -> TimeUnit.DAYS.convert(
                expiryDate.time - Date().time,
                TimeUnit.MILLISECONDS
            ).toString()
        }
    }

    fun getFormattedAmountRemaining(): String {
        return (amountRemaining.toDouble() / 100).format()
    }

    private fun getFormattedExpireDate(): String {
        return dateFormat.format(expiryDate)
    }

    fun getBalanceAmountAsString() = (balanceAmount.toDouble() / 100).format()

    /**
     * Empty when nothing has been spent, for example amount 5000 with balance 5000. Otherwise an
     * amount of 5000 formats 50.0.
     */
    fun getFormattedAmount() =
        if (amount != balanceAmount)
            (amount.toDouble() / 100).format()
        else
            ""

    @ColorRes
    fun getExpiredDateTextColorRes(): Int =
        if (isChecked) {
            R.color.snp_white
        } else {
            // Counts of 5 or less, negatives included, take the red resource.
            if (getRemainingDays() <= 5) {
                R.color.snp_coopRed
            } else {
                R.color.snp_colorPrimary
            }
        }

    fun getStrokeWidth() = if (isChecked) 6 else 0
}
