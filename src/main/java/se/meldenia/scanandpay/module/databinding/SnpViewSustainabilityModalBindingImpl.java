/*
 * Concrete binding for the sustainability modal. mapBindings fills a slot array from the static id
 * table, and the constructor hands the six views to the abstract binding in its parameter order
 * and schedules a first pass. setController stores the controller, sets bit 0x1 and requests a
 * rebind. executeBindings clears the dirty flags and changes no view, so the modal class drives
 * the views itself.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Binds the sustainability modal. All views are found by id; the controller (dirty bit 0x1) is only
 * stored.
 */
public class SnpViewSustainabilityModalBindingImpl extends SnpViewSustainabilityModalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root holds slot 0, so these six
        // ids hold slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.modal_subtitle, 2);
        sViewsWithIds.put(R.id.loading_view_container, 3);
        sViewsWithIds.put(R.id.start_circle, 4);
        sViewsWithIds.put(R.id.middle_circle, 5);
        sViewsWithIds.put(R.id.end_circle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpViewSustainabilityModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size of the slot array mapBindings fills: the root takes slot 0 and the id table takes
        // slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnpViewSustainabilityModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slot 1 (card)
        // comes first, then slot 6 (end circle), slot 3, slot 5, slot 2 and slot 4.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, a bit above the controller's 0x1, so a pass is pending before any
                // controller is set. The all-ones start value is replaced.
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
        // Any other id returns false. A value that is not a SustainabilityModal makes the cast
        // throw ClassCastException.
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.components.SustainabilityModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.components.SustainabilityModal Controller) {
        this.mController = Controller;
        // The controller is written before the bit is set under the lock, so the pass that takes
        // the bit sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock. A setter called while this pass runs sets its bit
            // again, and hasPendingBindings turns true once more.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.scan.components.SustainabilityModal controller = mController;

    }
}
