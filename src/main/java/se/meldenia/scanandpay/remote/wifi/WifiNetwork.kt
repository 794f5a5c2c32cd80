/*
 * Store Wi-Fi credentials; both fields are nullable and Serializable.
 */
package se.meldenia.scanandpay.remote.wifi

import java.io.Serializable

data class WifiNetwork(
    val ssid: String? = null,
    val password: String? = null
) : Serializable
