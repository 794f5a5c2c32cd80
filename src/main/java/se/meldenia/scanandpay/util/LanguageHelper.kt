package se.meldenia.scanandpay.util

import javax.inject.Inject

class LanguageHelper @Inject constructor() {

    /**
     * This always returns "sv" whatever the device locale.
     */
    fun getLanguage(): String{
        // If support for other languages is implemented this value should vary
        return "sv"
    }
}
