/*
 * Connects the purchase details screen to a PurchaseDetailsViewModel and a
 * PurchaseDetailsFragment. The receipt and date LiveData are observed through slots 0 and 1. An
 * observed change reaches onFieldChange, which sets that slot's dirty bit and leads to a rebind,
 * where executeBindings first reads the values and then writes the two TextViews. The share and
 * navigation clicks go through one callback that switches on a source id and calls whichever
 * controller is set at click time.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.module.generated.callback.OnClickListener;
import se.meldenia.scanandpay.ui.purchase.details.PurchaseDetailsFragment;
import se.meldenia.scanandpay.ui.purchase.details.PurchaseDetailsViewModel;

/**
 * Binds the purchase details screen: the receipt text and the date title follow the view model's
 * LiveData, and the share button and the toolbar's back arrow call the controller.
 */
public class SnpFragmentPurchaseDetailsBindingImpl extends SnpFragmentPurchaseDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.receipt, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.barcode_bottom_guideline, 5);
        sViewsWithIds.put(R.id.guideline_begin, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.toolbar_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public SnpFragmentPurchaseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the seven ids above at 1 to 7, and the toolbar at 8, which has
        // no id entry here and so is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SnpFragmentPurchaseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 is viewModel.purchaseReceipt and 1 is viewModel.purchaseDate.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source id 1 is the share button and id 2 is the toolbar's navigation arrow, matching the
        // switch in _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit 0x10 alone; it falls in both value masks and
                // the listener block, so no other bit adds anything.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false; a value of the wrong type throws ClassCastException at its
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((PurchaseDetailsViewModel) variable);
        }
        else if (BR.controller == variableId) {
            setController((PurchaseDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PurchaseDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both value masks, so a new model makes executeBindings re-read the
            // receipt and the date and re-register both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable PurchaseDetailsFragment Controller) {
        // The click handler reads mController at click time, so no rebind flag is needed.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData observers report BR._all, and any other field id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        // When the receipt changes, bit 0x1 re-reads only the receipt. Returning
                        // true lets the base schedule the rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        // When the date changes, bit 0x2 re-reads only the title.
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so changes that arrive during this pass set bits
            // for the next one.
            mDirtyFlags = 0;
        }
        PurchaseDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPurchaseReceipt = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPurchaseDate = null;
        java.lang.String viewModelPurchaseReceiptGetValue = null;
        java.lang.String viewModelPurchaseDateGetValue = null;

        // 0x15 = flags 0, 2 and 4: a receipt change, a new viewModel, or full invalidation.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.purchaseReceipt
                    viewModelPurchaseReceipt = viewModel.getPurchaseReceipt();
                }
                // Called even with a null model: a null LiveData drops the slot-0 observer of any
                // previous model.
                updateLiveDataRegistration(0, viewModelPurchaseReceipt);
                if (viewModelPurchaseReceipt != null) {
                    // A null LiveData value stays null and is passed to setText unchanged.
                    viewModelPurchaseReceiptGetValue = viewModelPurchaseReceipt.getValue();
                }
        }
        // 0x16 = flags 1, 2 and 4.
        if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.purchaseDate
                    viewModelPurchaseDate = viewModel.getPurchaseDate();
                }
                updateLiveDataRegistration(1, viewModelPurchaseDate);
                if (viewModelPurchaseDate != null) {
                    viewModelPurchaseDateGetValue = viewModelPurchaseDate.getValue();
                }
        }
        // The writes come after both reads and use the same masks, so a TextView is set only when
        // its value was re-read. For example, a date change alone gives dirtyFlags 0x2, which hits
        // 0x16 but not 0x15, so only the title is written.
        if ((dirtyFlags & 0x15L) != 0) {
            this.receipt.setText(viewModelPurchaseReceiptGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.title.setText(viewModelPurchaseDateGetValue);
        }
        // Installed only on a full invalidation, that is, the first bind or a later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.share.setOnClickListener(mCallback1);
            this.toolbar2.setNavigationOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PurchaseDetailsFragment controller = mController;
        // While no controller is set both clicks are ignored, and source ids other than 1 and 2
        // fall through.
        if (controller != null) {
            switch(sourceId) {
                case 1:
                    controller.onShareReceiptClicked();
                    break;
                case 2:
                    controller.onBackPressed();
                    break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.purchaseReceipt
        flag 1 (0x2L): viewModel.purchaseDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): controller
        flag 4 (0x10L): null
    flag mapping end*/
}
