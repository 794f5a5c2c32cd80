/*
 * Wraps a store's id, position and name as a map cluster item whose title is the store name, with
 * no snippet.
 */
package se.meldenia.scanandpay.ui.scan.components

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import se.meldenia.scanandpay.data.model.domain.Store

data class StoreClusterItem(
  val documentId: String,
  val latLng: LatLng,
  val name: String
) : ClusterItem {

  constructor(store: Store) : this(store.documentId, LatLng(store.latitude, store.longitude), store.name)

  override fun getPosition(): LatLng {
    return latLng
  }

  override fun getTitle(): String {
    return name
  }

  override fun getSnippet(): String? {
    return null
  }

  /**
   * Joins the parts with no separator, so id "a1", small and not selected gives "a1truefalse".
   */
  fun tag(smallSize: Boolean, selected: Boolean) = "$documentId$smallSize$selected"
}
