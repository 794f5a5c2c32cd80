/*
 * Returns the wrapped fragment unchanged on every call.
 */
package se.meldenia.scanandpay.ui.scan

import androidx.fragment.app.Fragment

class FragmentSelfProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
