/*
 * Shows the cart as a full-screen bottom sheet, with live rows from CartBottomSheetViewModel and a
 * one-off list of deleted rows, and sends every row action (add, subtract, delete, swipe, item
 * options) to that view model. The popup menus call back through the listener interfaces this
 * class implements. The isFetched observer opens a sustainability or content-labels sheet for the
 * selected row. Call order matters: onAttach resolves the listeners before onCreateView builds
 * RowAdapter with one of them, and onCreate injects viewModelFactory before any lazy view-model
 * delegate is first read.
 */
package se.meldenia.scanandpay.ui.scan.cart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetCartBinding
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.ui.common.FullScreenBottomSheetDialogFragment
import se.meldenia.scanandpay.ui.scan.cart.components.adapter2.DeletedRowAdapter
import se.meldenia.scanandpay.ui.scan.cart.components.adapter2.RowAdapter
import se.meldenia.scanandpay.ui.scan.cart.components.adapter2.RowItemListener
import se.meldenia.scanandpay.ui.scan.cart.popup.CartOptionsMenuFragment
import se.meldenia.scanandpay.ui.scan.cart.popup.ItemMenuPopupFragment
import se.meldenia.scanandpay.ui.scan.cart.util.CartItemDivider
import se.meldenia.scanandpay.ui.scan.cart.util.SwipeToDeleteCallback
import se.meldenia.scanandpay.ui.scan.components.ProductModal
import se.meldenia.scanandpay.ui.scan.components.SustainabilityBottomSheetDialog
import se.meldenia.scanandpay.ui.scan.contentlabels.ContentLabelsBottomSheetFragment
import se.meldenia.scanandpay.ui.shared.viewmodels.OfferViewModel
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel
import se.meldenia.scanandpay.ui.shared.viewmodels.SkinViewModel
import se.meldenia.scanandpay.util.extensions.format
import se.meldenia.scanandpay.util.extensions.oreToKr

