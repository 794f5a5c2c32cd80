/*
 * Contract for a component that receives back presses and reports the outcome as a Boolean.
 */
package se.meldenia.scanandpay.util

interface OnBackPressedHandler {
    fun onBackPressed(): Boolean
}
