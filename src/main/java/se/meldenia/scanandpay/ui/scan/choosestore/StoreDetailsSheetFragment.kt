/*
 * Shows a pending store's details in a sheet and starts shopping there: directions, BankID login,
 * an age check, receipt creation and a QR or Bluetooth door unlock. ChooseStoreViewModel lives in
 * the parent fragment's view model store, so this sheet and its parent share the same pending
 * store and login state. ScanViewModel is shared with the activity and carries results back to the
 * scan screen. Injection runs in onCreate, before onCreateView first resolves the lazy view models
 * through the factory. Every action that starts shopping creates a receipt first and only
 * navigates once that result succeeds.
 */
package se.meldenia.scanandpay.ui.scan.choosestore

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentStoreDetailsSheetBinding
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.ui.common.ErrorDialogHandler
import se.meldenia.scanandpay.ui.menu.store.components.SwipeButton
import se.meldenia.scanandpay.ui.scan.ScanViewModel
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SecurityHelper
import se.meldenia.scanandpay.util.extensions.notNull
import se.meldenia.scanandpay.util.extensions.safeLet

class StoreDetailsSheetFragment : Fragment(), SwipeButton.OnSlideToUnlockEventListener {

    @Inject
    lateinit var authenticationHelper: AuthenticationHelper

    @Inject
    lateinit var securityHelper: SecurityHelper

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    val scanViewModel: ScanViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to the parent fragment, so a parent is required; CreationExtras.Empty gives the
     * factory no extras.
     */
    val viewModel: ChooseStoreViewModel by createViewModelLazy(
        ChooseStoreViewModel::class,
        { requireParentFragment().viewModelStore }, { CreationExtras.Empty }, { viewModelFactory })

    /**
     * Null under any other parent, and then close() does nothing.
     */
    private val mapBottomSheetDialogFragment: MapBottomSheetDialogFragment?
        get() = parentFragment as? MapBottomSheetDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = SnpFragmentStoreDetailsSheetBinding.inflate(inflater).also { binding ->
        binding.lifecycleOwner = viewLifecycleOwner
        binding.controller = this
        binding.viewModel = viewModel

        // Finishing the swipe calls onSlideToUnlockDone, which opens the Bluetooth lock.
        binding.unlockButton.listener = this

        // Prevent scrolling issue
        binding.unlockButtonIntercept.setOnTouchListener { _, _ ->
            (binding.root.parent as FrameLayout).requestDisallowInterceptTouchEvent(true)
            // The parent FrameLayout is told not to intercept, so the swipe is not taken over by
            // scrolling; returning false leaves the event unconsumed and dispatch goes on.
            false
        }
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A repeated identical URL does not relaunch BankID, and a null URL is skipped.
        viewModel.bankIdLaunchUrl.distinctUntilChanged().observe(viewLifecycleOwner) { url ->
            securityHelper.launchBankID(requireActivity(), url ?: return@observe)
        }

        // Consecutive equal errors produce one log entry and one generic dialog.
        viewModel.bankIdError.distinctUntilChanged().notNull().observe(viewLifecycleOwner) { error: Throwable? ->
            ScanAndPayLog.errorLog(TAG, "Bank Id Login error", error)

            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.snp_unknown_error_dialog_title)
                .setMessage(R.string.snp_unknown_error_dialog_message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    /**
     * Opens Maps directions through ACTION_VIEW; for example, latitude 59.3 and longitude 18.0
     * give destination=59.3,18.0. With no pending store nothing happens.
     */
    fun locate() {
        viewModel.pendingStore.value?.let {
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${it.latitude},${it.longitude}"))

            startActivity(intent)
        }
    }

    fun startScan() {
        // Needs both the pending store and the stored age; a customer aged 16 at a store that
        // refuses them with ageLimit 18 gets the under-age dialog with 18.
        safeLet(viewModel.pendingStore.value, securityHelper.getStoredAge()) { pendingStore: Store, age: Int ->
            if (pendingStore.isAllowedToShop(age)) {
                viewModel.createReceipt().observe(viewLifecycleOwner) { result ->
                    if (handleResult(result)) {
                        // The store name is handed to ScanViewModel for its welcome message before
                        // leaving this screen.
                        scanViewModel.welcomeMessageStoreName = pendingStore.name

                        // With inclusive false, scanFragment stays on the back stack and becomes
                        // the visible destination.
                        findNavController().popBackStack(R.id.scanFragment, false)
                    }
                }
            } else {
                context?.let {
                    ErrorDialogHandler.showFromException(
                        it,
                        ScanAndPayException.StoreCustomerUnderAgedException(pendingStore.ageLimit ?: return@safeLet)
                    )
                }
            }
        }
    }

    fun login() = viewModel.startBankIdLogin()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The flag is saved only when it has a value.
        viewModel.loginInProgress.value?.let { loginStarted ->
            outState.putBoolean(LOGIN_STARTED, loginStarted)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // getBoolean falls back to false, so a bundle without the key resets loginInProgress to
        // false.
        savedInstanceState?.getBoolean(LOGIN_STARTED)?.let { loginStarted ->
            viewModel.loginInProgress.value = loginStarted
        }
    }

    override fun onResume() {
        super.onResume()

        // Polling runs on every resume, including when the user returns after launchBankID has
        // opened another activity.
        viewModel.pollBankIdLogin()
    }

    fun close() {
        mapBottomSheetDialogFragment?.dismissStoreDetailsSheet()
    }

    /**
     * Returns true only on success; a failure is logged, shows a generic dialog when a context
     * exists, and returns false either way.
     */
    private fun handleResult(result: Result<*>): Boolean {
        if (result.isFailure) {
            ScanAndPayLog.errorLog(TAG, "Create receipt error", result.exceptionOrNull())

            context?.let {
                MaterialAlertDialogBuilder(it)
                    .setTitle(R.string.snp_unknown_error_dialog_title)
                    .setMessage(R.string.snp_unknown_error_dialog_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            } ?: return false
        }

        return result.isSuccess
    }

    override fun onSlideToUnlockDone() {
        openBluetoothLock()
    }

    fun openQrLock() {
        viewModel.createReceipt().observe(viewLifecycleOwner) { result ->
            if (handleResult(result)) {
                // The pending store id, which may be null, is passed on before returning to the
                // scan screen.
                scanViewModel.showQrCodeUnlock(viewModel.pendingStore.value?.id)

                findNavController().popBackStack(R.id.scanFragment, false)
            }
        }
    }

    private fun openBluetoothLock() {
        viewModel.createReceipt().observe(viewLifecycleOwner) { result ->
            if (handleResult(result)) {
                // bundleOf accepts the Store only if it is a type a Bundle can hold; otherwise it
                // throws IllegalArgumentException.
                findNavController().navigate(
                    R.id.doorLockFragment,
                    bundleOf(
                        "isEntering" to true,
                        "selectedStore" to viewModel.pendingStore.value
                    )
                )
            }
        }
    }

    companion object {
        val TAG: String = StoreDetailsSheetFragment::class.java.simpleName

        /**
         * Key for the login-in-progress flag in the saved instance state.
         */
        const val LOGIN_STARTED = "login_started"
    }
}
