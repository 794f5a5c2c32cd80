package se.meldenia.scanandpay.ui.scan.components

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager

class StoreClusterManager(
  context: Context,
  val map: GoogleMap
) : ClusterManager<StoreClusterItem>(context, map), GoogleMap.OnCameraMoveListener {

  private var smallIcons = true

  init {
    setRenderer(StoreClusterRenderer(context, map, this))
    smallIcons = true
  }

  override fun onCameraMove() {
    // Zoom levels below 14.5 use small icons. Level 14.5 and above uses large icons.
    val cameraIsZoomedOut = map.cameraPosition.zoom < MAP_LARGE_ICON_ZOOM_LEVEL
    // Re-clusters only when the threshold is crossed, not on every camera move frame.
    if (smallIcons != cameraIsZoomedOut) {
      // The zoom level crossed the icon size threshold
      smallIcons = cameraIsZoomedOut

      (renderer as StoreClusterRenderer).smallIcons = smallIcons
      // Start a new cluster job with the new renderer state
      cluster()
    }
  }

  override fun onCameraIdle() {
    super.onCameraIdle()
    // Items that were already rendered keep their old icon, so the visible ones are refreshed once
    // the camera settles.
    updateVisibleItems()
  }

  fun selectItem(documentId: String) {
    // Null when no item has this id, which clears the selection in the renderer.
    val selectedItem = algorithm.items.firstOrNull { it.documentId == documentId }

    (renderer as StoreClusterRenderer).selectItem(selectedItem)
  }

  private fun updateVisibleItems() {
    val latLngBounds = map.projection.visibleRegion.latLngBounds
    // ClusterManager items are all item on the map, we need to filter for visible items ourself.
    val onScreenItems = algorithm.items.filter { latLngBounds.contains(it.position) }
    onScreenItems.forEach {
      // ClusterRenderer will handle what state is used to render icons
      (renderer as StoreClusterRenderer).updateItem(it)
    }
  }

  companion object {
    const val MAP_LARGE_ICON_ZOOM_LEVEL = 14.5f
  }
}
