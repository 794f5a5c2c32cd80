/*
 * Binds the purchase history screen without any data-driven view updates. Setting the view model
 * or the controller only marks a bit, notifies listeners and requests a rebind. executeBindings
 * acts on the full-invalidation bit alone, and when that bit is set it installs the toolbar
 * navigation listener. The listener routes through _internalCallbackOnClick to whichever
 * controller is set when the click happens. onFieldChange always declines, which matches the zero
 * observable slots passed to the base.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Binds the purchase history screen. The views are found by id (slots 1 and 2, root in slot 0) and
 * the toolbar by its tag (slot 3); the toolbar's back arrow calls the controller.
 */
public class SnpFragmentPurchaseHistoryBindingImpl extends SnpFragmentPurchaseHistoryBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map; the toolbar at slot 3 has no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.purchases, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpFragmentPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the progress bar at 1, the list at 2 and the toolbar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnpFragmentPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and the toolbar that the layout used to locate them, before
        // setRootTag attaches this binding.
        this.toolbar2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first bind installs the listener
        // created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough because it is the only bit executeBindings tests.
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
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.purchase.PurchasesViewModel) variable);
        }
        else if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.purchase.PurchasesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.purchase.PurchasesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so this rebind leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.purchase.PurchasesFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 is not tested either; the listener reads mController on each click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no LiveData or observable is registered and so no change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so bits set during this pass survive for the next one.
            mDirtyFlags = 0;
        }
        // Only the first bind or a later invalidateAll installs the listener again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar2.setNavigationOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        se.meldenia.scanandpay.ui.purchase.PurchasesFragment controller = mController;
        // A null controller turns the back-arrow click into a no-op.
        if (controller != null) {
            controller.onBackPressed();
        }
    }
}
