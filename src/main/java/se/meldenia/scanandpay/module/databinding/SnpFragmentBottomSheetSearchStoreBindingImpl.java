/*
 * Keeps the store search sheet's views in step with a ChooseStoreViewModel and forwards two button
 * clicks to a StoreSearchSheetFragment. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Click listeners are installed on a
 * full invalidation, and each click looks up the controller at the moment it arrives.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Binds the store search bottom sheet. The views are found by id (slots 1 to 6, root in slot 0); the
 * no-result text follows the view model's showNoStoresFound, the clear button its showClearSearchInput,
 * and the clear and cancel buttons call the controller.
 */
public class SnpFragmentBottomSheetSearchStoreBindingImpl extends SnpFragmentBottomSheetSearchStoreBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; the constructor's
        // casts rely on these slot numbers, so the two lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outside_edit_text, 1);
        sViewsWithIds.put(R.id.search_store_input, 2);
        sViewsWithIds.put(R.id.search_store_list, 3);
        sViewsWithIds.put(R.id.no_stores_found, 4);
        sViewsWithIds.put(R.id.cancel_search, 5);
        sViewsWithIds.put(R.id.clear_search_input, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpFragmentBottomSheetSearchStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root at 0 plus the six id slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnpFragmentBottomSheetSearchStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 is viewModel.showNoStoresFound and 1 is viewModel.showClearSearchInput.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Source id 1 routes a click to the cancel case in _internalCallbackOnClick, and id 2
        // routes it to the clear case.
        mCallback2 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with the full-invalidation bit. It must run after
        // both listeners exist, because that first bind installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 falls in both visibility masks and the
                // listener block and so covers every earlier bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.choosestore.StoreSearchSheetFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.choosestore.StoreSearchSheetFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 is in neither executeBindings mask, so this rebind updates no view; the new
            // controller is picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-runs both visibility bindings, so they read the new model's LiveData and
            // re-register observers on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The LiveData observer reports BR._all, and bit 0x8 then re-reads only showNoStoresFound.
        // Returning true lets the base schedule the rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNoStoresFound = null;
        boolean showNoStoresFound = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowClearSearchInput = null;
        boolean showClearSearchInput = false;

        // 0xe = a new viewModel (0x2), full invalidation (0x4) or a showNoStoresFound change (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showNoStoresFound
                    viewModelShowNoStoresFound = viewModel.getShowNoStoresFound();
                }
                // Runs even when viewModel is null: passing null drops the observer previously
                // held in slot 0, so an old model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelShowNoStoresFound);
                if (viewModelShowNoStoresFound != null) {
                    // safeUnbox turns a null value into false, so an unset LiveData leaves the
                    // text GONE.
                    showNoStoresFound = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoStoresFound.getValue());
                }
            this.noStoresFound.setVisibility(showNoStoresFound ? View.VISIBLE : View.GONE);
        }
        // 0x16 = a new viewModel (0x2), full invalidation (0x4) or a showClearSearchInput change (0x10).
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showClearSearchInput
                    viewModelShowClearSearchInput = viewModel.getShowClearSearchInput();
                }
                updateLiveDataRegistration(1, viewModelShowClearSearchInput);
                if (viewModelShowClearSearchInput != null) {
                    showClearSearchInput = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowClearSearchInput.getValue());
                }
            // GONE, not INVISIBLE, so the hidden button takes no space in the layout.
            this.clearSearchInput.setVisibility(showClearSearchInput ? View.VISIBLE : View.GONE);
        }
        // Only the full-invalidation bit installs the listeners. They need no update afterwards
        // because each one looks up mController when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelSearch.setOnClickListener(mCallback1);
            this.clearSearchInput.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        se.meldenia.scanandpay.ui.scan.choosestore.StoreSearchSheetFragment controller = mController;
        // While no controller is set both clicks do nothing, and any other source id falls through
        // the switch.
        if (controller != null) {
            switch(sourceId) {
                case 1:
                    controller.onCancelSearchClicked();
                    break;
                case 2:
                    controller.onClearSearchInputClicked();
                    break;
            }
        }
    }
}
