/*
 * Shows a product's sustainability page in a WebView inside a bottom sheet that is stretched to
 * 95% of the screen height. newInstance stores the product fields in the argument bundle. onCreate
 * injects the config repository, and onViewCreated builds the page URL from the configured base
 * URL plus those fields and loads it. The page talks back through a JavaScript bridge: a close
 * event dismisses the sheet, and a link event opens an http or https address in an outside app.
 * The host activity must be MainActivity with a component, because createUrl reads the injected
 * lateinit repository.
 */
package se.meldenia.scanandpay.ui.scan.components

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetSustainabilityBinding
import se.meldenia.scanandpay.util.ScanAndPayLog

/**
 * Bottom sheet dialog that populates itself with a WebView. The WebView is used to load the
 * sustainability page used to present detailed sustainability information about a product.
 */
class SustainabilityBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "SustainabilityBottomSheetDialog"

        private const val URL_BASE = "base_url"
        /**
         * These keys name the bundle entries written by newInstance, and createUrl reuses them as
         * the query parameter names.
         */
        private const val URL_QUERY_BARCODE = "barcode"
        private const val URL_QUERY_IMAGE = "product_image"
        private const val URL_QUERY_NAME = "product_name"
        private const val URL_QUERY_MANUFACTURER = "product_manufacturer"
        private const val URL_QUERY_PRICE = "product_price"

        /**
         * The bridge object is exposed to the page's JavaScript under this global name, so the
         * page calls Android.postMessage(jsonString).
         */
        private const val JAVASCRIPT_INTERFACE_NAME = "Android"
        /**
         * A message is a JSON object such as {"event":"close-button-press"}. A link event also
         * carries {"payload":{"url":...}}, and any other event value is ignored.
         */
        private const val JAVASCRIPT_EVENT_KEY = "event"
        private const val JAVASCRIPT_EVENT_CLOSE = "close-button-press"
        private const val JAVASCRIPT_EVENT_LINK = "link-press"
        private const val JAVASCRIPT_EVENT_PAYLOAD = "payload"
        private const val JAVASCRIPT_EVENT_PAYLOAD_URL = "url"

        // Share (0.0 - 1.0) of the screen height the bottom sheet dialog should occupy.
        private const val PEEK_HEIGHT_RATIO = 0.95

        /**
         * Each instance sets this in onCreate. onDestroy clears it only while it still points at
         * that instance, so destroying an older dialog does not wipe a newer one's reference.
         */
        var latestInstance: SustainabilityBottomSheetDialog? = null

        /**
         * Helper function to create a instance of [SustainabilityBottomSheetDialog]
         *
         * @param barcode (optional) The unique product barcode used to determine which product's
         * sustainability declaration to present
         * @param image (optional) The address to the products image.
         * This is used to display the product image in the sustainability view
         * @param name (optional) The products name. This name is displayed in the sustainability view
         * @param manufacturer (optional) The products manufacturer. This name is displayed
         * in the sustainability view
         * @param price (optional) The formatted price string to display in the sustainability view
         *
         * @return [SustainabilityBottomSheetDialog] instance ready to display
         */
        fun newInstance(
            barcode: String? = null,
            image: String? = null,
            name: String? = null,
            manufacturer: String? = null,
            price: String? = null
        ): SustainabilityBottomSheetDialog =
            SustainabilityBottomSheetDialog().apply {
                    // Null values are stored as null and later skipped by createUrl, so an omitted
                    // field adds no parameter to the URL.
                    arguments = Bundle().apply {
                    putString(URL_QUERY_BARCODE, barcode)
                    putString(URL_QUERY_IMAGE, image)
                    putString(URL_QUERY_NAME, name)
                    putString(URL_QUERY_MANUFACTURER, manufacturer)
                    putString(URL_QUERY_PRICE, price)
                }
            }
    }

    /**
     * Injected in onCreate and first read by createUrl during onViewCreated; if injection did not
     * happen, that lateinit read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Listener invoked every time the dialog is dismissed
     */
    var onDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Set in onCreateView; every later access goes through a safe call.
     */
    private var binding: SnpFragmentBottomSheetSustainabilityBinding? = null

    /**
     * Resolved on first use in calculateDialogHeight, which runs from the show listener while the
     * fragment is attached, as requireActivity needs.
     */
    private val displayMetrics by lazy {
        requireActivity().resources.displayMetrics
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        latestInstance = this

        (activity as? MainActivity)?.scanAndPayComponent.apply {
            this?.inject(this@SustainabilityBottomSheetDialog)
        }
    }

    override fun onDestroy() {
        if (latestInstance == this) {
            latestInstance = null
        }

        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SnpFragmentBottomSheetSustainabilityBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    /**
     * Resizing waits for the show listener because setFullScreen looks up the sheet container
     * view, which it finds there but may not find before the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener {
            setFullScreen()
        }
    }

    private fun setupWebView() {
        binding?.webView?.apply {
            // The page and the bridge both need JavaScript, and DOM storage lets the page use web
            // storage.
            settings?.javaScriptEnabled = true
            settings?.domStorageEnabled = true
        }

        binding?.webView?.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun postMessage(messageString: String) {
                try {
                    val messageJson = JSONObject(messageString)
                    val eventString = messageJson.getString(JAVASCRIPT_EVENT_KEY)
                    when (eventString) {
                        JAVASCRIPT_EVENT_CLOSE -> {
                            dismiss()
                        }
                        JAVASCRIPT_EVENT_LINK -> {
                            val messagePayload = messageJson.getJSONObject(JAVASCRIPT_EVENT_PAYLOAD)
                            val linkUrl = messagePayload.getString(JAVASCRIPT_EVENT_PAYLOAD_URL)
                            openWebPage(linkUrl)
                        }
                    }
                } catch (e: JSONException) {
                    ScanAndPayLog.debugLog(TAG, "Received invalid event from Javascript interface:$messageString")
                }
            }
        }, JAVASCRIPT_INTERFACE_NAME)

        // The URL is created at this point, so arguments changed after the view exists are not
        // picked up.
        binding?.webView?.loadUrl(createUrl())
    }

    private fun setFullScreen() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // This is the Material library's sheet container id; if it is not found, the sheet keeps
        // its default size.
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.also {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            val windowHeight = calculateDialogHeight()
            bottomSheet.layoutParams = layoutParams
            layoutParams.height = windowHeight
            behavior.peekHeight = windowHeight
            // The peek height matches the sheet height and the state is expanded, so the sheet
            // opens fully at the ratio height instead of stopping at a partial peek.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun calculateDialogHeight(): Int {
        // For example, a 2400 px tall display gives 2400 × 0.95 = 2280 px, truncated toward zero.
        return (displayMetrics.heightPixels * PEEK_HEIGHT_RATIO).toInt()
    }

    override fun getTheme(): Int {
        return R.style.SnpCustomBottomSheetDialogTheme
    }

    /**
     * The base dismissal runs first, then the external listener. The listener fires both for the
     * page's close event and for a dismissal by the user.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    private fun createUrl(): String {
        // Declared as var because the loop below appends each query pair to it.
        var baseUrl = remoteConfigRepository.getSustainabilityBaseUrl()

        val queryArguments = arrayListOf<Pair<String, String>>().apply {
            // Uri.encode percent-escapes every character except letters, digits and a few
            // unreserved marks, so spaces become %20.
            arguments?.getString(URL_QUERY_BARCODE)?.let { add(Pair(URL_QUERY_BARCODE, Uri.encode(it))) }
            arguments?.getString(URL_QUERY_IMAGE)?.let { add(Pair(URL_QUERY_IMAGE, Uri.encode(it))) }
            // Name and manufacturer only get %, &, # and + escaped, with % replaced first so the
            // escapes added later are not escaped again. Other characters pass through, so "Salt &
            // Pepper" becomes "Salt %26 Pepper".
            arguments?.getString(URL_QUERY_NAME)?.let { name ->
                val product = name.replace("%", "%25", ignoreCase = true)
                        .replace("&", "%26", ignoreCase = true)
                        .replace("#", "%23").replace("+", "%2B")

                add(Pair(URL_QUERY_NAME, product))
            }
            arguments?.getString(URL_QUERY_MANUFACTURER)?.let { manufacturer ->
                val product = manufacturer.replace("%", "%25", ignoreCase = true)
                        .replace("&", "%26", ignoreCase = true)
                        .replace("#", "%23").replace("+", "%2B")

                add(Pair(URL_QUERY_MANUFACTURER, product))
            }
            arguments?.getString(URL_QUERY_PRICE)?.let { add(Pair(URL_QUERY_PRICE, Uri.encode(it))) }
        }

        // For example, with barcode "123" and price "10 kr" the result is
        // "<base>?barcode=123&product_price=10%20kr". Absent arguments add nothing, and with none
        // the base URL is returned unchanged.
        var queryIsFirstArgument = true
        // Parameters always appear in the order barcode, image, name, manufacturer, price, because
        // that is the order they were added above.
        queryArguments.forEach {
            val joinString = if (queryIsFirstArgument) "?" else "&"
            queryIsFirstArgument = false

            baseUrl = baseUrl.plus("$joinString${it.first}=${it.second}")
        }

        return baseUrl
    }

    private fun openWebPage(url: String) {
        // If the fragment is detached, context is null and the link is dropped.
        context?.also {
            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase()
            // The scheme is lowercased before the check, so "HTTPS" passes. A relative address has
            // a null scheme, so it is ignored.
            if (scheme != "http" && scheme != "https") {
                ScanAndPayLog.debugLog(TAG, "Ignoring link with unsupported scheme:$url")
                return@also
            }
            val intent = Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE)
            // The intent starts only when some activity resolves it, which avoids
            // ActivityNotFoundException; otherwise the link is dropped without any log.
            if (intent.resolveActivity(it.packageManager) != null) {
                startActivity(intent)
            }
        }
    }
}
