package se.meldenia.scanandpay.ui.scan.cart.components.adapter2

import se.meldenia.scanandpay.data.model.domain.Row

/**
 * Callbacks from a cart row's buttons, each handed the Row that was bound when clicked.
 */
interface RowItemListener {
    fun onAddClicked(row: Row)
    fun onSubtractClicked(row: Row)
    fun onDeleteClicked(row: Row, confirm: Boolean = true)
    fun onItemOptionsClicked(row: Row)
}
