package se.meldenia.scanandpay.remote.extenda.service

/**
 * Kind of key an article is added by. Sent as its ordinal (ExtendaKeyTypeJsonAdapter), so the
 * order of the constants is the wire format.
 */
enum class ExtendaKeyType {
    GTIN
}
