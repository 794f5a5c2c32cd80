/*
 * Wraps one discount offer for display and derives an expiry label, a colour resource and a stroke
 * width from its status and expiry date. An ACTIVE status forces white text and a stroke of 6, and
 * days are recounted against the current clock on every call.
 */
package se.meldenia.scanandpay.ui.payment.components

import android.content.Context
import androidx.annotation.ColorRes
import androidx.lifecycle.MutableLiveData
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.remote.extenda.model.DiscountStatus
import se.meldenia.scanandpay.remote.extenda.model.DiscountType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

data class OfferItem(
    val id: String,
    val status: DiscountStatus,
    val type: DiscountType,
    val name: String,
    val expireDate: Date,
    val description: String? = null,
    val imageUrl: String? = null,
) {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("sv", "SE"))
    /**
     * Because it is declared in the body, it stays outside equals, hashCode and copy, and each
     * copy starts with its own false value.
     */
    val isLoading = MutableLiveData(false)

    private fun getRemainingDays(): Int {
        return TimeUnit.DAYS.convert(
            expireDate.time - Date().time,
            TimeUnit.MILLISECONDS
        ).toInt()
    }

    fun getRemainingDaysAsString(context: Context): String {
        val remainingDays = getRemainingDays()
        // Buckets match the truncated day count: 2 to 5 and any negative value return the raw
        // number as text.
        return when {
            remainingDays > 5 -> {
                context.getString(R.string.snp_valid_until).format(getFormattedExpireDate())
            }
            remainingDays == 1 -> context.getString(R.string.snp_expires_tomorrow)
            remainingDays == 0 -> context.getString(R.string.snp_expires_today)
            else -> TimeUnit.DAYS.convert(
                expireDate.time - Date().time,
                TimeUnit.MILLISECONDS
            ).toString()
        }
    }

    private fun getFormattedExpireDate(): String {
        return dateFormat.format(expireDate)
    }

    @ColorRes
    fun getExpiredDateTextColorRes(): Int =
        if (status == DiscountStatus.ACTIVE) {
            R.color.snp_white
        } else {
            // Offers that are not active and have 5 or fewer days left, or are already past
            // expiry, get the red resource.
            if (getRemainingDays() <= 5) {
                R.color.snp_coopRed
            } else {
                R.color.snp_colorPrimary
            }
        }

    fun getStrokeWidth() = if (status == DiscountStatus.ACTIVE) 6 else 0
}
