/*
 * Wraps FirebaseRemoteConfig as a read-only source of app settings. init configures fetching and
 * defaults; every getter then reads the currently active value by key on each call. String-list
 * keys hold JSON arrays that are parsed with Moshi. The two overriding properties supply URL lists
 * to QrCode.QrCodeConfig.
 */
package se.meldenia.scanandpay.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.squareup.moshi.Types
import org.json.JSONObject
import se.meldenia.scanandpay.data.model.domain.CheckoutProcess
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.util.QrCode
import se.meldenia.scanandpay.util.extensions.moshi
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

class RemoteConfigRepository @Inject constructor(
        private val firebaseRemoteConfig: FirebaseRemoteConfig
) : QrCode.QrCodeConfig {

    /**
     * Fetches within 3600 seconds reuse cached values. The in-app defaults come from the XML
     * resource. Values fetched earlier are activated, and then a new fetch starts. None of the
     * returned tasks is awaited, so reads made right after init may still see older values.
     */
    @Suppress("DEPRECATION")
    fun init() {
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        })
        firebaseRemoteConfig.setDefaultsAsync(R.xml.snp_remote_config_defaults)
        firebaseRemoteConfig.activate()
        firebaseRemoteConfig.fetchAndActivate()
    }

    /**
     * The match is exact. Missing or malformed JSON yields an empty list, so no EAN is blocked.
     */
    fun eanInBlockList(ean: String) = firebaseRemoteConfig.getStringList("ean_block_list").contains(ean)

    /**
     * The stored value is a JSON object keyed by the enum constant's name. If that key is missing
     * or the JSON is invalid, the exception makes the method return null.
     */
    fun getCheckoutProcessMessageText(checkoutProcess: CheckoutProcess): String? = try {
        JSONObject(firebaseRemoteConfig.getString("purchase_process_messages"))
                .getString(checkoutProcess.name)
    } catch (e: Exception) {
        null
    }

    fun getShowDigitalGiftCardMenuOption() = firebaseRemoteConfig.getBoolean("show_digital_gift_card_option_in_menu")

    fun getCreateDigitalGiftCardUrl() = firebaseRemoteConfig.getString("create_digital_gift_card_url")

    fun getFaqUrl() = firebaseRemoteConfig.getString("menu_faq_url")

    fun getHideFeedbackButton() = firebaseRemoteConfig.getBoolean("hide_feedback_button")

    fun getSustainabilityPopupEnabled() = firebaseRemoteConfig.getBoolean("sustainability_popup_info_enabled")

    fun getDummyStoreLedger() = firebaseRemoteConfig.getString("dummy_store_ledger")

    fun getAllowPurchaseWithAgeLimit18() = firebaseRemoteConfig.getBoolean("allow_product_restriction_eighteen")

    fun getWelcomeMessageDelay() = firebaseRemoteConfig.getLong("welcome_message_delay")

    fun getWelcomeMessageDuration() = firebaseRemoteConfig.getLong("welcome_message_duration")
    fun getStoreProximityThreshold() = firebaseRemoteConfig.getLong("store_proximity_threshold")
    fun getSustainabilityBaseUrl() = firebaseRemoteConfig.getString("sustainability_base_url")

    fun getScannerLoadingIndicatorInitialDelayMs() = firebaseRemoteConfig.getLong("loading_initial_delay_ms")

    fun getScannerLoadingIndicatorMessageDelayMs() = firebaseRemoteConfig.getLong("loading_message_delay_ms")

    fun getTermsOfServiceUrl() = firebaseRemoteConfig.getString("terms_of_service_url")

    fun getEulaUrl() = firebaseRemoteConfig.getString("eula_url")

    /**
     * The list is read again on each access, so it reflects the values activated most recently.
     */
    override val acceptedUrls get() =
            firebaseRemoteConfig.getStringList("url_accept_list")

    override val qrVerificationUrl: List<String> get() =
            firebaseRemoteConfig.getStringList("qr_verification_url")

    /**
     * For example, the JSON '["a","b"]' gives the list a, b. A JSON null becomes empty through
     * orEmpty, and any parse failure also returns an empty list.
     */
    private fun FirebaseRemoteConfig.getStringList(key: String): List<String> {
        return try {
            val json = getString(key)
            val type: ParameterizedType = Types.newParameterizedType(List::class.java, String::class.java)
            return moshi
                    .adapter<List<String>>(type)
                    .fromJson(json)
                    .orEmpty()
        } catch (ex: Exception) {
            emptyList()
        }

    }
}
