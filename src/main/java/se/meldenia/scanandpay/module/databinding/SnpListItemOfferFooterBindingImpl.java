/*
 * Writes the offer counts into the footer row's text through one formatted string, using a
 * dirty-bit mask to tell when to rewrite it. Each count setter sets its own bit and requests a
 * rebind; executeBindings swaps the mask for zero under the object's lock and, if any bit was set,
 * formats both counts into the text. The footer button is only mapped, never written here.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Binds the offer list footer. Dirty bits: 0x1 numberOfActiveOffers, 0x2 numberOfOffers, 0x4 full
 * invalidate.
 */
public class SnpListItemOfferFooterBindingImpl extends SnpListItemOfferFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has an id, so it is found by id at index 2 and keeps its tag; the root and
        // count text rely on binding tags.
        sViewsWithIds.put(R.id.footer_button, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The count text has no id, so it is reachable only through this private field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpListItemOfferFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the count text at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnpListItemOfferFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its binding tag is cleared once the view is stored.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x4, so the first pass builds the text even
        // if no count was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false; a value that is not an Integer fails the cast with
        // ClassCastException.
        if (BR.numberOfActiveOffers == variableId) {
            setNumberOfActiveOffers((java.lang.Integer) variable);
        }
        else if (BR.numberOfOffers == variableId) {
            setNumberOfOffers((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumberOfActiveOffers(@Nullable java.lang.Integer NumberOfActiveOffers) {
        // Stored before the bit is set under the lock, so a pass that sees the bit also reads this
        // value or a later one.
        this.mNumberOfActiveOffers = NumberOfActiveOffers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.numberOfActiveOffers);
        super.requestRebind();
    }
    public void setNumberOfOffers(@Nullable java.lang.Integer NumberOfOffers) {
        // Same order as the other setter, with its own bit, 0x2.
        this.mNumberOfOffers = NumberOfOffers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.numberOfOffers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step leaves a bit set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both counts are read together, so a change to either one rebuilds the text with both
        // current values.
        java.lang.Integer numberOfActiveOffers = mNumberOfActiveOffers;
        java.lang.Integer numberOfOffers = mNumberOfOffers;
        java.lang.String offerCountText = null;
        // 0x7 = numberOfActiveOffers | numberOfOffers | full invalidate. A null count reads as 0.
        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null into 0; for example 2 active offers with a null total
                // fill the string's two arguments with 2 and 0.
                offerCountText = getRoot().getResources().getString(R.string.snp_offer_footer_count, androidx.databinding.ViewDataBinding.safeUnbox(numberOfActiveOffers), androidx.databinding.ViewDataBinding.safeUnbox(numberOfOffers));
            // Example: setNumberOfOffers alone gives 0x2, and 0x2 & 0x7 is nonzero, so the text is
            // rebuilt; a mask of 0 leaves it as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, offerCountText);
        }
    }
}
