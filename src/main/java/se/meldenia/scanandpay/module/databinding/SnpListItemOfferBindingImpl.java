/*
 * Writes an OfferItem's name and validity text to the offer row, using a dirty-bit mask to know
 * when to rewrite them. setViewModel and invalidateAll set a bit and request a rebind;
 * executeBindings then swaps the mask for zero under the object's lock and writes both texts if a
 * relevant bit was set. The icon view is only mapped here and never written.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Binds an offer row. Dirty bits: 0x1 viewModel, 0x2 full invalidate.
 */
public class SnpListItemOfferBindingImpl extends SnpListItemOfferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id, so it is found by id at index 3 and keeps its tag; the texts and
        // root are found through binding tags.
        sViewsWithIds.put(R.id.offer_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpListItemOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots used: root at 0, name at 1, validity at 2 and icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnpListItemOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags now that the views are mapped.
        this.offerName.setTag(null);
        this.offerValidity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-invalidate bit 0x2, so the first pass
        // binds both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            // Other ids return false; a value that is not an OfferItem fails this cast with
            // ClassCastException.
            setViewModel((se.meldenia.scanandpay.ui.payment.components.OfferItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.payment.components.OfferItem ViewModel) {
        // Stored before the bit is set under the lock, so a pass that sees the bit reads this item
        // or a later one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change at once; the views change only in the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step leaves any bit set during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.payment.components.OfferItem viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelRemainingDaysAsString = null;
        // 0x3 = viewModel | full invalidate: name and validity, as on the offer tile.
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null item both strings stay null, and setText below clears the views
                // instead of keeping a recycled row's text.
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                    // The validity string is built by the item itself from the root's context, for
                    // example its resources.
                    viewModelRemainingDaysAsString = viewModel.getRemainingDaysAsString(getRoot().getContext());
                }
            // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so both texts are
            // rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerValidity, viewModelRemainingDaysAsString);
        }
    }
}
