/*
 * Supplies Room with the conversions it needs to store dates, enums, lists, decimals, a checkout
 * receipt and a Wi-Fi network as columns. Dates become epoch milliseconds and enums become their
 * names. Lists and the receipt become JSON through one shared Moshi instance, while the Wi-Fi
 * network becomes JSON through Gson. The checkout, checkin and payment enum readers catch unknown
 * names and return a fixed default, but the store type and content label readers let the lookup
 * exception escape.
 */
package se.meldenia.scanandpay.data.model.domain

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import se.meldenia.scanandpay.remote.components.jsonadapter.BigDecimalJsonAdapter
import se.meldenia.scanandpay.remote.wifi.WifiNetwork
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBCheckoutReceipt
import java.math.BigDecimal
import java.util.Date

class Converters {

    /**
     * Built once per Converters instance, it handles Kotlin classes by reflection and writes Date
     * fields inside JSON as RFC 3339 strings.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(BigDecimalJsonAdapter())
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .build()

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromStoreType(storeType: Store.StoreType?): String? {
        return storeType?.name
    }

    @TypeConverter
    fun toStoreType(value: String?): Store.StoreType? {
        // valueOf throws IllegalArgumentException for any name not in StoreType, so renaming a
        // constant breaks reading rows written before the rename.
        return value?.let { Store.StoreType.valueOf(it) }
    }

    @TypeConverter
    fun toContentLabel(value: String?): ContentLabel? {
        // Expects the enum name such as "EGG", not the short code "AE"; null or empty reads as
        // null, and any other unknown name throws.
        return if (value.isNullOrEmpty()) null else enumValueOf<ContentLabel>(value)
    }

    @TypeConverter
    fun fromContentLabel(enumType: ContentLabel?): String? {
        return enumType?.name
    }

    @TypeConverter
    fun storedStringToContentLabels(value: String?): MutableList<ContentLabel>? {
        return try {
            // Any unknown name makes the whole list null, and an empty string splits into one
            // blank item, so it also ends as null.
            value?.split(",")?.map { enumValueOf<ContentLabel>(it) }?.toMutableList()
        } catch (e: Exception) {
            null
        }
    }

    @TypeConverter
    fun contentLabelsToString(contentLabels: List<ContentLabel>?): String? {
        return contentLabels?.joinToString(",") { it.name }
    }

    @TypeConverter
    fun fromInts(value: List<Int>?): String {
        // A null list is written as JSON null, which toInts reads back as an empty list rather
        // than null.
        return moshi.adapter<List<Int>>(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        ).toJson(value)
    }

    @TypeConverter
    fun toInts(value: String?): List<Int> {
        return value?.let {
            moshi.adapter<List<Int>>(
                Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
            ).fromJson(value)
        } ?: emptyList()
    }

    @TypeConverter
    fun fromStrings(value: List<String>?): String {
        return moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java)
        ).toJson(value)
    }

    @TypeConverter
    fun toStrings(value: String?): List<String> {
        return value?.let {
            moshi.adapter<List<String>>(
                Types.newParameterizedType(List::class.java, String::class.java)
            ).fromJson(value)
        } ?: emptyList()
    }

    @TypeConverter
    fun bigDecimalToString(input: BigDecimal?): String {
        // toPlainString avoids exponent form, so 1E+3 is stored as "1000"; a null value is stored
        // as an empty string.
        return input?.toPlainString() ?: ""
    }

    @TypeConverter
    fun stringToBigDecimal(input: String?): BigDecimal {
        return when {
            // Null, blank and unparseable text all read as 0.0, so a decimal stored as null comes
            // back as zero rather than null.
            input == null || input.isBlank() -> BigDecimal.valueOf(0.0)
            else -> input.toBigDecimalOrNull() ?: BigDecimal.valueOf(0.0)
        }
    }

    @TypeConverter
    fun checkoutReceiptResponseToString(input: MCPDBCheckoutReceipt?): String? {
        return input?.let {
            moshi.adapter(MCPDBCheckoutReceipt::class.java).toJson(it)
        }
    }

    @TypeConverter
    fun stringToCheckoutReceiptResponse(input: String?): MCPDBCheckoutReceipt? {
        return input?.let {
            moshi.adapter(MCPDBCheckoutReceipt::class.java).fromJson(it)
        }
    }

    //enumertation for checkout
    @TypeConverter
    fun fromCheckoutProcess(checkoutProcess: CheckoutProcess?): String? {
        return checkoutProcess?.name
    }

    @TypeConverter
    fun toCheckoutProcess(name: String?): CheckoutProcess? {
        return try {
            // A null name stays null; only a non-null name that matches no constant reaches the
            // fallback.
            name?.let {
                enumValueOf<CheckoutProcess>(name)
            }
        } catch (e: IllegalArgumentException) {
            // Unknown names fall back to EXIT_CODE.
            CheckoutProcess.EXIT_CODE
        }
    }

    //enumeration for checkin
    @TypeConverter
    fun fromCheckinProcess(checkinProcess: CheckinProcess?) = checkinProcess?.name

    @TypeConverter
    fun toCheckinProcess(name: String?): CheckinProcess? {
        return try {
            name?.let { enumValueOf<CheckinProcess>(name) }
        } catch (e: IllegalArgumentException) {
            CheckinProcess.OPEN
        }
    }

    // enumeration for payment verification
    @TypeConverter
    fun fromPaymentVerification(paymentStart: PaymentStart?) = paymentStart?.name

    @TypeConverter
    fun toPaymentVerification(name: String?): PaymentStart? {
        return try {
            name?.let { enumValueOf<PaymentStart>(name) }
        } catch (e: IllegalArgumentException) {
            PaymentStart.OPEN
        }
    }

    // Wifi

    @TypeConverter
    fun toWifiNetwork(value: String?): WifiNetwork? {
        // A new Gson instance is created on each call, and the JSON text null reads back as a null
        // network.
        val gson = Gson()
        return value?.let { gson.fromJson(it, WifiNetwork::class.java) }
    }

    @TypeConverter
    fun fromWifiNetwork(wifiNetwork: WifiNetwork?): String = Gson().toJson(wifiNetwork)

}
