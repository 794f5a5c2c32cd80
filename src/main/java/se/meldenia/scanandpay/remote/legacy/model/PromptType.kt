/*
 * Lists the three prompt kinds a status can request, with Gson names matching the strings
 * fromValue accepts.
 */
package se.meldenia.scanandpay.remote.legacy.model

import com.google.gson.annotations.SerializedName

enum class PromptType {
    @SerializedName("alert")
    ALERT,

    @SerializedName("redirect")
    REDIRECT,

    @SerializedName("webview")
    WEBVIEW;

    companion object {
        /**
         * Matching is case-sensitive, so "Alert" throws.
         */
        fun fromValue(value: String) = when (value) {
            "webview" -> WEBVIEW
            "alert" -> ALERT
            "redirect" -> REDIRECT
            else -> throw IllegalArgumentException("Unknown application status prompt type $value")
        }
    }
}
