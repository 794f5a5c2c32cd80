/*
 * A callback with no arguments that does nothing when invoked.
 */
package se.meldenia.scanandpay.remote.authentication

internal object RefreshAuthenticationNoOp : () -> Unit {
    override fun invoke() {
    }
}
