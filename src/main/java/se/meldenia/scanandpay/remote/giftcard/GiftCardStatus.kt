package se.meldenia.scanandpay.remote.giftcard

/**
 * State of a gift card; read by constant name.
 */
enum class GiftCardStatus {
    ACTIVE,
    INACTIVE
}
