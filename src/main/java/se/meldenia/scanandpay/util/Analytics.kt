/*
 * Turns app actions into named Firebase Analytics events and user properties. Each method fills in
 * a fixed event name and parameter set taken from the companion constants. setUserProperties ties
 * the member and customer-type properties to the login state, using isMember to turn the stored
 * loyalty flag into a string.
 */
package se.meldenia.scanandpay.util

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import javax.inject.Inject

class Analytics @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val securityHelper: SecurityHelper
) {

    /**
     * When logged in, member comes from isMember and may be null, and customer_type is always
     * "private". When logged out, both are set to null, which clears them in Firebase.
     * login_status is always sent as the string "true" or "false".
     */
    fun setUserProperties(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            firebaseAnalytics.setUserProperty("member", isMember())
            firebaseAnalytics.setUserProperty("customer_type", CustomerType.PRIVATE.value)
        } else {
            firebaseAnalytics.setUserProperty("member", null)
            firebaseAnalytics.setUserProperty("customer_type", null)
        }
        firebaseAnalytics.setUserProperty(LOGIN_PROPERTY, "$isLoggedIn")
    }

    /**
     * value is the exact string sent as the customer_type property.
     */
    enum class CustomerType(var value: String) {
        BUSINESS("business"),
        OMBUD("ombud"),
        PRIVATE("private"),
        UNDEFINED("undefined")
    }

    /**
     * Sent as a navigation event with type "button", link_text "scan_and_pay" and event_key
     * "click_scan_and_pay_close".
     */
    fun closeModuleEvent() {
        firebaseAnalytics.logEvent(NAVIGATION_EVENT_TYPE) {
            param(TYPE_PARAM, "button")
            param(LINK_TEXT_PARAM, SCAN_AND_PAY_VALUE)
            param(EVENT_KEY, CLOSE_MODULE_EVENT_VALUE)
        }
    }

    fun loginEvent() {
        // The login method is always reported as "bankid".
        firebaseAnalytics.logEvent(LOGIN_EVENT_TYPE) {
            param("method", "bankid")
        }
    }

    /**
     * value is written into the scanner event's event_key parameter.
     */
    enum class ScannedEvent(var value: String) {
        SCANNED_SUCCESS_EVENT_VALUE("scanner_successful"),
        SCANNED_FAILED_EVENT_VALUE("scanner_failed")
    }

    /**
     * Every scan result is logged under the single "scanner" event, and the outcome is carried in
     * event_key. For example, a failed scan sends event_key "scanner_failed" with mode
     * "scan_and_pay".
     */
    fun scannerEvent(scannedEvent: ScannedEvent, storeId: String, storeName: String) {
        firebaseAnalytics.logEvent(SCANNER_EVENT_TYPE) {
            param(STORE_ID_PARAM, storeId)
            param(STORE_NAME_PARAM, storeName)
            param(MODE_PARAM, SCAN_AND_PAY_VALUE)
            param(EVENT_KEY, scannedEvent.value)
        }
    }

    fun beginCheckoutEvent(storeId: String, storeName: String) {
        firebaseAnalytics.logEvent(BEGIN_CHECKOUT_EVENT_TYPE) {
            param(STORE_NAME_PARAM, storeName)
            param(STORE_ID_PARAM, storeId)
        }
    }

    /**
     * Uses Firebase's standard transaction_id and value parameter keys, so the amount is sent as a
     * number, not a string.
     */
    fun purchaseEvent(transactionId: String, value: Double, storeName: String, storeId: String) {
        firebaseAnalytics.logEvent(FINISH_CHECKOUT_EVENT_TYPE) {
            param(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
            param(FirebaseAnalytics.Param.VALUE, value)
            param(STORE_NAME_PARAM, storeName)
            param(STORE_ID_PARAM, storeId)
        }
    }

    fun sendProductAddedEvent(ean: String) {
        firebaseAnalytics.logEvent(PRODUCT_ADDED_EVENT_TYPE) {
            param(EAN_PARAM, ean)
        }
    }

    fun sendProductRemovedEvent(ean: String) {
        firebaseAnalytics.logEvent(PRODUCT_REMOVED_EVENT_TYPE) {
            param(EAN_PARAM, ean)
        }
    }

    fun sendProductRemovedWithError(message: String) {
        firebaseAnalytics.logEvent(PRODUCT_REMOVED_ERROR_EVENT_TYPE) {
            param(ERROR_MESSAGE_PARAM, message)
        }
    }

    fun sendEmptyReceiptEvent() {
        firebaseAnalytics.logEvent(EMPTY_RECEIPT_EVENT_TYPE) {
            param(MODE_PARAM, SCAN_AND_PAY_VALUE)
        }
    }

    fun sendEmptyReceiptWithError(message: String) {
        firebaseAnalytics.logEvent(EMPTY_RECEIPT_ERROR_EVENT_TYPE) {
            param(ERROR_MESSAGE_PARAM, message)
        }
    }

    /**
     * Maps the stored tri-state flag to "true", "false" or null. A null result clears the member
     * property instead of setting it.
     */
    private fun isMember(): String? {
        return when (securityHelper.getStoredIsCoopLoyaltyMember()) {
            true -> "true"
            false -> "false"
            null -> null
        }
    }

    /**
     * These strings are the names Firebase records. Changing a value splits reporting between the
     * old and new names.
     */
    companion object {
        const val NAVIGATION_EVENT_TYPE = "navigation"
        const val CLOSE_MODULE_EVENT_VALUE = "click_scan_and_pay_close"
        const val LINK_TEXT_PARAM = "link_text"
        const val EVENT_KEY = "event_key"
        const val TYPE_PARAM = "type"
        const val SCAN_AND_PAY_VALUE = "scan_and_pay"
        const val LOGIN_EVENT_TYPE = "login_scan_and_pay"
        const val SCANNER_EVENT_TYPE = "scanner"
        const val STORE_ID_PARAM = "store_id"
        const val STORE_NAME_PARAM = "store_name"
        const val MODE_PARAM = "mode"
        const val BEGIN_CHECKOUT_EVENT_TYPE = "begin_checkout_scan_and_pay"
        const val FINISH_CHECKOUT_EVENT_TYPE = "purchase_scan_and_pay"
        const val MEMBER_PARAM = "member"
        const val CUSTOMER_TYPE_PARAM = "customer_type"
        const val LOGIN_PROPERTY = "login_status"
        const val AGE_PROPERTY = "age"
        const val PRODUCT_ADDED_EVENT_TYPE = "product_added_scan_and_pay"
        const val PRODUCT_REMOVED_EVENT_TYPE = "product_removed_scan_and_pay"
        const val PRODUCT_REMOVED_ERROR_EVENT_TYPE = "product_removed_error_scan_and_pay"
        const val EMPTY_RECEIPT_EVENT_TYPE = "empty_receipt_scan_and_pay"
        const val EMPTY_RECEIPT_ERROR_EVENT_TYPE = "empty_receipt_error_scan_and_pay"
        const val EAN_PARAM = "ean"
        const val ERROR_MESSAGE_PARAM = "error_message"

        /**
         * Called where no instance is at hand (AuthenticationHelper), so it reports to the default
         * Firebase Analytics, the instance the module provides.
         */
        fun ageSetUserProperties(age: Int) {
            Firebase.analytics.setUserProperty(AGE_PROPERTY, age.toString())
        }
    }
}
