/*
 * Pairs a control type with its status and an integer order.
 */
package se.meldenia.scanandpay.remote.extenda.service.responses

data class ExtendaControlStatusResponse(
    val controlType: ControlType,
    val controlStatus: ExtendaControlStatus,
    val order: Int,
)
