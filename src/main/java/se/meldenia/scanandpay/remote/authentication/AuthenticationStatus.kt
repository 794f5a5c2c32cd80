package se.meldenia.scanandpay.remote.authentication

/**
 * Status of a Coop SSO BankID order; jsonValue is the wire value read by AuthenticationJsonAdapter.
 * A completed order carries no status, only the tokens.
 */
enum class AuthenticationStatus(val jsonValue: String) {
    PENDING("pending"),
    FAILED("failed"),
    COMPLETE("complete")
}
