/*
 * Checks that the store cluster manager, hooked to a real map fragment's camera, puts the selected
 * store's marker above the others and swaps marker icons as the zoom changes. The map is obtained
 * asynchronously, so the main looper is idled before and after each camera move to let callbacks
 * and rendering run.
 */
package se.meldenia.scanandpay.ui.scan.components

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreClusterManagerTest {

    @Test
    fun selectedStoreIsDrawnOnTopAndIconsFollowTheZoom() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mapFragment = SupportMapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, mapFragment).commitNow()
        var map: GoogleMap? = null
        // The callback only fires once the main looper is idled, so map stays null until the next
        // step.
        mapFragment.getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        val googleMap = map!!

        // wired as the map screen does
        val manager = StoreClusterManager(activity, googleMap)
        // The manager listens to camera moves and idles, which is how a zoom change reaches the
        // renderer.
        googleMap.setOnCameraMoveListener(manager)
        googleMap.setOnCameraIdleListener(manager)
        val sodermalm = StoreClusterItem("doc-a", LatLng(59.3147, 18.0727), "Södermalm")
        val vasastan = StoreClusterItem("doc-b", LatLng(59.3428, 18.0497), "Vasastan")
        manager.addItems(listOf(sodermalm, vasastan))
        manager.cluster()
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sodermalm.latLng, 12f))
        // Clustering and marker rendering run asynchronously, so markers only exist after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle()

        val renderer = manager.renderer as StoreClusterRenderer
        manager.selectItem("doc-a")
        // Selecting doc-a raises its marker to z-index 1 and sets its tag with both flags true.
        assertEquals(1f, renderer.getMarker(sodermalm)!!.zIndex)
        assertEquals(sodermalm.tag(true, true), renderer.getMarker(sodermalm)!!.tag)
        // A store without its own marker (not yet rendered or inside a cluster) counts as z-index
        // 0.
        assertEquals(0f, renderer.getMarker(vasastan)?.zIndex ?: 0f)

        // past zoom 14.5 the stores on screen get the large icons
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sodermalm.latLng, 16f))
        shadowOf(Looper.getMainLooper()).idle()
        // At zoom 16 the first tag flag turns false while the selection flag stays true.
        assertEquals(sodermalm.tag(false, true), renderer.getMarker(sodermalm)!!.tag)
        assertNotNull(renderer.getMarker(sodermalm)!!.icon?.bitmap)
    }
}
