/*
 * Store maps a store's Firestore settings and adds client-only state that Firestore skips (the
 * Exclude fields), then decides which check-in process applies at the current time.
 * withinAlternateTime picks the schedule: diverging spans dated today override the weekly
 * alternate spans, and checkInRequiredNow uses it to choose between the regular and alternate
 * check-in process.
 */
package se.meldenia.scanandpay.data.model.domain

import com.google.firebase.firestore.Exclude
import se.meldenia.scanandpay.remote.wifi.WifiNetwork
import se.meldenia.scanandpay.util.DivergingTimeSpan
import se.meldenia.scanandpay.util.TimeSpan
import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class Store(
    val documentId: String = "",
    val id: String = "",
    val name: String = "",
    val address: String = "",
    val postalAddress: String = "",
    val openingHours: String = "",
    val latitude: Double = -90.0,
    val longitude: Double = -180.0,
    val type: StoreType = StoreType.extenda,
    val checkinProcess: CheckinProcess = CheckinProcess.OPEN,
    val checkoutProcess: CheckoutProcess = CheckoutProcess.EXIT_CODE,
    val alternateCheckinProcess: CheckinProcess = CheckinProcess.OPEN,
    val alternateCheckoutProcess: CheckoutProcess = CheckoutProcess.EXIT_CODE,
    val paymentStartRequirement: PaymentStart = PaymentStart.OPEN,
    val alternatePaymentStartRequirement: PaymentStart = PaymentStart.OPEN,
    val wifiNetwork: WifiNetwork? = null,
    val alternateTimes: List<String>? = null,
    val divergingAlternateTimes: List<String>? = null,
    val alwaysShowWelcomePopup: Boolean = false,
    val allowProductRestrictionEighteen: Boolean? = null,
    val ageLimit: Int? = null,
    val welcomePopup: WelcomePopup? = null,
    @field:Exclude val wifiDialogShown: Boolean = false,
    @field:Exclude val selected: Boolean = false,
    @field:Exclude val updatedAt: Date = Date(),
    @field:Exclude val activeCheckinProcess: CheckinProcess = checkinProcess,
    @field:Exclude val activeCheckoutProcess: CheckoutProcess = checkoutProcess,
    @field:Exclude val activePaymentStartRequirement: PaymentStart = paymentStartRequirement
) : Serializable
{
    enum class StoreType {
        extenda
    }

    // Reads the stored active process, whereas checkInRequiredNow recomputes it from the schedule.
    fun checkInRequired() = activeCheckinProcess != CheckinProcess.OPEN

    fun checkInRequiredNow(): Boolean {
        val currentCheckinProcess = if(withinAlternateTime()) alternateCheckinProcess else checkinProcess
        return currentCheckinProcess != CheckinProcess.OPEN
    }

    fun withinAlternateTime(): Boolean {
        val alternateTimes = divergingAlternateTimes.orEmpty()

        // When any diverging span falls on today, the weekly spans are ignored for the whole day,
        // so this returns false if none of today's spans is active.
        return if (alternateTimes.any { DivergingTimeSpan.parse(it).isToday() }) {
            alternateTimes.any { DivergingTimeSpan.parse(it).isActive() }
        } else {
            val calendar = Calendar.getInstance()
            // Monday = 1 ... Sunday = 7
            val day = (calendar.get(Calendar.DAY_OF_WEEK) - 1).let { if (it == 0) 7 else it }
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            this.alternateTimes.orEmpty().any { TimeSpan.parse(it).isActive(day, hour, minute) }
        }
    }


    fun multilineAddress() = "$address\n$postalAddress"

    // A null limit admits everyone; with limit 18, age 18 passes and age 17 fails.
    fun isAllowedToShop(customerAge: Int) = if (ageLimit != null && customerAge < ageLimit) {
        false
    } else {
        true
    }
}
