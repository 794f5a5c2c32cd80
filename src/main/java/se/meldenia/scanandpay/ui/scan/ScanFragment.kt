/*
 * Hosts the scan-and-pay scanner screen: a camera child fragment, product and loading modals,
 * welcome and store-selection bottom sheets, and navigation to guide, cart, checkout and dialog
 * destinations. The shared ScanViewModel drives most of it through LiveData observers attached in
 * onCreateView and onViewCreated, and through Rx streams subscribed in onResume and cleared in
 * onPause. The viewModel's dialogShown flag is shared state: it is set whenever this fragment is
 * not the current navigation destination or has a dialog open, and the error and link dialogs are
 * only shown while it is false. Returning to this destination runs onResumeFromDialogs, which
 * re-evaluates welcome messages and store selection.
 */
package se.meldenia.scanandpay.ui.scan

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateOvershootInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.model.domain.CheckinProcess
import se.meldenia.scanandpay.data.model.domain.ContentLabel
import se.meldenia.scanandpay.data.model.domain.PaymentStart
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.ScannerImplementation
import se.meldenia.scanandpay.module.databinding.SnpFragmentScanBinding
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.skins.model.Skin
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.ui.common.ApplyStatusBarTopMarginInsetListener
import se.meldenia.scanandpay.ui.common.ErrorDialogHandler
import se.meldenia.scanandpay.ui.common.ScannerToolbarListener
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment
import se.meldenia.scanandpay.ui.scan.components.ProductModal
import se.meldenia.scanandpay.ui.scan.components.ShowExitCodeClickListener
import se.meldenia.scanandpay.ui.scan.components.SustainabilityBottomSheetDialog
import se.meldenia.scanandpay.ui.scan.contentlabels.ContentLabelsBottomSheetFragment
import se.meldenia.scanandpay.ui.scan.footer.cart.CartFooterFragment
import se.meldenia.scanandpay.ui.scan.scanning.CameraFragment
import se.meldenia.scanandpay.ui.scan.scanning.MLKitScanFragment
import se.meldenia.scanandpay.ui.scan.scanning.BelritraFragment
import se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment
import se.meldenia.scanandpay.ui.shared.viewmodels.OfferViewModel
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel
import se.meldenia.scanandpay.ui.shared.viewmodels.SkinViewModel
import se.meldenia.scanandpay.util.Analytics
import se.meldenia.scanandpay.util.AppVersionUtil
import se.meldenia.scanandpay.util.DialogUtil
import se.meldenia.scanandpay.util.InactivityHandler
import se.meldenia.scanandpay.util.PermissionsUtil
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SettingsUtil
import se.meldenia.scanandpay.util.extensions.format
import se.meldenia.scanandpay.util.extensions.navigateSafe
import se.meldenia.scanandpay.util.extensions.oreToKr
import se.meldenia.scanandpay.util.extensions.safeLet

/**
 * Implements the footer, cart, exit-code, content-label, toolbar and navigation listener
 * interfaces, so child fragments, the toolbar and the NavController call back into this fragment
 * rather than owning the navigation themselves.
 */
