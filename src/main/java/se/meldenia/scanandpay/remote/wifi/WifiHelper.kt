/*
 * Joins the current store's Wi-Fi network. refreshWifiConfiguration copies the store's SSID and
 * password into the process-wide config, and it must run before setupWifiConnection, which builds
 * from whatever config holds. On API 29 and above, a network request with a specifier is
 * registered, and the whole process is bound to that network once it becomes available. The
 * callback is kept so the next call can release it first. Older devices instead add a legacy
 * WifiConfiguration and force a reconnect to it.
 */
package se.meldenia.scanandpay.remote.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build

import androidx.annotation.RequiresApi

import javax.inject.Inject
import javax.inject.Singleton

import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository
import se.meldenia.scanandpay.util.ScanAndPayLog

@Singleton
class WifiHelper @Inject constructor(
    private val storeInformationRepository: StoreInformationRepository
) {
    /**
     * Because config lives in the companion object, every instance shares one value for the whole
     * process, and it is not tied to the injected singleton.
     */
    companion object {
        val TAG = "WifiHelper"
        var config: WifiNetwork? = null
    }

    /**
     * Callback of the latest network request, released before a new request is made
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * @return true if the store has a network configured
     */
    fun storeHasWifi(): Boolean {
        // This is only true after refreshWifiConfiguration got a store whose wifiNetwork is
        // non-null. A null store, or a store without a network, sets config back to null.
        return config != null
    }

    /**
     * Indicates that the wifi settings dialog is shown to the user
     */
    fun setDialogShown() {
        // Only records the flag in the repository, and WifiHelper keeps no state for it.
        storeInformationRepository.setWifiDialogShown()
    }

    /**
     * Updates the wifi config type for the currently selected store
     */
    fun refreshWifiConfiguration(store: Store?) {
        // A null store or wifiNetwork gives null. For example, ssid "Shop" with a null password
        // gives WifiNetwork("Shop", null).
        config = store?.wifiNetwork?.let {
            WifiNetwork(it.ssid, it.password)
        }
        ScanAndPayLog.debugLog(TAG, "Wifi store config updated to:\n ${config?.ssid}")
    }

    /**
     * Checks wich SDK version the device is running and calls the appropiate setup
     *
     * @param context current context, used for a bunch of stuff
     */
    fun setupWifiConnection(context: Context) {
        // VERSION_CODES.Q is API 29. From there on, the specifier path is used instead of the
        // deprecated WifiConfiguration path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setupWifiSpecifier(context)
        } else {
            setupWifiBelowSDK29(context)
        }
    }

    @Suppress
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun setupWifiSuggestion(context: Context) {
        val connectionBuilder = WifiNetworkSuggestion.Builder()
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        config?.also { connection ->
            connection.ssid?.also { connectionBuilder.setSsid(it) }
            connection.password?.also { connectionBuilder.setWpa2Passphrase(it) }
        }
        val networkSuggestion = connectionBuilder.build()
        listOf(networkSuggestion).also { suggestions ->
            if (wifiManager.addNetworkSuggestions(suggestions) != STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                wifiManager.removeNetworkSuggestions(suggestions)
                wifiManager.addNetworkSuggestions(suggestions)
            } else {
                ScanAndPayLog.debugLog(TAG, "Successfully suggested Wifi network")
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun setupWifiSpecifier(context: Context) {
        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null ssid or password is simply not set on the builder, so a null password leaves the
        // specifier without any passphrase.
        val connectionBuilder = WifiNetworkSpecifier.Builder()
        config?.also {
            it.ssid?.also { ss -> connectionBuilder.setSsid(ss) }
            it.password?.also { password -> connectionBuilder.setWpa2Passphrase(password) }
        }
        val connection = connectionBuilder.build()
        // Removing NET_CAPABILITY_INTERNET lets a store network without internet access still
        // satisfy the request. The specifier limits matching to the configured network.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .setNetworkSpecifier(connection)
            .build()
        // Matching happens asynchronously; onAvailable runs once the system has connected to the
        // specified network.
        // Releasing the earlier request also releases its network, so the process is unbound
        // from it until the new one is available.
        networkCallback?.let {
            connectivityManager.unregisterNetworkCallback(it)
            connectivityManager.bindProcessToNetwork(null)
        }
        // The also block stores the callback in networkCallback before requestNetwork is called,
        // so the next setup call can unregister it.
        connectivityManager.requestNetwork(
            networkRequest,
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    ScanAndPayLog.debugLog(
                        TAG,
                        "Capabalities: ${connectivityManager.getNetworkCapabilities(network)}"
                    )
                    // This routes every socket the process opens through the store network,
                    // including later ones, until the next setup call unbinds it with null.
                    connectivityManager.bindProcessToNetwork(network)
                    ScanAndPayLog.debugLog(TAG, "Successfully connected to Wifi network")
                }
            }.also { networkCallback = it }
        )
    }

    private fun setupWifiBelowSDK29(context: Context) {
        val wifiConfig = WifiConfiguration()
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        config?.also {
            // WifiConfiguration expects a named SSID in double quotes, so "Shop" is stored as
            // "\"Shop\"".
            wifiConfig.SSID = "\"" + it.ssid + "\""
            // A password of null or "" fails takeIf, so the elvis branch marks the network as open
            // with KeyMgmt.NONE. A non-empty password is quoted and set as the WPA passphrase, and
            // because also returns a non-null value, the elvis branch is skipped.
            it.password?.takeIf { password -> password.isNotEmpty() }?.also { password ->
                wifiConfig.preSharedKey = "\"" + it.password + "\""
            } ?: wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        }
        val netId = wifiManager.addNetwork(wifiConfig)
        // The order is to drop the current connection, then enable the new network with
        // disableOthers set to true so other saved networks are disabled, then reconnect so the
        // device joins the added network.
        wifiManager.disconnect()
        wifiManager.enableNetwork(netId, true)
        wifiManager.reconnect()
    }
}
