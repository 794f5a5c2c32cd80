/*
 * Callback for a tapped store row, passing its adapter position and the store.
 */
package se.meldenia.scanandpay.ui.menu.store.components

import se.meldenia.scanandpay.data.model.domain.Store

interface OnListItemSelectedListener {
    fun itemSelected(position: Int, store: Store)
}
