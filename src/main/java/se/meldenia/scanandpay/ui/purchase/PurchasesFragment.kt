/*
 * Shows the user's purchase history as a paged list and opens a purchase's details when one is
 * tapped. Dependencies are injected from the hosting MainActivity's component in onCreate, before
 * the view model is first read. onCreateView inflates the binding, hands it the view model, the
 * view lifecycle and this fragment as controller, and attaches the shared adapter to the list.
 * onViewCreated then feeds the view model's paged receipts into that adapter and watches load
 * states to drive the progress bar and log errors.
 */
package se.meldenia.scanandpay.ui.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.databinding.SnpFragmentPurchaseHistoryBinding
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.ui.common.ApplyStatusBarTopMarginInsetListener
import se.meldenia.scanandpay.ui.purchase.components.OnPurchaseClickedListener
import se.meldenia.scanandpay.ui.purchase.components.PurchaseAdapter
import se.meldenia.scanandpay.ui.purchase.components.PurchaseItem
import se.meldenia.scanandpay.ui.scan.cart.util.CartItemDivider
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.extensions.navigateSafe

class PurchasesFragment : Fragment(), OnPurchaseClickedListener {

    private val TAG = "PurchasesFragment"

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var authenticationHelper: AuthenticationHelper

    /**
     * The factory is read lazily on first access, so injection in onCreate must already have run;
     * otherwise the lateinit field throws.
     */
    private val viewModel: PurchasesViewModel by viewModels { viewModelFactory }

    private var binding: SnpFragmentPurchaseHistoryBinding? = null

    /**
     * Created once per fragment instance, so it outlives each view and is reattached whenever
     * onCreateView runs again.
     */
    private val adapter = PurchaseAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SnpFragmentPurchaseHistoryBinding.inflate(inflater)
        binding?.apply {
            viewModel = this@PurchasesFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            controller = this@PurchasesFragment
            setupPurchaseHistoryList(purchases)
            purchases.clipToOutline = true

            toolbar2.setOnApplyWindowInsetsListener(ApplyStatusBarTopMarginInsetListener())
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives, so
            // only the latest stream feeds the list.
            viewModel.localReceipts.collectLatest { adapter.submitData(it) }
        }
        initState()
    }

    private fun initState() {
        // The spinner shows only while a refresh is loading and initialPurchaseLoad is still true.
        // That flag is cleared by the first non-loading state with no error, so later refreshes
        // show no spinner.
        adapter.addLoadStateListener { loadState ->

            if (loadState.refresh is LoadState.Loading && viewModel.initialPurchaseLoad) {
                binding?.progressBar?.visibility = View.VISIBLE
            } else {
                binding?.progressBar?.visibility = View.GONE

                // Checked in the order prepend, append, refresh. If both append and refresh
                // failed, only the append error is reported.
                val error = when {
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }

                if (error === null) viewModel.initialPurchaseLoad = false

                // A failed load is only logged, and initialPurchaseLoad stays true, so the next
                // refresh shows the spinner again.
                error?.let { ScanAndPayLog.errorLog(TAG, "Add LoadState Listener Error: $error") }
            }
        }
    }

    private fun setupPurchaseHistoryList(purchaseHistoryList: RecyclerView) {
        purchaseHistoryList.layoutManager = LinearLayoutManager(requireContext())
        purchaseHistoryList.addItemDecoration(CartItemDivider(requireContext(), resources))
        purchaseHistoryList.adapter = adapter
    }

    override fun onPurchaseClicked(purchase: PurchaseItem) {
        val directions =
            PurchasesFragmentDirections.actionPurchaseFragmentToPurchaseDetailsFragment(purchase.receiptId)
        navigateSafe(directions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the load-state listener uses safe
        // calls, so it then changes nothing.
        binding = null
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }
}