@SuppressLint("NullSafeMutableLiveData")
class ScanFragment :
  Fragment(),
  CartFooterFragment.OnCartFooterClickedListener,
  CartFooterFragment.OnCartFooterButtonClickedListener,
  CartBottomSheetFragment.OnCheckoutButtonClickedListener,
  ShowExitCodeClickListener,
  NavController.OnDestinationChangedListener,
  ProductModal.OnContentLabelsInfoClickedListener,
  ScannerToolbarListener {

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var appVersionUtil: AppVersionUtil

  @Inject
  lateinit var authenticationHelper: AuthenticationHelper

  /**
   * Assigned in onCreateView; reading it before then throws because it is lateinit.
   */
  internal lateinit var binding: SnpFragmentScanBinding

  @Inject
  lateinit var communicationHandler: CommunicationHandler

  @Inject
  lateinit var inactivityHandler: InactivityHandler

  @Inject
  lateinit var permissionsUtil: PermissionsUtil

  @Inject
  lateinit var preferenceUtil: PreferenceUtil

  @Inject
  lateinit var remoteConfigRepository: RemoteConfigRepository

  @Inject
  lateinit var settingsUtil: SettingsUtil

  @Inject
  lateinit var viewModelFactory: DaggerViewModelFactory

  private val TAG = "ScanFragment"

  /**
   * Activity-scoped, so the same ScanViewModel instance is shared with other fragments of the same
   * activity; the factory is read lazily, after injection has run.
   */
  internal val viewModel by activityViewModels<ScanViewModel> { viewModelFactory }
  internal val skinViewModel by activityViewModels<SkinViewModel> { viewModelFactory }
  private val offerViewModel by activityViewModels<OfferViewModel> { viewModelFactory }

  /**
   * Registered in onResume and unregistered in onPause, so it only receives low-battery broadcasts
   * while this fragment is in the foreground.
   */
  private val batteryReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
      // safeLet gets the intent, the context, the current isCoopMini value and a lambda built from
      // this fragment, so the reaction to a low battery depends on isCoopMini having a value at
      // broadcast time.
      safeLet(intent, context, viewModel.isCoopMini.value, ScanFragmentBatteryLowLambda(this@ScanFragment))
    }
  }

  /**
   * Scoped to this fragment rather than the activity, unlike the other view models.
   */
  private val receiptViewModel by viewModels<ReceiptViewModel> { viewModelFactory }

  /**
   * Holds the Rx subscriptions made in onResume; onPause clears it, and since clear leaves the
   * composite usable, the next onResume can add to it again.
   */
  private val disposables = CompositeDisposable()

  /**
   * Read from remote config on first use only; later changes in remote config do not affect this
   * fragment instance.
   */
  internal val sustainabilityPopupInfoEnabled by lazy { remoteConfigRepository.getSustainabilityPopupEnabled() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity as? MainActivity)?.scanAndPayComponent?.inject(this)

    // Only the first matching branch runs: a forced-logout argument wins over an unseen guide,
    // which wins over a logged-out session, which wins over the post-update onboarding dialog.
    when {
      arguments?.containsKey("force_logout_reason") == true -> {
        navigateSafe(
          ScanFragmentDirections.actionScanFragmentToGuideFragment(
            forceLogoutReason = arguments?.getInt("force_logout_reason") ?: -1
          )
        )
      }
      // An unseen guide and a logged-out session lead to the same guide destination without a
      // logout reason.
      preferenceUtil.hasSeenGuide().not() -> {
        navigateSafe(ScanFragmentDirections.actionScanFragmentToGuideFragment())
      }
      authenticationHelper.isLoggedOut() -> {
        navigateSafe(ScanFragmentDirections.actionScanFragmentToGuideFragment())
      }
      appVersionUtil.firstLaunchAfterUpdate &&
      preferenceUtil.hasSeenPaymentOnBoardingDialog().not() -> {
        // Marked as seen before the dialog is shown, so it appears at most once even if it is
        // closed abruptly.
        preferenceUtil.setHasSeenPaymentOnBoardingDialog()
        showPaymentOnBoardingDialog()
      }
      else -> {
        // The receipt is fetched synchronously on the IO dispatcher, and the result is handed to
        // refreshAuthenticationIfCheckoutMissing back on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
          communicationHandler.synGetReceipt().let {
            withContext(Dispatchers.Main) {
              refreshAuthenticationIfCheckoutMissing(it)
            }
          }
        }
      }
    }
  }

  /**
   * Lets the content draw behind a transparent status bar whenever a child fragment is attached.
   */
  override fun onAttachFragment(childFragment: Fragment) {
    activity?.window?.decorView?.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    activity?.window?.statusBarColor = Color.TRANSPARENT
    super.onAttachFragment(childFragment)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = SnpFragmentScanBinding.inflate(inflater)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    // Exposes this fragment to the layout's data binding, so layout expressions can call its
    // public methods such as openSettings or the dismiss functions.
    binding.controller = this
    binding.sustainabilityModal.setOnCardClickListener { showSustainabilityView() }

    // Paired with the removal in onDestroyView, so the listener lives exactly as long as the view;
    // NavController also calls the listener at once with the current destination when it is added.
    findNavController().addOnDestinationChangedListener(this)
    // Status bar is transparent while the camera is active and black otherwise
    viewModel.cameraActive.observe(viewLifecycleOwner) { scanActive ->
      activity?.window?.let {
        if (scanActive) {
          it.statusBarColor = Color.TRANSPARENT
        } else {
          it.statusBarColor = Color.BLACK
        }
      }
    }

    // wifiDialogVisible stops a second dialog while one is open; the dismiss callback in
    // showWifiPopupDialog clears it again.
    viewModel.displayWifiDialog.observe(viewLifecycleOwner) { shouldDisplay ->
      if (shouldDisplay && !viewModel.wifiDialogVisible) {
        // A null store gives null here, which is not false, so no dialog appears before a store is
        // known.
        if (viewModel.store.value?.wifiDialogShown == false) {
          showWifiPopupDialog()
          viewModel.wifiDialogVisible = true
        }
      }
    }

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    findNavController().removeOnDestinationChangedListener(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbar.root.setOnApplyWindowInsetsListener(ApplyStatusBarTopMarginInsetListener())

    skinViewModel.activeSkin.observe(viewLifecycleOwner) {
      applySkin(it)
    }

    offerViewModel.items
    // Observed so that the battery receiver finds its value: a mapped LiveData follows the store
    // only while observed.
    viewModel.isCoopMini.observe(viewLifecycleOwner) { ScanAndPayLog.debugLog(TAG, "Check-in store: $it") }

    // The scanner frame group is shown only while a store is set; for example a null store gives
    // GONE, so isVisible becomes false.
    viewModel.store.observe(viewLifecycleOwner) { store ->
      val visibility = if (store != null) {
        View.VISIBLE
      } else {
        View.GONE
      }
      binding.scannerFrameGroup.isVisible = visibility == View.VISIBLE
    }
    // Comparing with false skips both true and a null value, so the labels are filled in only once
    // fetching has actually finished.
    viewModel.fetchingSustainabilityDeclaration.observe(viewLifecycleOwner) { fetching ->
      if (fetching == false) {
        binding.productModal.setContentLabels(
          error = viewModel.productContentLabelsError.value == true,
          contentLabels = viewModel.latestContentLabels,
          onContentLabelsInfoClickedListener = this
        )
      }
    }

    // Only the start of loading is handled here; the loading modal is reset and slid down in
    // observeErrorState when an error arrives.
    viewModel.addToReceiptIsLoading.observe(viewLifecycleOwner) { isLoading ->
      if (isLoading) {
        binding.scanLoadingModal.start(
          loadingIndicatorDelay = remoteConfigRepository.getScannerLoadingIndicatorInitialDelayMs(),
          loadingMessageDelay = remoteConfigRepository.getScannerLoadingIndicatorMessageDelayMs()
        )
        // The Completable is subscribed only to run the slide-in animation; its completion is not
        // used.
        showModal(binding.scanLoadingModal).subscribe()
      }
    }

    receiptViewModel.receipt.observe(viewLifecycleOwner) { receipt ->
      ScanAndPayLog.debugLog(TAG, "Receipt changed $receipt")
      // Both conditions are needed: for example a receipt with rows while qrCheckoutState is
      // false, or true with an empty or null receipt, keeps the checkout frame hidden.
      binding.scannerFrameGroupCheckout.isVisible =
        !receipt?.rows.isNullOrEmpty() && viewModel.qrCheckoutState.value == true
    }

    // Both flags are reset in goToCheckoutFromVerification after navigating.
    viewModel.qrCheckoutVerified.observe(viewLifecycleOwner) { verified ->
      if (verified) {
        goToCheckoutFromVerification()
      }
    }

    viewModel.hasCheckoutResponse().observe(viewLifecycleOwner) { hasResponse ->
      if (hasResponse) {
        navigateSafe(ScanFragmentDirections.actionScanFragmentToCheckout(), null, R.id.scanFragment)
      }
    }

    viewModel.qrCodeUnlockActive.observe(viewLifecycleOwner) { active ->
      toggleQrUnlockFragment(active)
    }

    // Belritra uses BelritraFragment and every other implementation uses MLKitScanFragment.
    viewModel.scannerImplementation.observe(viewLifecycleOwner) {
      // Any implementation other than Belritra uses ML Kit.
      val fragmentToAdd: CameraFragment = when (it) {
        ScannerImplementation.Belritra -> BelritraFragment()
        else -> MLKitScanFragment()
      }

      val fragment = childFragmentManager.findFragmentById(R.id.capture_frame)

      // The fragment is swapped only when the class differs, so a repeated emission of the same
      // implementation keeps the running camera fragment; for example two Belritra emissions in a
      // row give a single transaction.
      if (fragment == null || fragment::class != fragmentToAdd::class) {
        childFragmentManager.beginTransaction()
          .replace(R.id.capture_frame, fragmentToAdd)
          .commit()
      }
    }
  }

  /**
   * Adds or removes QrLockFragment so that the container matches the flag; if it already matches,
   * the transaction is committed empty.
   */
  private fun toggleQrUnlockFragment(qrCodeUnlockActive: Boolean) {
    val fragmentManager = childFragmentManager.beginTransaction()

    val currentFragment = childFragmentManager.findFragmentById(R.id.unlock_ui_container_view)

    if (!qrCodeUnlockActive && currentFragment != null) {
      fragmentManager.remove(currentFragment)
      // Leaving the lock screen re-runs the same checks as returning from a dialog, such as
      // showing the store selection when no store is set.
      onResumeFromDialogs()
    } else if (qrCodeUnlockActive && currentFragment == null) {
      fragmentManager.replace(R.id.unlock_ui_container_view, QrLockFragment())
    }

    fragmentManager.commit()
  }

  /**
   * Loads the four scanner edge images from the skin into their ImageViews; a null skin passes
   * null sources, and nothing loads while the fragment has no activity.
   */
  private fun applySkin(skin: Skin?) {
    activity?.let { nonNullActivity ->
      skinViewModel.loadImage(nonNullActivity, skin?.scannerBottomImage, binding.scannerBottomImage)
      skinViewModel.loadImage(nonNullActivity, skin?.scannerTopImage, binding.scannerTopImage)
      skinViewModel.loadImage(nonNullActivity, skin?.scannerLeftImage, binding.scannerLeftImage)
      skinViewModel.loadImage(nonNullActivity, skin?.scannerRightImage, binding.scannerRightImage)
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so a permission granted in system settings is picked up when the user
    // comes back.
    checkPermissionsAndInitializeViewState()
  }

  /**
   * Registered as a property initializer, so it exists before the fragment is created, which
   * registerForActivityResult requires.
   */
  val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { granted ->
    ScanAndPayLog.debugLog(TAG, "Permissions granted: $granted")
    viewModel.setCameraPermissionGranted(granted)
  }

  /**
   * postValue sets both flags asynchronously on the main thread after this call, so the reset
   * lands after the navigation request.
   */
  private fun goToCheckoutFromVerification() {
    viewModel.qrCheckoutState.postValue(false)
    viewModel.qrCheckoutVerified.postValue(false)
    navigateSafe(ScanFragmentDirections.actionScanFragmentToCheckout(), null, R.id.scanFragment)
  }

  /**
   * Each error first resets and slides down the loading modal started by the addToReceiptIsLoading
   * observer; onErrorComplete turns an animation failure into completion.
   */
  private fun observeErrorState() {
    viewModel
      .errorObservable()
      .subscribeBy(
        onNext = {
          binding.scanLoadingModal.reset()
          dismissModal(binding.scanLoadingModal).onErrorComplete().subscribe()
          if (it is ScanAndPayException.QrCodeCheckoutWrongStore) {
            // Wrong-store errors go to a navigation dialog with the store id; all other errors go
            // to showScanError.
            showWrongStoreDialog(it)
          } else {
            showScanError(it)
          }
        }
      )
      .addTo(disposables)
  }

  /**
   * The store id from the exception is passed to the dialog under the store_id key.
   */
  private fun showWrongStoreDialog(
    exception: ScanAndPayException.QrCodeCheckoutWrongStore
  ) {
    val storeId = exception.storeId
    findNavController().navigate(
      R.id.wrongStoreDialogFragment,
      bundleOf("store_id" to storeId)
    )
  }

  /**
   * Shows nothing while another dialog is flagged as open or the activity is finishing.
   */
  private fun showScanError(exception: ScanAndPayException) {
    if (viewModel.dialogShown.value == false && activity?.isFinishing == false) {
      context?.let {
        val dialog = ErrorDialogHandler.showFromException(it, exception)
        // The flag is set only when ErrorDialogHandler actually returned a dialog, and the dismiss
        // listener clears it, so the flag follows the dialog's life.
        if (dialog != null) viewModel.dialogShown.value = true
        dialog?.setOnDismissListener {
          viewModel.dialogShown.value = false
        }
      }
    }
  }

  /**
   * Each emitted string is offered as a link: choosing open starts an ACTION_VIEW intent with the
   * string parsed as a Uri, and cancel only closes the dialog.
   */
  private fun observeScannedQRCodeState() {
    viewModel
      .scannedQRCodeObservable()
      .subscribeBy(
        onNext = {
          context?.let { ctx ->
            if (viewModel.dialogShown.value == false && activity?.isFinishing == false) {
              // Set before the dialog is built, so a second emission during construction is
              // blocked by the check above.
              viewModel.dialogShown.value = true
              MaterialAlertDialogBuilder(ctx)
                .setTitle(R.string.snp_scan_dialog_link_title)
                .setMessage(R.string.snp_scan_dialog_link_message)
                .setPositiveButton(R.string.snp_scan_dialog_link_open) { _, _ ->
                  startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
                .setNegativeButton(R.string.snp_scan_dialog_link_cancel, null)
                .setOnDismissListener {
                  viewModel.dialogShown.value = false
                }
                .show()
            }
          }
        }
      )
      .addTo(disposables)
  }

  /**
   * A checkout lock with an empty or missing cart leads to the cancelled screen; with at least one
   * row it goes to checkout.
   */
  private fun observeCheckoutLock() {
    viewModel
      .checkoutLockIdObservable()
      .subscribeBy(
        onNext = {
          val cartRows = viewModel.cart.value?.rows
          if (cartRows.isNullOrEmpty()) {
            navigateSafe(R.id.action_global_checkoutCancelledFragment)
          } else {
            navigateSafe(
              ScanFragmentDirections.actionScanFragmentToCheckout(),
              null,
              R.id.scanFragment
            )
          }
        }
      )
      .addTo(disposables)
  }

  /**
   * For each added product the scanner frame is hidden and the gift flag is set before the rest of
   * the work runs on the IO dispatcher.
   */
  private fun observeAddedProduct() {

    // An EAN that does not parse as a Long counts as no match, so such an item is never a gift;
    // when offerPropositions is null the gift flag stays as it was.
    viewModel.addedProductObservable().subscribeBy(onNext = { scannedItem ->

      binding.scannerFrameGroup.isVisible = false

      offerViewModel.offerPropositions.value?.let { propositions ->
        scannedItem.gift = propositions.any { scannedItem.ean.toLongOrNull()?.let { ean -> it.offer.eans.contains(ean) } == true }
      }

      lifecycleScope.launch(Dispatchers.IO) {
        observeAddedProduct(scannedItem)
      }
    }
    )
      .addTo(disposables)
  }

  /**
   * Determines whether or not the discount animation should be fired.
   *
   * @param scannedItem the product to be checked
   * @return true if discount animation should be fired
   */
  internal fun shouldPlayDiscountAnimation(scannedItem: Row): Boolean {
    // The rule: a discount text that is not blank and a skin animation are both needed. With no
    // EAN list both sides of the final comparison are false, so every discounted item plays it;
    // with a list, only items whose EAN is in it do. For example a list [A] and a scanned B gives
    // true == false, which is false.
    val animationAvailable = skinViewModel.activeSkin.value?.scannerAnimation != null
    val animationHasEanList = skinViewModel.activeSkin.value?.scannerAnimationEans != null
    val animationEanListContainsScannedItem =
      (skinViewModel.activeSkin.value?.scannerAnimationEans ?: emptyList()).contains(scannedItem.ean)
    val scannedItemHasDiscountText = scannedItem.discountText.any { it.isNotBlank() }
    return animationAvailable && scannedItemHasDiscountText && animationHasEanList == animationEanListContainsScannedItem
  }

  /**
   * Shrinks the scanner frame to 75 percent and fades it to half opacity over 150 ms with an
   * anticipate-overshoot curve, then hands the animator to the suspending overload in the
   * lifecycle scope.
   */
  internal fun startScannerFrameAnim() {
    val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, .75f)
    val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, .75f)
    val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, .5f)

    val animator = ObjectAnimator.ofPropertyValuesHolder(binding.scannerFrame, scaleX, scaleY, alpha)
    animator.duration = 150

    animator.interpolator = AnticipateOvershootInterpolator()
    animator.start()

    lifecycleScope.launch {
      startScannerFrameAnim(animator)
    }
  }

  /**
   * Shows a modal by sliding it up from the bottom of the screen.
   *
   * @param view the modal view to show
   * @return Completable that will complete when animation is complete
   */
  private fun showModal(view: View): Completable =
    Completable
      .create { emitter ->
        context?.let { ctx ->
          AnimationUtils.loadAnimation(ctx, R.anim.snp_slide_in_up).apply {
            // The view becomes visible when the slide-in starts, not before, so it never appears
            // at its final place first.
            setAnimationListener(
              object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                  view.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                  emitter.onComplete()
                }
              }
            )
            view.startAnimation(this)
          }
        }
      }
      .subscribeOn(AndroidSchedulers.mainThread())

  /**
   * Total height of both modals plus their vertical margins, for example 200 + 300 + 16 + 16 + 8 +
   * 8 = 548 pixels, which is how far the modals start below their resting place. It is cached on
   * first read, so that read must come after layout, or the zero heights stay cached.
   */
  private val productModalTranslationStartValue: Float by lazy {
    val sustainabilityModalLayoutParams = binding.sustainabilityModal.layoutParams as ConstraintLayout.LayoutParams
    val productModalLayoutParams =
      binding.productModal.layoutParams as ConstraintLayout.LayoutParams
    (
      binding.sustainabilityModal.height +
        binding.productModal.height +
        sustainabilityModalLayoutParams.topMargin +
        sustainabilityModalLayoutParams.bottomMargin +
        productModalLayoutParams.topMargin +
        productModalLayoutParams.bottomMargin
      ).toFloat()
  }

  /**
   * Shows a product modal by sliding them up from the bottom of the screen.
   *
   * @return Completable that will complete when animation is complete
   */
  internal fun showProductModal(): Completable =
    Completable
      .create { emitter ->
        val slideSustainabilityModalUp =
          ObjectAnimator.ofFloat(
            binding.sustainabilityModal,
            "TranslationY",
            productModalTranslationStartValue,
            0f
          )
        // Both modals slide from the same offset to 0, so they move together as one block.
        val slideProductModalUp =
          ObjectAnimator.ofFloat(
            binding.productModal,
            "TranslationY",
            productModalTranslationStartValue,
            0f
          )

        // With the sustainability modal on, it starts 100 ms later and ends at 700 ms against 600
        // ms for the product modal, so it finishes last and its listener completes the
        // Completable.
        val lastToFinish =
          if (sustainabilityPopupInfoEnabled) {
            slideSustainabilityModalUp
          } else {
            slideProductModalUp
          }
        lastToFinish.addListener(ScanFragmentProductModalListener(this, emitter))

        slideSustainabilityModalUp.apply {
          interpolator = AccelerateDecelerateInterpolator()
          startDelay = 100
          duration = 600
        }

        slideProductModalUp.apply {
          interpolator = AccelerateDecelerateInterpolator()
          duration = 600
        }

        // The sustainability modal only moves when the remote-config flag is on; otherwise it
        // keeps whatever translation it had.
        if (sustainabilityPopupInfoEnabled) {
          slideSustainabilityModalUp.start()
        }
        slideProductModalUp.start()
      }

  /**
   * Dismisses a modal by sliding it down out of the bottom of the screen.
   *
   * @param view the modal view to dismiss
   * @return Completable that will complete when animation is complete
   */
  internal fun dismissModal(view: View): Completable =
    Completable
      .create { emitter ->
        AnimationUtils.loadAnimation(context, R.anim.snp_slide_out_down).apply {
          // The view is made INVISIBLE, not GONE, when the slide-out ends, so it keeps its space
          // in the layout.
          setAnimationListener(
            object : Animation.AnimationListener {
              override fun onAnimationStart(animation: Animation?) {
              }

              override fun onAnimationRepeat(animation: Animation?) {
              }

              override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.INVISIBLE
                emitter.onComplete()
              }
            }
          )
          view.startAnimation(this)
        }
      }
      .subscribeOn(AndroidSchedulers.mainThread())

  /**
   * Dismisses the product modal by sliding it down out of the bottom of the screen.
   *
   * @return Completable that will complete when animation is complete
   */
  internal fun dismissProductModal(): Completable =
    Completable
      .create { emitter ->
        val slideSustainabilityModalDown =
          ObjectAnimator.ofFloat(
            binding.sustainabilityModal,
            "TranslationY",
            0f,
            productModalTranslationStartValue
          )
        val slideProductModalDown =
          ObjectAnimator.ofFloat(
            binding.productModal,
            "TranslationY",
            0f,
            productModalTranslationStartValue
          )

        // The listener sits on the product modal in both cases, because its 100 ms start delay
        // makes it end at 700 ms, after the sustainability modal's 600 ms.
        slideProductModalDown.addListener(
          object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
              emitter.onComplete()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
          }
        )

        slideSustainabilityModalDown.apply {
          interpolator = AccelerateDecelerateInterpolator()
          duration = 600
        }

        slideProductModalDown.apply {
          interpolator = AccelerateDecelerateInterpolator()
          startDelay = 100
          duration = 600
        }

        if (sustainabilityPopupInfoEnabled) {
          slideSustainabilityModalDown.start()
        }
        slideProductModalDown.start()
      }

  /**
   * getHitRect fills the rect in the coordinates of the frame's parent, including its current
   * scale and translation.
   */
  fun getScannerFrameWindowCoordinates(): Rect = Rect().apply { binding.scannerFrame.getHitRect(this) }

  /**
   * Nothing is shown without both a context and an activity window.
   */
  private fun showWifiPopupDialog() {
    context?.let { ctx ->
      val window = activity?.window ?: return
      DialogUtil.showWifiDialog(
        window,
        { viewModel.setupWifi(ctx) },
        {
          // The second callback records in the view model that the dialog was shown and clears the
          // visible flag used by the displayWifiDialog observer.
          viewModel.setWifiDialogShown()
          viewModel.wifiDialogVisible = false
        }
      )
    }
  }

  /**
   * Checks status of required permissions and initializes state of associated view model values.
   */
  private fun checkPermissionsAndInitializeViewState() {
    // An existing grant marks the permission granted; if a rationale should be shown it is marked
    // denied without asking again; only in the remaining case is the system prompt launched, whose
    // answer reaches the launcher callback.
    when {
      permissionsUtil.hasCameraPermission() -> {
        viewModel.setCameraPermissionGranted(true)
      }
      shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
        viewModel.setCameraPermissionGranted(false)
      }
      else -> {
        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Lets the view model know whether the scanner screen is in the foreground; onPause sets it
    // back to false.
    viewModel.fragmentInForeground.value = true

    // These subscriptions are made again on every resume because onPause clears them, so the
    // streams are only handled while in the foreground.
    observeErrorState()
    observeAddedProduct()
    observeScannedQRCodeState()
    observeCheckoutLock()
    // Must stay paired with the unregister in onPause; unregistering a receiver that was never
    // registered throws.
    context?.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_LOW))
  }

  override fun onPause() {
    super.onPause()
    viewModel.fragmentInForeground.value = false
    disposables.clear()
    context?.unregisterReceiver(batteryReceiver)
  }

  private fun displayCart() {
    findNavController().navigate(R.id.cartBottomSheetFragment)
  }

  private fun displayContentLabels(
    productName: String,
    brand: String?,
    contentLabels: List<ContentLabel>
  ) {
    // The new sheet is stored in latestInstance before showNow adds it synchronously to the child
    // fragment manager.
    ContentLabelsBottomSheetFragment
      .newInstance(productName, contentLabels, brand).also {
        ContentLabelsBottomSheetFragment.latestInstance = it
      }
      .showNow(childFragmentManager, null)
  }

  override fun onCartFooterClicked() {
    displayCart()
  }

  override fun onCartFooterButtonClicked() {
    // Unlike a tap on the footer itself, the footer button also gives tap feedback before opening
    // the cart.
    viewModel.tapFeedback()
    displayCart()
  }

  override fun showExitCodeClicked() {
    navigateSafe(R.id.action_global_checkoutCompletedFragment)
  }

  fun openSettings() {
    settingsUtil.openDetailedSettingsPage()
  }

  /**
   * When shouldShowWelcomeMessage is true, the welcome popup dialog comes first and the
   * bottom-sheet message follows once it is closed; otherwise the bottom-sheet message is shown
   * directly.
   */
  private fun showWelcomeMessageOrCheckInDialog() {
    viewModel.shouldShowWelcomeMessage().observe(viewLifecycleOwner) { show ->
      if (show) {
        setupWelcomeMessageListener()
        findNavController().navigate(
          ScanFragmentDirections.actionGlobalToWelcomePopupDialogFragment(viewModel.store.value?.welcomePopup)
        )
      } else {
        showWelcomeMessage()
      }
    }
  }

  /**
   * Called before navigating to the popup, so it watches the saved state of this fragment's back
   * stack entry. When a value arrives under welcome_popup_closed, the key is removed so it is not
   * delivered again when this observer is re-registered, and then the bottom-sheet message is
   * shown.
   */
  private fun setupWelcomeMessageListener() {
    findNavController()
      .currentBackStackEntry
      ?.savedStateHandle
      ?.let { handle ->
        handle.getLiveData<Boolean>("welcome_popup_closed")
          .observe(viewLifecycleOwner) {
            handle.remove<Boolean>("welcome_popup_closed")
            showWelcomeMessage()
          }
      }
  }

  /**
   * Runs in the lifecycle scope, so both delays are cancelled with the fragment. The sheet expands
   * after the configured delay and hides again after the configured duration, except for
   * UNMANNED_QR check-in stores, where it stays until dismissWelcomeMessage is called.
   */
  private fun showWelcomeMessage() {
    val bottomSheetBehavior = BottomSheetBehavior.from(binding.welcomeToStoreBottomSheet)
    lifecycleScope.launch {
      delay(remoteConfigRepository.getWelcomeMessageDelay())
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
      if (viewModel.store.value?.activeCheckinProcess != CheckinProcess.UNMANNED_QR) {
        delay(remoteConfigRepository.getWelcomeMessageDuration())
        dismissWelcomeMessage()
      }
    }
  }

  fun dismissWelcomeMessage() {
    val bottomSheetBehavior = BottomSheetBehavior.from(binding.welcomeToStoreBottomSheet)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    // Clearing dialogShown lets error and link dialogs show again once the welcome sheet is gone.
    viewModel.dialogShown.value = false
  }

  private fun showSustainabilityView() {
    // Only one sustainability dialog at a time: a remembered latestInstance blocks a new one.
    if (SustainabilityBottomSheetDialog.latestInstance != null) return

    // The dialog needs both the latest scanned barcode and the latest product; if either is null
    // nothing happens.
    viewModel.latestScannedBarCode.safeLet(viewModel.latestScannedProduct) { barCode, product ->
      viewModel.dialogShown.value = true
      SustainabilityBottomSheetDialog
        .newInstance(
          barcode = barCode,
          image = viewModel.latestSustainabilityDeclarationImageUrl,
          name = product.formattedName,
          manufacturer = product.brand,
          price = product.pricePerQuantityAfterCut.oreToKr().toDouble().format()
        )
        .apply { onDismissListener = DialogInterface.OnDismissListener { viewModel.dialogShown.value = false } }
        .showNow(requireActivity().supportFragmentManager, null)
      viewModel.dialogShown.value = true
    }
  }

  private fun showPaymentOnBoardingDialog() {
    findNavController().navigate(R.id.paymentOnBoardingDialogFragment)
  }

  private fun showQrCheckoutGuide() {
    // qrCheckoutState also decides, in the receipt observer, whether the checkout scanner frame is
    // shown.
    viewModel.qrCheckoutState.postValue(true)
    findNavController().navigate(R.id.qrCheckoutGuideFragmentDialog)
  }

  override fun onOpenCheckoutClicked() {
    // Stores that require a QR payment start show the QR checkout guide first; all others go
    // straight into the checkout graph.
    if (viewModel.store.value?.activePaymentStartRequirement == PaymentStart.QR) {
      viewModel.dialogShown.value = true
      showQrCheckoutGuide()
    } else {
      navigateSafe(R.id.checkout_graph)
    }
  }

  private fun showChangeStoreDialog() {
    findNavController().navigate(R.id.change_store_graph)
  }

  private fun showSelectStoreDialog() {
    val bottomSheetBehavior = BottomSheetBehavior.from(binding.chooseStoreBottomSheet)

    lifecycleScope.launch {
      resetSelectStoreSheet(bottomSheetBehavior)
    }
    // Set at once, while resetSelectStoreSheet presents the sheet asynchronously.
    viewModel.chooseStoreShown.value = true
  }

  fun dismissSelectStoreDialog() {
    val bottomSheetBehavior = BottomSheetBehavior.from(binding.chooseStoreBottomSheet)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    viewModel.chooseStoreShown.value = false
  }

  private fun showCancelPurchaseDialog() {
    // The current store is saved in the view model before the cancel-purchase sheet opens.
    viewModel.saveLatestStore()

    findNavController().navigate(R.id.cancelPurchaseBottomSheetDialog)
  }

  override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    // Any destination other than this fragment, such as the cart bottom sheet, sets dialogShown to
    // true and so suppresses error and link dialogs until the user comes back.
    val isOnScanFragment = destination.id == R.id.scanFragment
    viewModel.dialogShown.value = !isOnScanFragment
    if (isOnScanFragment) {
      onResumeFromDialogs()
    }
  }

  private fun onResumeFromDialogs() {
    // welcomeMessageStoreName is consumed once: it is cleared right after the welcome flow starts,
    // so a later return to this destination does not show it again.
    viewModel.welcomeMessageStoreName?.also {
      showWelcomeMessageOrCheckInDialog()
      viewModel.welcomeMessageStoreName = null
    }

    // Each emission decides the store UI: with no store the select-store sheet opens; with a store
    // the sheet is hidden, the Wi-Fi config is refreshed and a Wi-Fi prompt is requested only if
    // the store has Wi-Fi and its dialog was not shown yet.
    viewModel.getStoreLd().observe(viewLifecycleOwner) { store ->
      ScanAndPayLog.infoLog(TAG, "Store selected: $store")
      store ?: return@observe showSelectStoreDialog()

      dismissSelectStoreDialog()
      viewModel.refreshWifiConfig()
      viewModel.shouldPromptWifi.value = viewModel.storeHasWifi() && !store.wifiDialogShown
    }
  }

  override fun onOpenContentLabelsInfoClicked(
    name: String,
    contentLabels: List<ContentLabel>?,
    brand: String?
  ) {
    // A null label list does nothing, so no empty content-labels sheet is opened.
    contentLabels?.let {
      displayContentLabels(name, brand, it)
    }
  }

  override fun onMenuClicked() {
    findNavController().navigate(R.id.menuBottomSheetDialogFragment)
  }

  override fun onStoreButtonClicked() {
    // Being inside a store, or a store with UNMANNED check-in, leads to cancelling the purchase;
    // otherwise the user selects a store when none is set, or changes it when one is.
    if (viewModel.insideStore.value == true || viewModel.store.value?.checkinProcess == CheckinProcess.UNMANNED) {
      showCancelPurchaseDialog()
    } else {
      if (viewModel.store.value == null) {
        showSelectStoreDialog()
      } else {
        showChangeStoreDialog()
      }
    }
  }

  override fun onCloseClicked() {
    // The close event is logged before the activity finishes, which ends the whole scan-and-pay
    // module screen.
    analytics.closeModuleEvent()
    activity?.finish()
  }
}
