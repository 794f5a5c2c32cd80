/*
 * Pairs a store with its distance from the user in meters, where -1 means unknown.
 */
package se.meldenia.scanandpay.ui.menu.store.components

import se.meldenia.scanandpay.data.model.domain.Store

data class StoreItem(val store: Store, val distance: Float = -1f)
