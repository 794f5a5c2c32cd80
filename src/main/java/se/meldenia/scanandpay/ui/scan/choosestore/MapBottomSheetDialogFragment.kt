/*
 * Shows the stores on a Google Map inside a full-screen bottom-sheet dialog, with clustered
 * markers, a search sheet, a store details sheet and a location-permission rationale sheet. The
 * view model's LiveData values (stores, location, pendingStore, hasLocationPermission) drive
 * camera moves and sheet states. onMapReady sets up clustering, starts syncing markers with the
 * store list, and then checks the location permission. The permission result turns on the location
 * layer and fetches the last location. Unless the dialog was opened to change store, that location
 * either selects the only nearby store or opens the no-store-nearby sheet. A selected store is
 * either handed back to the previous screen or highlighted with its details sheet shown.
 */
package se.meldenia.scanandpay.ui.scan.choosestore

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetMapBinding
import se.meldenia.scanandpay.ui.common.FullScreenBottomSheetDialogFragment
import se.meldenia.scanandpay.ui.scan.components.StoreClusterItem
import se.meldenia.scanandpay.ui.scan.components.StoreClusterManager
import se.meldenia.scanandpay.util.LocationService
import se.meldenia.scanandpay.util.PermissionsUtil
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SettingsUtil
import se.meldenia.scanandpay.util.extensions.distinctBy
import se.meldenia.scanandpay.util.extensions.getBehavior