class CartBottomSheetFragment : FullScreenBottomSheetDialogFragment(), RowItemListener, CartOptionsMenuFragment.OnEmptyCartButtonClickListener,
        CartOptionsMenuFragment.OnEditCartButtonClickListener,
        ItemMenuPopupFragment.OnRemoveItemButtonClickListener,
        ItemMenuPopupFragment.OnSustainabilityButtonClickListener,
        ItemMenuPopupFragment.OnContentLabelsButtonClickListener
    {

    // Assigned in onCreateView; onViewCreated and both setup methods read it, so they must run
    // after inflation.
    private lateinit var binding: SnpFragmentBottomSheetCartBinding

    // Resolved in onAttach and invoked by the checkout button only after the sheet has been
    // removed.
    private var onCheckoutButtonClickedListener: OnCheckoutButtonClickedListener? = null

    // Created in onCreateView before setupProductList attaches it to the RecyclerView; the
    // observers in onViewCreated then feed it rows, edit state and the badge image.
    internal lateinit var adapter: RowAdapter
    // Initialized only when deletedRows is non-empty at view creation, so nothing else may touch
    // it unless that held.
    private lateinit var deletedRowAdapter: DeletedRowAdapter

    private var onContentLabelsInfoClickedListener: ProductModal.OnContentLabelsInfoClickedListener? = null

    override fun getTheme() = R.style.SnpCustomBottomSheetDialogTheme

    // Filled in onCreate through MainActivity's component; if the host is not MainActivity,
    // nothing injects it.
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    // viewModel and receiptViewModel are scoped to this fragment, while skinViewModel and
    // offerViewModel are shared with the activity.
    internal val viewModel: CartBottomSheetViewModel by viewModels { viewModelFactory }
    private val skinViewModel: SkinViewModel by activityViewModels { viewModelFactory }
    private val offerViewModel: OfferViewModel by activityViewModels { viewModelFactory }
    private val receiptViewModel: ReceiptViewModel by viewModels{ viewModelFactory }

    // Implemented by the host, either the context or the parent manager's primary navigation
    // fragment.
    internal interface OnCheckoutButtonClickedListener {
        fun onOpenCheckoutClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val primaryNavFragment = parentFragmentManager.primaryNavigationFragment

        // The primary navigation fragment must implement the listener; the context is still preferred when it does too
        onCheckoutButtonClickedListener = primaryNavFragment as? OnCheckoutButtonClickedListener
            ?: throw ClassCastException("$context must implement OnCheckoutButtonClickedListener")

        // This second assignment replaces the first, so a context that implements the interface
        // wins over the primary navigation fragment.
        onCheckoutButtonClickedListener = if (context is OnCheckoutButtonClickedListener) {
            context
        } else primaryNavFragment as? OnCheckoutButtonClickedListener

        // Same preference for the content-labels listener: the context if it implements it,
        // otherwise the primary navigation fragment cast directly, which throws ClassCastException
        // if it does not implement it.
        onContentLabelsInfoClickedListener = if (context is ProductModal.OnContentLabelsInfoClickedListener) {
            context
        } else primaryNavFragment as ProductModal.OnContentLabelsInfoClickedListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout gets this fragment as controller plus both fragment-scoped view models, so
        // its expressions can call this class's public methods.
        binding = SnpFragmentBottomSheetCartBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            controller = this@CartBottomSheetFragment
            viewModel = this@CartBottomSheetFragment.viewModel
            receiptViewModel = this@CartBottomSheetFragment.receiptViewModel

            cartOptionsButton.setOnClickListener {
                openOptionsMenu()
            }

            // dismissNow removes the sheet synchronously, so it is gone before the listener opens
            // checkout.
            checkoutButton.setOnClickListener {
                this@CartBottomSheetFragment.viewModel.tapFeedback()
                dismissNow()
                onCheckoutButtonClickedListener?.onOpenCheckoutClicked()
            }

            productList.clipToOutline = true

            // The list does not drive nested scrolling; scroll position comes from
            // binding.scrollView, whose offset controls the top gradient below.
            productList.isNestedScrollingEnabled = false
        }

        adapter = RowAdapter(this, onContentLabelsInfoClickedListener)

        setupProductList(binding.productList)
        setupDeletedProducts(binding.productListDeleted)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The gradient is hidden while scrollY is 10 or less, e.g. scrollY 10 hides it and 11
        // shows it.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= 10)
                binding.topGradient.visibility = View.INVISIBLE
            else
                binding.topGradient.visibility = View.VISIBLE
        }

        // Copies the offer propositions once per view creation; later changes in offerViewModel do
        // not reach this view model through this line.
        viewModel.offerPropositions.value = offerViewModel.offerPropositions.value

        // On each emission, every row is copied and updatedPrice is set when its ean is in
        // updatedProducts, so the flag lives on the copies handed to the adapter.
        viewModel.completeRows.observe(viewLifecycleOwner) { it ->
            val updateRowProducts = viewModel.updatedProducts
            val rowsWithUpdatedItems = it.map { row ->
                row.copy().apply { updatedPrice = updateRowProducts.contains(row.ean) }
            }
            adapter.submitList(rowsWithUpdatedItems)
            // An empty cart hides the product list entirely.
            binding.productList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.isEditing.observe(viewLifecycleOwner, adapter::editing::set)

        skinViewModel.cartOfferBadgeImage.observe(viewLifecycleOwner, adapter::setOfferBadgeImageRef)

        // Opens a sheet only when isFetched is true and a row is selected: a true
        // openSustainability gives the sustainability sheet, a false one gives content labels, and
        // null gives neither. A sheet whose latestInstance is still set is not opened again.
        viewModel.isFetched.observe(viewLifecycleOwner) { isFetched ->
            val selectedRow = viewModel.selectedRow

            if (isFetched && selectedRow != null) {
                if (SustainabilityBottomSheetDialog.latestInstance == null && viewModel.openSustainability.value == true) {
                    with(
                        SustainabilityBottomSheetDialog.newInstance(
                            viewModel.selectedRow!!.ean,
                            viewModel.latestSustainabilityDeclarationImageUrl,
                            viewModel.selectedRow?.formattedName,
                            viewModel.selectedRow?.brand,
                            viewModel.selectedRow!!.pricePerQuantityAfterCut.oreToKr().toDouble().format()
                        )
                    ) {
                        // Only the sustainability path resets isFetched before showing; the
                        // content-labels path leaves it true.
                        this@CartBottomSheetFragment.viewModel.setIsFetchedState(false)
                        SustainabilityBottomSheetDialog.latestInstance = this
                        showNow(this@CartBottomSheetFragment.requireActivity().supportFragmentManager, null)
                    }
                } else if (ContentLabelsBottomSheetFragment.latestInstance == null && viewModel.openSustainability.value == false) {
                    with(
                        ContentLabelsBottomSheetFragment.newInstance(
                            selectedRow.formattedName,
                            viewModel.latestContentLabels,
                            selectedRow.brand
                        )
                    ) {
                        ContentLabelsBottomSheetFragment.latestInstance = this
                        showNow(this@CartBottomSheetFragment.requireActivity().supportFragmentManager, null)
                    }

                }

            }
        }
    }

    private fun setupProductList(productList: RecyclerView) {
        val layoutManager = LinearLayoutManager(requireContext())
        // Reversed layout puts currentList[0] at the bottom, so the first row sits lowest on
        // screen.
        layoutManager.reverseLayout = true
        productList.layoutManager = layoutManager

        object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                viewModel.tapFeedback()
                viewModel.apply {
                    // The swiped holder's absoluteAdapterPosition indexes currentList, and the
                    // whole row is removed whatever its item count.
                    removeAllProductsOfType(adapter.currentList[viewHolder.absoluteAdapterPosition])
                }
            }
        }.apply {
            ItemTouchHelper(this).attachToRecyclerView(productList)
        }

        // With no item animator, list updates change rows without animation.
        productList.itemAnimator = null

        productList.addItemDecoration(CartItemDivider(requireContext(), resources))
        productList.adapter = adapter
    }

    private fun setupDeletedProducts(productListDeleted: RecyclerView) {
        // Checked only when the view is built, so rows deleted while the sheet is open appear only
        // after the view is recreated.
        if (viewModel.deletedRows.isNotEmpty()) {
            deletedRowAdapter = DeletedRowAdapter(this, onContentLabelsInfoClickedListener)
            deletedRowAdapter.submitList(viewModel.deletedRows)
            productListDeleted.visibility = View.VISIBLE
            productListDeleted.adapter = deletedRowAdapter
            productListDeleted.addItemDecoration(CartItemDivider(requireContext(), resources))
        }
    }

    // The confirm flag is ignored and the row is removed without a prompt.
    override fun onDeleteClicked(row: Row, confirm: Boolean) {
        viewModel.tapFeedback()
        viewModel.removeAllProductsOfType(row)
    }

    override fun onSubtractClicked(row: Row) {
        // Only removing the last unit asks first, and choosing no leaves the row unchanged. With 3
        // items the count just drops to 2.
        if (row.numberOfItems == 1) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.snp_scan_bottom_cart_remove_product_title)
                .setPositiveButton(R.string.snp_scan_bottom_cart_remove_product_yes) { _, _ ->
                    viewModel.removeProduct(row)
                }
                .setNegativeButton(R.string.snp_scan_bottom_cart_remove_product_no) { _, _ -> }
                .show()
        } else {
            viewModel.removeProduct(row)
        }
    }

    override fun onAddClicked(row: Row) {
        viewModel.addProduct(row.ean)
    }

    // selectedRow is set before the popup opens, so removeItemNoPrompt and the isFetched observer
    // know which row the popup acted on.
    override fun onItemOptionsClicked(row: Row) {
        viewModel.tapFeedback()
        viewModel.selectedRow = row
        // Membership in deleted rows is decided by ean alone, so a live row sharing an ean with a
        // deleted one counts as deleted.
        val inDeletedRows = viewModel.deletedRows.map { it.ean }.contains(row.ean)
        ItemMenuPopupFragment(row, inDeletedRows).showNow(childFragmentManager, "ItemPopup")
    }

    override fun removeItemNoPrompt() {
        // Does nothing when no row is selected; otherwise removes all of that product and clears
        // the selection.
        viewModel.selectedRow?.let {
            viewModel.removeAllProductsOfType(it)
            viewModel.selectedRow = null
        }
    }

    // The sheet itself opens in the isFetched observer, which picks sustainability when
    // openSustainability is true.
    override fun openSustainability() {
        viewModel.openSustainability()
    }

    override fun openContentLabelsInfo() {
        viewModel.openContentLabelsInfo()
    }

    override fun emptyCart() {
        // Only the positive button empties the cart; it closes both the dialog and this cart
        // sheet.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.snp_scan_bottom_cart_empty_cart_dialog_title)
            .setMessage(R.string.snp_scan_bottom_cart_empty_cart_dialog_description)
            .setPositiveButton(R.string.snp_scan_bottom_cart_empty_cart_dialog_yes) { dialog, _ ->
                viewModel.emptyCart()
                dialog.dismiss()
                // Inside the lambda, this is the fragment, so the cart sheet closes as well.
                this.dismiss()
            }
            .setNegativeButton(R.string.snp_scan_bottom_cart_empty_cart_dialog_no) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun editCart() {
        // Flips edit mode, which the isEditing observer pushes into adapter.editing.
        viewModel.toggleChangeState()
    }

    fun onCloseClicked() {
        // Clearing the selection keeps a later isFetched emission from opening a sheet for a row
        // from this session.
        viewModel.selectedRow = null
        dismiss()
    }

    fun openOptionsMenu() {
        viewModel.tapFeedback()
        // While editing, the options button ends edit mode instead of opening the menu.
        if (viewModel.isEditing.value == true) {
            viewModel.toggleChangeState()
        } else {
            CartOptionsMenuFragment().show(childFragmentManager, "Options")
        }
    }
}
