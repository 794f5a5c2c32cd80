package se.meldenia.scanandpay.remote.extenda.service.responses

/**
 * State of a checkout control; wire values in ExtendaControlStatusJsonAdapter.
 */
enum class ExtendaControlStatus {
    FAILED,
    PENDING,
    COMPLETED,
    UPDATED
}
