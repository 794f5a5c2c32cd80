/*
 * Draws the store map's single-store markers and cluster markers, each from its own inflated view
 * turned into a bitmap by its own IconGenerator. Single-store icons come in a small or a large
 * form, picked by the public smallIcons flag. The item equal to activeItem gets selected colors
 * and a higher z-index. selectItem and updateItem both go through onClusterItemUpdated, which
 * redraws a marker only when its stored tag differs from the item's current state tag.
 */
package se.meldenia.scanandpay.ui.scan.components

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import se.meldenia.scanandpay.module.R

class StoreClusterRenderer(context: Context,
                           map: GoogleMap,
                           clusterManager: ClusterManager<StoreClusterItem>)
  : DefaultClusterRenderer<StoreClusterItem>(context, map, clusterManager) {

  /**
   * Compared with data-class equality, so any item with the same id, position and name counts as
   * selected.
   */
  private var activeItem: StoreClusterItem? = null
  private val TAG = StoreClusterRenderer::class.java.simpleName

  /**
   * Inflated without a parent because it is only ever drawn into bitmaps, never attached to a
   * layout.
   */
  private val itemViewSmall: View = LayoutInflater.from(context).inflate(R.layout.snp_map_store_marker, null)
  private val smallItemIconGenerator = IconGenerator(context)

  private val itemViewLarge: View = LayoutInflater.from(context).inflate(R.layout.snp_map_store_marker_large, null)
  private val largeItemIconGenerator = IconGenerator(context)

  private val clusterView: View = LayoutInflater.from(context).inflate(R.layout.snp_map_store_cluster, null)
  private val clusterIconGenerator = IconGenerator(context)

  private val white = context.getColor(R.color.snp_white)
  private val everGreen = context.getColor(R.color.snp_coopEverGreen) // Selection background
  private val markerGreen = context.getColor(R.color.snp_mapMarkerGreen) // Marker foreground
  private val lightTintGreen = context.getColor(R.color.snp_lightTintGreen) // Marker background

  /**
   * Read each time an icon is built, so markers already on the map keep their old size until they
   * are rendered or updated again.
   */
  var smallIcons = true

  init {
    smallItemIconGenerator.setBackground(null)
    smallItemIconGenerator.setContentView(itemViewSmall)

    largeItemIconGenerator.setBackground(null)
    largeItemIconGenerator.setContentView(itemViewLarge)

    clusterIconGenerator.setBackground(null)
    clusterIconGenerator.setContentView(clusterView)

    smallIcons = true
  }

  fun selectItem(selectedItem: StoreClusterItem?) {
    // Both markers are looked up before activeItem changes, so the old marker can still be redrawn
    // afterwards as unselected.
    val previouslyActiveMarker = activeItem?.let { getMarker(it) }
    val newActiveMarker = selectedItem?.let { getMarker(it) }
    val previousItem = activeItem

    // Must be set before the redraws below, because onClusterItemUpdated and the icon builders
    // compare each item against activeItem.
    activeItem = selectedItem

    // Update new marker state
    selectedItem?.let { newActiveItem ->
      newActiveMarker?.let {
        onClusterItemUpdated(newActiveItem, it)
      }
    }

    previousItem?.let {
      // Update previous marker state
      previouslyActiveMarker?.let {
        onClusterItemUpdated(previousItem, it)
      }
    }
  }

  /**
   * Items that have no marker at the moment, for example because they are inside a cluster, are
   * skipped.
   */
  fun updateItem(itemToUpdate: StoreClusterItem) {
    getMarker(itemToUpdate)?.let { onClusterItemUpdated(itemToUpdate, it) }
  }

  override fun onBeforeClusterRendered(cluster: Cluster<StoreClusterItem>, markerOptions: MarkerOptions) {
    markerOptions.icon(getClusterIcon(cluster))
  }

  override fun onBeforeClusterItemRendered(item: StoreClusterItem, markerOptions: MarkerOptions) {
    val icon = if (smallIcons) {
      getSmallItemIcon(item)
    } else {
      getLargeItemIcon(item)
    }
    markerOptions.icon(icon).title(item.title)
  }

  override fun onClusterUpdated(cluster: Cluster<StoreClusterItem>, marker: Marker) {
    marker.setIcon(getClusterIcon(cluster))
  }

  /**
   * The tag records the id, the size and the selection state, so a marker already drawn for the
   * same state is left alone and its bitmap is not rebuilt.
   */
  override fun onClusterItemUpdated(item: StoreClusterItem, marker: Marker) {
    val selected = item == activeItem
    if (marker.tag == item.tag(smallIcons, selected)) {
      // State of item has not changed
      return
    }

    val icon = if (smallIcons) {
      getSmallItemIcon(item)
    } else {
      getLargeItemIcon(item)
    }

    // The new tag is stored so that the next call with the same state returns early.
    marker.tag = item.tag(smallIcons, selected)
    // Puts the selected marker above the ones it overlaps.
    marker.zIndex = if (selected) 1f else 0f

    marker.setIcon(icon)
  }

  private fun getClusterIcon(cluster: Cluster<StoreClusterItem>): BitmapDescriptor {
    val size = cluster.size

    // The ranges are checked in order, so 20 gives "10+", 50 gives "20+", 100 gives "50+" and 101
    // gives "99+".
    val clusterName = when (size) {
      in 1..10 -> "$size"
      in 11..20 -> "10+"
      in 20..50 -> "20+"
      in 50..100 -> "50+"
      else -> "99+"
    }
    return BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon(clusterName))
  }

  private fun getSmallItemIcon(item: StoreClusterItem): BitmapDescriptor {
    // Colors the shared view before drawing it, so each bitmap shows the tints set just before
    // makeIcon: white on everGreen when selected, markerGreen on lightTintGreen otherwise.
    val selected = item == activeItem
    itemViewSmall.findViewById<ImageView>(R.id.store_icon).imageTintList = ColorStateList.valueOf(if (selected) white else markerGreen)
    itemViewSmall.findViewById<View>(R.id.marker_selection_background).backgroundTintList =
      ColorStateList.valueOf(if (selected) everGreen else lightTintGreen)

    return BitmapDescriptorFactory.fromBitmap(smallItemIconGenerator.makeIcon())
  }

  private fun getLargeItemIcon(item: StoreClusterItem): BitmapDescriptor {
    val selected = item == activeItem
    // Same scheme as the small icon, plus the store name drawn as text in the matching color.
    itemViewLarge.findViewById<ImageView>(R.id.marker_large_store_icon).imageTintList = ColorStateList.valueOf(if (selected) white else everGreen)
    itemViewLarge.findViewById<TextView>(R.id.marker_large_store_title).apply {
      text = item.title
      setTextColor(if (selected) white else everGreen)
    }
    itemViewLarge.findViewById<View>(R.id.marker_large_selection_background).backgroundTintList =
      ColorStateList.valueOf(if (selected) everGreen else lightTintGreen)

    return BitmapDescriptorFactory.fromBitmap(largeItemIconGenerator.makeIcon())
  }


}