class MapBottomSheetDialogFragment : FullScreenBottomSheetDialogFragment(), OnMapReadyCallback,
    ClusterManager.OnClusterClickListener<StoreClusterItem>,
    ClusterManager.OnClusterItemClickListener<StoreClusterItem> {

    /**
     * Created lazily on first access in onCreateView, so viewModelFactory must already be injected
     * in onCreate.
     */
    private val viewModel: ChooseStoreViewModel by viewModels { viewModelFactory }
    private lateinit var binding: SnpFragmentBottomSheetMapBinding
    private lateinit var storeDetailsBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var searchBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var permissionRationaleSheetBehavior: BottomSheetBehavior<View>
    /**
     * Built in onCreate rather than at declaration because it needs the injected location client.
     */
    private lateinit var locationService: LocationService

    @Inject
    lateinit var permissionsUtil: PermissionsUtil

    /**
     * Stays null until onMapReady, so every camera and padding call made before then is silently
     * skipped through the safe calls.
     */
    private var googleMap: GoogleMap? = null
    private var clusterManager: StoreClusterManager? = null

    companion object {
        val TAG: String = MapBottomSheetDialogFragment::class.java.simpleName
        /**
         * Camera bounds padding used only when the display width cannot be read.
         */
        const val DEFAULT_MAP_PADDING = 200
        const val MAP_INITIAL_ZOOM_LEVEL = 14.5f
        const val CHANGE_STORE_ARG = "change_store"
        const val CHANGE_STORE_RESULT = "change_store_result"
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    @Inject
    lateinit var settingsUtil: SettingsUtil

    private val navArgs: MapBottomSheetDialogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
        locationService = LocationService(lifecycle, fusedLocationProviderClient)
    }

    override fun getTheme(): Int {
        return R.style.SnpCustomBottomSheetDialogTheme
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SnpFragmentBottomSheetMapBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.controller = this
        binding.viewModel = viewModel
        storeDetailsBottomSheetBehavior = BottomSheetBehavior.from(binding.storeDetailsSheet)
        permissionRationaleSheetBehavior =
            BottomSheetBehavior.from(binding.permissionRationaleSheet.root)
        searchBottomSheetBehavior = BottomSheetBehavior.from(binding.searchSheet)
        searchBottomSheetBehavior.addBottomSheetCallback(searchSheetCallback)

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment
        // The map arrives asynchronously; onMapReady is called later and does the rest of the map
        // setup.
        mapFragment.getMapAsync(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the location layer without a granted permission throws SecurityException, which
        // is logged instead of crashing.
        viewModel.hasLocationPermission.observe(viewLifecycleOwner) { hasPermission ->
            try {
                googleMap?.isMyLocationEnabled = hasPermission
            } catch (e: SecurityException) {
                ScanAndPayLog.errorLog(TAG, "Google Map location enabled", e)
            }

            if (hasPermission) {
                getLastLocation()
            }
        }

        // Fits every store only when there is neither a user location nor a pending store to focus
        // on. Example: with no permission and nothing selected, three stores give bounds that
        // enclose all three.
        viewModel.stores.observe(viewLifecycleOwner) { stores ->
            // If we have no target, then center on all
            if (viewModel.location.value == null && viewModel.pendingStore.value == null) {
                centerMapOnMultipleLocations(stores.map { store ->
                    LatLng(
                        store.latitude, store.longitude
                    )
                })
            }
        }

        viewModel.location.observe(viewLifecycleOwner, this::centerMapOnLocation)

        viewModel.pendingStore.observe(viewLifecycleOwner, this::onStoreSelected)

        if (!navArgs.changeStore) {
            viewModel.pendingStore.observe(viewLifecycleOwner, this::centerMapOnStore)
        } else {
            showSearchSheet(true)
        }

        // The no-store-nearby dialog writes its result into this entry's saved state, which is why
        // it is read from currentBackStackEntry.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<Boolean>("no_store_nearby_result").observe(viewLifecycleOwner) {
                // Open the search sheet when the "no store nearby" result is true
                if (it) {
                    showSearchSheet(true)
                }
            }
        }

        // Stops the dialog's sheet from taking drag gestures meant for the map; returning false
        // lets the map still receive the touch.
        binding.mapTouchInterceptor.setOnTouchListener { _, _ ->
            getParentLayout()?.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    fun close() {
        // Pops everything above scanFragment while keeping scanFragment itself on the stack.
        findNavController().popBackStack(R.id.scanFragment, false)
    }

    private fun getParentLayout(): FrameLayout? {
        // Assumes the dialog is a BottomSheetDialog and returns the Material container view that
        // hosts this sheet.
        return (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    }

    /**
     * Exactly one store in range is picked automatically; zero stores or two or more open the
     * no-store-nearby dialog instead. Example: two stores nearby, so the user is sent to that
     * dialog.
     */
    private fun handleStoresInRange(storesInRange: List<Store>) {
        if (storesInRange.size == 1) {
            viewModel.selectStore(storesInRange.first().documentId)
        } else {
            findNavController().navigate(R.id.noStoreNearbyBottomSheetDialogFragment)
        }
    }

    private fun setDraggable(draggable: Boolean) {
        getBehavior()?.isDraggable = draggable
    }

    /**
     * The outer dialog can be dragged only while the search sheet is not fully expanded. Skipping
     * STATE_DRAGGING keeps searchIsExpanded from flipping mid-gesture, but settling and other
     * states still write false.
     */
    private val searchSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            setDraggable(newState != BottomSheetBehavior.STATE_EXPANDED)
            if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                viewModel.searchIsExpanded.value = (newState == BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires. Location counts as enabled if either coarse or fine access was granted.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            viewModel.setUserLocationEnabled(permissions.values.any { it })
        }

    /**
     * Already granted enables location directly; a rationale case disables it and shows the
     * explanation sheet; otherwise the system dialog is shown.
     */
    private fun checkLocationPermission() {
        if (permissionsUtil.hasLocationPermission()) {
            viewModel.setUserLocationEnabled(true)
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            viewModel.setUserLocationEnabled(false)
            showLocationRationale()
        } else {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            )
        }
    }

    private fun showLocationRationale() {
        permissionRationaleSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Hides the rationale sheet before asking again so it does not cover the system prompt.
     */
    fun locationPermissionAskAgain() {
        permissionRationaleSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        requestPermissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        )
    }

    fun locationRationaleDismiss() {
        permissionRationaleSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Called only from the hasLocationPermission observer after a true value, which is why the
     * lint check is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        // The service call may return null, and the task may have no cached location; in both
        // cases nothing happens.
        locationService.getLastLocation()?.addOnCompleteListener { task ->

            task.result?.let { location ->

                if (!isAdded) {
                    // The task can finish after the fragment is detached, when the view model, nav
                    // args and view lifecycle owner can no longer be used.
                    return@addOnCompleteListener
                }

                viewModel.setLocation(location)

                if (!navArgs.changeStore) {
                    viewModel.getStoresInRange(location).observe(viewLifecycleOwner) {
                        handleStoresInRange(it)
                    }
                }
            }
        }
    }

    /**
     * Padding is 20% of screen width, for example 1080 px wide gives 216 px. Collapsed padding is
     * applied while fitting so the bounds sit above the search sheet's peek, and the details-sheet
     * padding is restored afterwards.
     */
    private fun centerMapOnMultipleLocations(
        locations: List<LatLng>,
        animate: Boolean = false,
    ) {
        if (locations.isNotEmpty()) {
            val builder = LatLngBounds.builder()
            locations.forEach {
                builder.include(LatLng(it.latitude, it.longitude))
            }

            val width = resources.displayMetrics?.widthPixels
            val padding =
                width?.times(0.2F)?.roundToInt() ?: DEFAULT_MAP_PADDING

            setCollapsedMapPadding()
            if (animate) googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    padding
                )
            )
            else googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
            setExpandedDetailsSheetMapPadding()
        }
    }

    /**
     * Jumps without animation, unlike centerMapOnStore, which animates.
     */
    private fun centerMapOnLocation(location: Location) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                MAP_INITIAL_ZOOM_LEVEL
            )
        )
    }

    private fun centerMapOnStore(store: Store) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    store.latitude,
                    store.longitude
                ), MAP_INITIAL_ZOOM_LEVEL
            )
        )
    }

    /**
     * In change-store mode, a store that does not need check-in now is written as
     * CHANGE_STORE_RESULT into the previous entry's saved state before popping. Any other case
     * highlights the marker and shows details.
     */
    private fun onStoreSelected(store: Store) {
        // If navigated to only change chosen store, return to store to pick information
        if (navArgs.changeStore && !store.checkInRequiredNow()) {
            findNavController().run {
                this.previousBackStackEntry?.savedStateHandle?.getLiveData<String>(
                    CHANGE_STORE_RESULT
                )?.value = store.documentId
                this.popBackStack()
            }
        } else {
            clusterManager?.selectItem(store.documentId)
            showStoreDetailsSheet()
        }
    }

    private fun showStoreDetailsSheet() {
        searchBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Collapse the details sheet, then expand it again after a short delay
        lifecycleScope.launch {
            storeDetailsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            delay(100)
            storeDetailsBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun dismissStoreDetailsSheet() {
        storeDetailsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun showSearchSheet(half: Boolean) {
        searchBottomSheetBehavior.state = if (half)
            BottomSheetBehavior.STATE_HALF_EXPANDED
        else
            BottomSheetBehavior.STATE_EXPANDED
    }

    fun dismissSearchSheet() {
        searchBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Items currently held by the cluster manager, kept so updateMapMarkers can apply only
     * differences; the set arithmetic depends on StoreClusterItem equality.
     */
    private var storesInClusterManager = emptySet<StoreClusterItem>()

    override fun onMapReady(googleMap: GoogleMap) {
        ScanAndPayLog.debugLog(TAG, "MapReady")

        this.googleMap = googleMap

        // Hides the map toolbar so marker taps do not offer external map shortcuts.
        googleMap.uiSettings.isMapToolbarEnabled = false

        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireActivity(), R.raw.clean_google_map_style
            )
        )

        // If the details sheet is not laid out yet, its height is 0 and the bottom padding is 0.
        setExpandedDetailsSheetMapPadding()

        // Without a context, no clustering, marker observer or permission check is set up.
        context?.let { context ->

            clusterManager = StoreClusterManager(context, googleMap)

            clusterManager?.setOnClusterClickListener(this)
            clusterManager?.setOnClusterItemClickListener(this)
            // The cluster manager must get camera move and idle events to recluster as the zoom
            // changes.
            googleMap.setOnCameraMoveListener(clusterManager)
            googleMap.setOnCameraIdleListener(clusterManager)

            // The key is the ordered list of document ids, so a change to other store fields alone
            // leaves the key equal.
            val revisionKey : (List<Store>) -> Any = { stores -> stores.map { it.documentId } }

            viewModel.stores
                .distinctBy(revisionKey)
                .observe(viewLifecycleOwner) { stores -> updateMapMarkers(stores.map { store -> StoreClusterItem(store) }) }

            checkLocationPermission()
        }
    }

    /**
     * Example: markers {A, B} and new list {B, C} remove A, add C and leave B untouched.
     */
    private fun updateMapMarkers(stores: List<StoreClusterItem>) {
        val newStores = stores.toSet()
        val toBeRemoved = storesInClusterManager - newStores
        val toBeAdded = newStores - storesInClusterManager

        storesInClusterManager = stores.toSet()

        clusterManager?.removeItems(toBeRemoved)
        clusterManager?.addItems(toBeAdded)

        // Ensure that the map is re-clustered to reflect the result of the deltas above
        clusterManager?.cluster()
    }

    private fun setExpandedDetailsSheetMapPadding() {
        // Bottom padding is 80% of the details sheet height, for example 500 px gives 400 px.
        val height = binding.storeDetailsSheet.height * 0.8f
        googleMap?.setPadding(
            0, 0, 0, height.roundToInt()
        )
    }

    private fun setCollapsedMapPadding() {
        // The search sheet's peek height is the visible strip while it is collapsed.
        val firstSnapPoint = searchBottomSheetBehavior.peekHeight
        googleMap?.setPadding(
            0, 0, 0, firstSnapPoint
        )
    }

    /**
     * Zooms to fit the cluster's stores with animation; returning true marks the click as handled.
     */
    override fun onClusterClick(cluster: Cluster<StoreClusterItem>): Boolean {
        centerMapOnMultipleLocations(cluster.items.map { storeClusterItem -> storeClusterItem.position }.toList(), true)
        return true
    }

    /**
     * Selection goes through the view model so the pendingStore observers decide between returning
     * a result and showing details.
     */
    override fun onClusterItemClick(item: StoreClusterItem): Boolean {
        viewModel.selectStore(item.documentId)
        return true
    }
}
