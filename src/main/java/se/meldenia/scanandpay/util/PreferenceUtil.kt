/*
 * Keeps the app's small persistent settings in one injected SharedPreferences store, exposing a
 * typed getter and setter per key for onboarding flags, allergen toggles, a device UUID, a
 * background timestamp, the stored version code and recently visited stores. When a key is absent,
 * each getter returns its own default. Writes go through apply() or androidx edit{}, which update
 * the in-memory values at once and write to disk in the background, so a read right after a write
 * sees the new value. removeDeprecatedKeys clears keys that are no longer named in the companion.
 */
package se.meldenia.scanandpay.util

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Date
import java.util.UUID
import javax.inject.Inject

class PreferenceUtil @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    private val TAG = "PreferenceUtil"

    /**
     * These strings are the keys already saved on devices, so changing one orphans the value
     * stored under the old string; for example, SHAKE_DETECTOR_ENABLED must keep its present
     * string to keep users' choices.
     */
    companion object {
        private const val UUID_KEY = "uuid"

        private const val HAS_SEEN_GUIDE = "has_seen_guide"
        private const val HAS_SEEN_PAYMENT_ON_BOARDING_DIALOG = "has_seen_payment_on_boarding_dialog"
        private const val HAS_SEEN_TERMS = "has_seen_terms"
        private const val EXTENDA_AUTH_TOKEN = "extenda_token"
        private const val HAS_COMPLETED_SURVEY = "has_completed_survey"

        private const val BACKGROUND_TIMESTAMP = "background_timestamp"
        private const val LAST_OPENED_QR_LOCK_PLACEMENT = "qr_lock_placement"
        private const val VERSION_CODE = "version_code"
        private const val FIRST_TIME_CHECK_IN_DIALOG_SHOWN = "first_time_check_in_dialog_shown"

        private const val HAS_SEEN_CONTENT_LABELS_GUIDE = "has_seen_content_labels_guide"

        private const val PREVIOUS_STORE_IDS = "previous_store_ids"

        private const val SHOW_ALLERGEN_EGG = "show_allergen_egg"
        private const val SHOW_ALLERGEN_MILK = "show_allergen_milk"
        private const val SHOW_ALLERGEN_FISH = "show_allergen_fish"
        private const val SHOW_ALLERGEN_SOY = "show_allergen_soy"
        private const val SHOW_ALLERGEN_PEANUT = "show_allergen_peanut"
        private const val SHOW_ALLERGEN_TREE_NUT = "show_allergen_tree_nut"
        private const val SHOW_ALLERGEN_GLUTEN = "show_allergen_gluten"

        private const val SHAKE_DETECTOR_ENABLED = "do_not_show_error_report"

        private const val DID_SET_LUVO_AGE = "did_set_luvo_age"
    }

    /**
     * Set when a Coop login completes (AuthenticationHelper), with or without an age.
     */
    var didSetLUVOAge: Boolean
        get() = sharedPreferences.getBoolean(DID_SET_LUVO_AGE, false)
        set(value) = sharedPreferences.edit { putBoolean(DID_SET_LUVO_AGE, value) }

    /**
     * Both keys are literals, not companion constants; removing a missing key does nothing, so
     * calling this on every start is harmless.
     */
    fun removeDeprecatedKeys() {
        sharedPreferences.edit {
            remove("has_seen_sustainability_guide")
            remove("show_notify_new_store")
        }
    }

    /**
     * Returns -1 when no version code has been stored yet, so a caller can tell a first run from
     * an upgrade by comparing against the current code.
     */
    fun getStoredVersionCode(): Int {
        return sharedPreferences.getInt(VERSION_CODE, -1)
    }

    fun setStoredVersionCode(versionCode: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(VERSION_CODE, versionCode)
        editor.apply()
    }

    fun hasSeenGuide(): Boolean {
        return sharedPreferences.getBoolean(HAS_SEEN_GUIDE, false)
    }

    /**
     * The parameter defaults to true, so a bare call marks the guide as seen; passing false resets
     * it.
     */
    fun setHasSeenGuide(seen: Boolean = true) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(HAS_SEEN_GUIDE, seen)
        editor.apply()
    }

    fun hasSeenPaymentOnBoardingDialog(): Boolean {
        return sharedPreferences.getBoolean(HAS_SEEN_PAYMENT_ON_BOARDING_DIALOG, false)
    }

    fun setHasSeenPaymentOnBoardingDialog(seen: Boolean = true) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(HAS_SEEN_PAYMENT_ON_BOARDING_DIALOG, seen)
        editor.apply()
    }

    fun hasSeenTerms(): Boolean {
        return sharedPreferences.getBoolean(HAS_SEEN_TERMS, false)
    }

    fun setHasSeenTerms(seen: Boolean = true) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(HAS_SEEN_TERMS, seen)
        editor.apply()
    }

    /**
     * This class only ever removes this key and never writes it.
     */
    fun removeExtendaAuthToken() {
        val editor = sharedPreferences.edit()
        editor.remove(EXTENDA_AUTH_TOKEN)
        editor.apply()
    }

    /**
     * Creates a random UUID on the first call and persists it, so later calls return the same
     * string; after removeUUID the next call makes and stores a new one.
     */
    fun getUUID(): String {
        return sharedPreferences.getString(UUID_KEY, null) ?: UUID.randomUUID().toString().also {
            sharedPreferences.edit { putString(UUID_KEY, it) }
        }
    }

    fun removeUUID() {
        val editor = sharedPreferences.edit()
        editor.remove(UUID_KEY)
        editor.apply()
    }

    fun hasCompletedSurvey(): Boolean {
        return sharedPreferences.getBoolean(HAS_COMPLETED_SURVEY, false)
    }

    fun setSurveyCompleted(hasSeenIt: Boolean = true) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(HAS_COMPLETED_SURVEY, hasSeenIt)
        editor.apply()
    }

    fun saveBackgroundTimestamp() {
        val editor = sharedPreferences.edit()
        editor.putLong(BACKGROUND_TIMESTAMP, Date().time)
        editor.apply()
    }

    /**
     * If no timestamp was ever saved, the default Long.MAX_VALUE gives a date far in the future,
     * so now minus this time is negative and a caller measuring time spent in the background sees
     * none.
     */
    fun getBackgroundTimeStamp(): Date {
        return Date(sharedPreferences.getLong(BACKGROUND_TIMESTAMP, Long.MAX_VALUE))
    }

    fun hasSeenWelcomeDialog(): Boolean {
        return sharedPreferences.getBoolean(FIRST_TIME_CHECK_IN_DIALOG_SHOWN, false)
    }

    /**
     * Stored under FIRST_TIME_CHECK_IN_DIALOG_SHOWN and can only be set to true here; nothing in
     * this class clears it.
     */
    fun setHasSeenWelcomeDialog() {
        sharedPreferences.edit { putBoolean(FIRST_TIME_CHECK_IN_DIALOG_SHOWN, true) }
    }

    /**
     * The ids are kept as one comma-joined string; an absent key yields an empty list.
     */
    fun getPreviouslyVisitedStoreIds(): List<String> =
        sharedPreferences.getString(PREVIOUS_STORE_IDS, null)?.split(",") ?: emptyList()

    /**
     * Keeps at most two ids, newest first. For example, stored "A,B" plus "C" filters to [A,B] and
     * saves "C,A"; adding "A" to "C,A" filters to [C] and saves "A,C". With nothing stored,
     * firstOrNull is null, listOfNotNull drops it and "C" alone is saved.
     */
    fun addPreviouslyVisitedStore(id: String) {
        val previousStoreIds =
            getPreviouslyVisitedStoreIds().filter { it != id }
        sharedPreferences.edit {
            putString(
                PREVIOUS_STORE_IDS,
                listOfNotNull(id, previousStoreIds.firstOrNull()).joinToString(",")
            )
        }
    }

    /**
     * The allergen getters all default to true, so every allergen is shown until the user turns it
     * off through the matching setter.
     */
    fun showAllergenEgg(): Boolean {
        return sharedPreferences.getBoolean(SHOW_ALLERGEN_EGG, true)
    }

    fun showAllergenMilk(): Boolean {
        return sharedPreferences.getBoolean(SHOW_ALLERGEN_MILK, true)
    }

    fun showAllergenFish(): Boolean {
        return sharedPreferences.getBoolean(SHOW_ALLERGEN_FISH, true)
    }

    fun showAllergenSoy(): Boolean {
        return sharedPreferences.getBoolean(SHOW_ALLERGEN_SOY, true)
    }

    fun showAllergenPeanut(): Boolean {
        return sharedPreferences.getBoolean(SHOW_ALLERGEN_PEANUT, true)
    }

    fun showAllergenTreeNut(): Boolean {
        return sharedPreferences.getBoolean(SHOW_ALLERGEN_TREE_NUT, true)
    }

    fun showAllergenGluten(): Boolean {
        return sharedPreferences.getBoolean(SHOW_ALLERGEN_GLUTEN, true)
    }

    fun setShowAllergenEgg(show: Boolean = true) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHOW_ALLERGEN_EGG, show)
        editor.apply()
    }

    fun setShowAllergenMilk(show: Boolean = true) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHOW_ALLERGEN_MILK, show)
        editor.apply()
    }

    fun setShowAllergenFish(show: Boolean = true) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHOW_ALLERGEN_FISH, show)
        editor.apply()
    }

    fun setShowAllergenSoy(show: Boolean = true) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHOW_ALLERGEN_SOY, show)
        editor.apply()
    }

    fun setShowAllergenPeanut(show: Boolean = true) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHOW_ALLERGEN_PEANUT, show)
        editor.apply()
    }

    fun setShowAllergenTreeNut(show: Boolean = true) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHOW_ALLERGEN_TREE_NUT, show)
        editor.apply()
    }

    fun setShowAllergenGluten(show: Boolean = true) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHOW_ALLERGEN_GLUTEN, show)
        editor.apply()
    }

    /**
     * Defaults to true, so the detector is on until disableShakeDetector runs; this class has no
     * method that turns it back on.
     */
    fun shakeDetectorEnabled(): Boolean = sharedPreferences.getBoolean(SHAKE_DETECTOR_ENABLED, true)

    fun disableShakeDetector() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHAKE_DETECTOR_ENABLED, false)
        editor.apply()
    }
}
