/*
 * Supplies store rows to a RecyclerView from a full list and an optional name-filtered copy of it.
 * updateList turns stores into StoreItems with distances from the latest known location. It sorts
 * them by distance when a location is known and by Swedish name order otherwise, then rebuilds the
 * filter and redraws. storeList() picks which list the count and the binding read.
 */
package se.meldenia.scanandpay.ui.menu.store.components

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.Collator
import java.util.Locale
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpListItemStoreBinding

class StoreListAdapter(
    private val storeList: MutableList<StoreItem>,
    private val onListItemSelectedListener: OnListItemSelectedListener? = null,
) : RecyclerView.Adapter<StoreViewHolder>() {

    private var filteredStoreList: MutableList<StoreItem> = mutableListOf()
    private var userLocation: Location? = null
    private var filterString: String? = null

    /**
     * Once filterStores has been called, even with empty text, the filtered copy is used from then
     * on, because filterString is never reset to null.
     */
    private fun storeList() = if (filterString == null) storeList else filteredStoreList

    override fun getItemViewType(position: Int): Int = R.layout.snp_list_item_store

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder =
        StoreViewHolder(
            SnpListItemStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onListItemSelectedListener
        )

    override fun getItemCount(): Int = storeList().size

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(storeList()[position])
    }

    fun updateList(newStores: List<Store>, location: Location? = null, skipSort: Boolean = false) {
        // A null argument keeps the earlier location, so updateDistances(null) re-sorts by the old
        // position rather than by name.
        userLocation = location ?: userLocation

        val storeItems = newStores.map {
            userLocation?.let { userLocation ->
                val distanceArr = FloatArray(1)
                Location.distanceBetween(
                    userLocation.latitude,
                    userLocation.longitude,
                    it.latitude,
                    it.longitude,
                    distanceArr
                )
                StoreItem(it, distanceArr[0])
            } ?: StoreItem(it, -1f)
        }

        val storeItemsSorted = if (skipSort) {
            storeItems
        } else {
            // Either every item has a real distance or every item has -1, so the comparator chosen
            // here matches all items.
            storeItems.sortedWith(if (userLocation != null) ::compareByDistance else ::compareByName)
        }

        storeList.clear()
        storeList.addAll(storeItemsSorted)

        // This has to run after storeList is replaced, or the filtered copy would still hold the
        // old items.
        updateFilteredStoreList()

        notifyDataSetChanged()
    }

    private fun compareByDistance(item1: StoreItem, item2: StoreItem) =
        item1.distance.compareTo(item2.distance)

    private fun compareByName(item1: StoreItem, item2: StoreItem) =
        Collator.getInstance(Locale("sv", "SE")).compare(item1.store.name, item2.store.name)

    /**
     * Recomputes from the full list, so stores hidden by the filter also get new distances.
     */
    fun updateDistances(userLocation: Location?) {
        updateList(storeList.map { it.store }, userLocation)
    }

    fun filterStores(filterText: String) {
        this.filterString = filterText
        updateFilteredStoreList()
        notifyDataSetChanged()
    }

    private fun updateFilteredStoreList() {
        filterString?.let { filterString ->
            filteredStoreList = storeList.filter { it.store.name.contains(filterString, true) }.toMutableList()
        }
    }
}
