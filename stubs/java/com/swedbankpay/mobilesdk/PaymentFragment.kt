/*
 * Stand-in for com.swedbankpay.mobilesdk.PaymentFragment (Swedbank Pay mobile SDK, a billing service: not
 * served, not rebuilt). It asks the default configuration for the payment order's links and shows the
 * payment link with the state "not paid". It takes no payment and never reports one as done: it stays
 * unpaid (the app learns a payment's outcome from its own back end).
 */
package com.swedbankpay.mobilesdk

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

open class PaymentFragment : Fragment() {

    companion object {
        const val ARG_USE_BROWSER = "com.swedbankpay.mobilesdk.ARG_USE_BROWSER"
        const val ARG_CHECKOUT_V3 = "com.swedbankpay.mobilesdk.ARG_CHECKOUT_V3"
        const val ARG_STYLE = "com.swedbankpay.mobilesdk.ARG_STYLE"

        /** The configuration used by every PaymentFragment. */
        @JvmStatic
        var defaultConfiguration: Configuration? = null
    }

    /** The order's links once the configuration gave them. */
    var viewPaymentOrderInfo: ViewPaymentOrderInfo? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.swedbankpaysdk_unpaid)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val text = view as TextView
        val configuration = defaultConfiguration
        if (configuration == null) {
            text.setText(R.string.swedbankpaysdk_error)
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val info = configuration.postPaymentorders(view.context, PaymentOrder(), null, null)
                viewPaymentOrderInfo = info
                text.text = getString(R.string.swedbankpaysdk_payment_link, info.viewPaymentLink) +
                        "\n\n" + getString(R.string.swedbankpaysdk_unpaid)
            } catch (e: Exception) {
                text.setText(R.string.swedbankpaysdk_error)
            }
        }
    }

    class ArgumentsBuilder {
        private var useBrowser = false
        private var checkoutV3 = false
        private var style: Map<*, *>? = null

        fun useBrowser(useBrowser: Boolean) = apply { this.useBrowser = useBrowser }
        fun checkoutV3(checkoutV3: Boolean) = apply { this.checkoutV3 = checkoutV3 }
        fun style(style: Map<*, *>?) = apply { this.style = style }

        fun build(): Bundle = Bundle().apply {
            putBoolean(ARG_USE_BROWSER, useBrowser)
            putBoolean(ARG_CHECKOUT_V3, checkoutV3)
            putSerializable(ARG_STYLE, style?.let { HashMap(it) })
        }
    }
}
