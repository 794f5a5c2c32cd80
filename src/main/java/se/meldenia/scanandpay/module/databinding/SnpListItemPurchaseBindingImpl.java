/*
 * Fills a purchase row from a PurchaseItem, showing its created date as text, its store id and its
 * total formatted by a shared extension. It also routes clicks on the row to an
 * OnPurchaseClickedListener. The setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears them under the lock. Text is refreshed for bit 0x1
 * (item) or 0x4 (full rebind). The click listener is attached only on a full rebind. At click time
 * the handler reads the current item and listener from the fields, so replacing either one needs
 * no view update.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpListItemPurchaseBindingImpl extends SnpListItemPurchaseBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The caret has no binding expression, so mapBindings finds it by id and puts it in slot
        // 4.
        sViewsWithIds.put(R.id.caret, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SnpListItemPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 the root, 1 the date, 2 the store name, 3 the total text and 4
        // the caret, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnpListItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.date.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.storeName.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // One click callback with source id 1 is created for the row. It is attached to the root
        // during the first full rebind.
        mCallback1 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. It covers both the texts and the click listener, so
                // earlier bits are not needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted. Any other id returns false so the caller knows it was not
        // applied.
        if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.purchase.components.PurchaseItem) variable);
        }
        else if (BR.purchaseClickedListener == variableId) {
            setPurchaseClickedListener((se.meldenia.scanandpay.ui.purchase.components.OnPurchaseClickedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.purchase.components.PurchaseItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPurchaseClickedListener(@Nullable se.meldenia.scanandpay.ui.purchase.components.OnPurchaseClickedListener PurchaseClickedListener) {
        this.mPurchaseClickedListener = PurchaseClickedListener;
        synchronized(this) {
            // Bit 0x2 is set so hasPendingBindings reports the change. executeBindings tests only
            // 0x5 and 0x4, though, so setting a listener alone changes no view: 0x2 & 0x5 == 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.purchaseClickedListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. Changes inside the item show only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter called during this rebind leave
            // its bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStoreId = null;
        double viewModelTotalCostKr = 0.0;
        java.lang.String viewModelCreatedAsDateString = null;
        java.lang.String viewModelTotalCostKrFormatDoubleStringIntBooleanBooleanReplaceXWithkr = null;
        java.util.Date viewModelCreated = null;
        se.meldenia.scanandpay.ui.purchase.components.PurchaseItem viewModel = mViewModel;

        // The mask 0x5 joins the item bit 0x1 and the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the created date and store id stay null and the total stays
                // 0.0. Those values still pass through asDateString and format below.
                if (viewModel != null) {
                    // read viewModel.created
                    viewModelCreated = viewModel.getCreated();
                    // read viewModel.storeId
                    viewModelStoreId = viewModel.getStoreId();
                    // read viewModel.totalCostKr
                    viewModelTotalCostKr = viewModel.getTotalCostKr();
                }


                // read viewModel.created.asDateString()
                viewModelCreatedAsDateString = se.meldenia.scanandpay.util.extensions.DateExtensionsKt.asDateString(viewModelCreated);

                // read DoubleExtensionsKt.format(viewModelTotalCostKr, 2, ",", true, false)
                viewModelTotalCostKrFormatDoubleStringIntBooleanBooleanReplaceXWithkr = se.meldenia.scanandpay.util.extensions.DoubleExtensionsKt.format(viewModelTotalCostKr, 2, ",", true, false);
        }
        // The store name view shows the item's store id.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelCreatedAsDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, viewModelStoreId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelTotalCostKrFormatDoubleStringIntBooleanBooleanReplaceXWithkr);
        }
        // The root gets its listener only on a full rebind, so setting a new
        // purchaseClickedListener never reattaches it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.boundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Runs when the row's click callback fires. The fields are copied to locals so that both
     * values come from one read even if a setter runs on another thread.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        se.meldenia.scanandpay.ui.purchase.components.PurchaseItem viewModel = mViewModel;
        // purchaseClickedListener
        se.meldenia.scanandpay.ui.purchase.components.OnPurchaseClickedListener purchaseClickedListener = mPurchaseClickedListener;
        // purchaseClickedListener != null
        boolean purchaseClickedListenerJavaLangObjectNull = false;



        // Without a listener, the click does nothing.
        purchaseClickedListenerJavaLangObjectNull = (purchaseClickedListener) != (null);
        if (purchaseClickedListenerJavaLangObjectNull) {




            // The item is passed as it is, so it may be null if no view model was set.
            purchaseClickedListener.onPurchaseClicked(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): purchaseClickedListener
        flag 2 (0x4L): null
    flag mapping end*/
}
