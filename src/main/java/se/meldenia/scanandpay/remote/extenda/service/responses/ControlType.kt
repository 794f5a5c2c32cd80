package se.meldenia.scanandpay.remote.extenda.service.responses

/**
 * Control the store may require at checkout; value is the wire value (ControlTypeAdapter).
 */
enum class ControlType(val value: Int) {
    NONE(0),
    RESCAN(1),
    AGE(2)
}
