/*
 * Shows a searchable store list inside a parent bottom sheet and shares one ChooseStoreViewModel
 * with that parent. A ConcatAdapter stacks a header and list of previous stores above a header and
 * list of all stores, and the previous section is added or removed as showPreviousStores changes.
 * Each text change filters the store list, passes the text to the view model and retitles the
 * store header with the match count. Selecting a store dismisses the sheet through the parent and
 * hands the store's documentId to the view model. Injection in onCreate must come before the view
 * model is first read, because its factory is an injected field.
 */
package se.meldenia.scanandpay.ui.scan.choosestore

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.ConcatAdapter
import javax.inject.Inject
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetSearchStoreBinding
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.ui.common.HeaderAdapter
import se.meldenia.scanandpay.ui.menu.store.components.OnListItemSelectedListener
import se.meldenia.scanandpay.ui.menu.store.components.StoreListAdapter
import se.meldenia.scanandpay.util.KeyboardUtil

class StoreSearchSheetFragment : Fragment(), OnListItemSelectedListener {

    private var _binding: SnpFragmentBottomSheetSearchStoreBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout or after onDestroy has set
     * _binding to null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var keyboardUtil: KeyboardUtil

    private val previousTitleAdapter: HeaderAdapter = HeaderAdapter()
    private val previousStoresAdapter: StoreListAdapter = StoreListAdapter(
        mutableListOf(),
        this
    )
    private val storeTitleAdapter: HeaderAdapter = HeaderAdapter()
    private val storeAdapter: StoreListAdapter = StoreListAdapter(
        mutableListOf(),
        this
    )
    /**
     * With view types not isolated, child adapters that report the same view type share one view
     * type and its recycled views across sections.
     */
    private val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
    /**
     * The order here sets the on-screen order: previous header, previous stores, store header, all
     * stores.
     */
    private val adapter = ConcatAdapter(
        config,
        previousTitleAdapter,
        previousStoresAdapter,
        storeTitleAdapter,
        storeAdapter
    )
    /**
     * Stored in the parent fragment's ViewModelStore, so this fragment and its parent get the same
     * instance; requireParentFragment throws if there is no parent. The factory lambda reads
     * viewModelFactory, which is only set once onCreate has injected it.
     */
    val viewModel: ChooseStoreViewModel by createViewModelLazy(
        viewModelClass = ChooseStoreViewModel::class,
        storeProducer = { requireParentFragment().viewModelStore },
        extrasProducer = { CreationExtras.Empty },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Null when the parent is missing or of another type; every call through it is then skipped.
     */
    private val mapBottomSheetDialogFragment: MapBottomSheetDialogFragment?
        get() = this.parentFragment as? MapBottomSheetDialogFragment

    /**
     * If the activity is not a MainActivity or its component is null, nothing is injected and the
     * first use of viewModel or keyboardUtil throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SnpFragmentBottomSheetSearchStoreBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.controller = this
        binding.viewModel = viewModel
        // Each header adapter holds a single string, which is the title row of its section.
        previousTitleAdapter.submitList(
            listOf(getString(R.string.snp_choose_store_previous_list_title))
        )
        storeTitleAdapter.submitList(
            listOf(getString(R.string.snp_choose_store_list_title))
        )
        binding.searchStoreList.adapter = adapter
        binding.searchStoreInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, including the clear done by onClearSearchInputClicked, so
                // emptying the field resets the filter and the title.
                s?.toString()?.let { searchText ->
                    performSearch(searchText)
                    viewModel.showClearSearchInput.value = searchText.isNotEmpty()
                }
            }
        })
        binding.searchStoreInput.setOnEditorActionListener { v, actionId, event ->
            val handled = if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clearSearchFocus()
                true
            } else {
                false
            }
            handled
        }
        // Returns false so the EditText still handles the touch itself and takes focus; on
        // ACTION_UP the parent's showSearchSheet is called with false.
        binding.searchStoreInput.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                mapBottomSheetDialogFragment?.showSearchSheet(false)
                v.performClick()
            }
            false
        }
        // A press on the area outside the field drops focus and hides the keyboard; returning
        // false leaves the touch unconsumed.
        binding.outsideEditText.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                clearSearchFocus()
            }
            false
        }

        // Two leading spaces: the span covers index 0 to 1, so the first space is drawn as the
        // search icon and the second keeps the icon apart from the hint text.
        val builder = SpannableStringBuilder("  ${getString(R.string.snp_choose_store_search_hint)}")
        val endDrawable = ImageSpan(
            inflater.context,
            R.drawable.snp_ic_search,
            ImageSpan.ALIGN_BASELINE
        )
        builder.setSpan(endDrawable, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.searchStoreInput.hint = builder

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.location.observe(viewLifecycleOwner) { location ->
            storeAdapter.updateDistances(location)
            previousStoresAdapter.updateDistances(location)
        }
        viewModel.showPreviousStores.observe(viewLifecycleOwner) {
            if (it) {
                // Indices 0 and 1 keep the previous-stores section above the all-stores section.
                adapter.addAdapter(0, previousTitleAdapter)
                adapter.addAdapter(1, previousStoresAdapter)
            } else {
                adapter.removeAdapter(previousTitleAdapter)
                adapter.removeAdapter(previousStoresAdapter)
            }
        }
        viewModel.previousStores.observe(viewLifecycleOwner) {
            previousStoresAdapter.updateList(it, null, true)
        }
        viewModel.stores.observe(viewLifecycleOwner) {
            storeAdapter.updateList(it)
        }
        viewModel.searchIsExpanded.observe(viewLifecycleOwner) { isExpanded ->
            if (!isExpanded) {
                clearSearchFocus()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Filtering runs first so itemCount already counts the matches: if "caf" leaves 3 stores,
     * showNoStoresFound becomes false and the title is formatted with "3"; with no matches it
     * becomes true and the title gets "0".
     */
    private fun performSearch(searchText: String) {
        storeAdapter.filterStores(searchText)
        viewModel.setSearchText(searchText)

        viewModel.showNoStoresFound.value = storeAdapter.itemCount == 0

        if (searchText.isEmpty()) {
            storeTitleAdapter.submitList(listOf(getString(R.string.snp_choose_store_list_title)))
        } else {
            storeTitleAdapter.submitList(
                listOf(
                    getString(
                        R.string.snp_choose_store_list_title_search,
                        "${storeAdapter.itemCount}"
                    )
                )
            )
        }
    }

    /**
     * The position is not used; the store is identified to the view model only by its documentId.
     */
    override fun itemSelected(position: Int, store: Store) {
        mapBottomSheetDialogFragment?.dismissSearchSheet()
        viewModel.selectStore(store.documentId)
    }

    /**
     * Clearing first fires onTextChanged with an empty string, which restores the full list and
     * default title before the sheet is dismissed.
     */
    fun onCancelSearchClicked() {
        onClearSearchInputClicked()
        mapBottomSheetDialogFragment?.dismissSearchSheet()
    }

    fun onClearSearchInputClicked() {
        binding.searchStoreInput.text.clear()
    }

    companion object {
        val TAG: String = StoreSearchSheetFragment::class.java.simpleName
    }

    /**
     * Called from the search IME action, from touches outside the field and when the sheet
     * collapses.
     */
    fun clearSearchFocus() {
        binding.searchStoreInput.clearFocus()
        keyboardUtil.closeKeyboard(binding.searchStoreInput)
    }
}
