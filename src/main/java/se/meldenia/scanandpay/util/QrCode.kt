/*
 * Sorts scanned QR text into four cases and can resolve dynamic links to their target. from tries
 * the accept list, then the checkout patterns, then the fixed dynamic-link pattern; the first
 * match wins and anything else becomes UnsupportedCode.
 */
package se.meldenia.scanandpay.util

import android.net.Uri
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

sealed class QrCode {

  interface QrCodeConfig {
    val acceptedUrls: List<String>
    val qrVerificationUrl: List<String>
  }

  companion object {
    private const val DYNAMIC_LINK_FORMAT = "https://(scanandpay|scanandpaytest|scanandpaystage).page.link/.*"
    /**
     * A string matching both config lists becomes SupportedUrl; patterns are recompiled on every
     * call.
     */
    fun from(data: String, config: QrCodeConfig): QrCode {
      return when {
        codeIsUrlInAcceptList(data, config) -> { SupportedUrl(data) }
        codeIsCheckoutUrl(data, config) -> { CheckoutUrl(data) }
        codeIsDynamicLink(data) -> { DynamicLink(data) }
        else -> UnsupportedCode(data)
      }
    }

    private fun codeIsUrlInAcceptList(code: String, config: QrCodeConfig): Boolean {
      // Regex-ify the list for matching below.
      val acceptedRegex = config.acceptedUrls.map { it.toRegex() }
      // containsMatchIn accepts a match anywhere in the code, unlike the whole-string check for
      // dynamic links; an empty list never matches.
      return acceptedRegex.any { it.containsMatchIn(code) }
    }

    private fun codeIsCheckoutUrl(code: String, config: QrCodeConfig): Boolean {
      val checkoutRegex = config.qrVerificationUrl.map { it.toRegex() }
      return checkoutRegex.any { it.containsMatchIn(code) }
    }

    private fun codeIsDynamicLink(code: String): Boolean {
      val dynamicLinkRegex = DYNAMIC_LINK_FORMAT.toRegex()
      return dynamicLinkRegex.matches(code)
    }
  }

  data class UnsupportedCode(val data: String): QrCode()
  data class CheckoutUrl(val checkoutUrl: String): QrCode()
  data class SupportedUrl(val url: String): QrCode()
  data class DynamicLink(val url: String): QrCode() {
    companion object PATHS {
      const val QR_CHECKOUT = "qr-checkout"
      const val UNMANNED_LOCK = "unmanned-lock"
    }

    val uri: Uri = Uri.parse(url)

    /**
     * Returns the link query parameter with no network call when it is present; otherwise awaits
     * the Firebase lookup, giving null if no link comes back.
     */
    suspend fun resolveLink(): Uri? {
      val linkParameter = uri.getQueryParameter("link")
      if (linkParameter != null) {
        // Perform a local lookup of parameters.
        return Uri.parse(linkParameter)
      }

      // Perform a server lookup.
      return Firebase.dynamicLinks.getDynamicLink(uri).await()?.link
    }
  }
}
