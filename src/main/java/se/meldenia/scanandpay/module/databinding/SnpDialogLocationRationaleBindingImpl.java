/*
 * Concrete binding for the location rationale sheet. It finds the root, both buttons and the
 * title. On each binding pass it sets a button's click listener from the allow or dismiss field
 * when that field's bit or the full-invalidate bit is dirty. Setters store the listener, set one
 * bit and request a rebind; executeBindings takes and clears the flags under the lock and updates
 * only the buttons affected. No callback object sits in between, so a listener set to null leaves
 * its button with no listener after the next pass.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Binds the location rationale sheet. Dirty bits: 0x1 allow, 0x2 dismiss, 0x4 full invalidate.
 */
public class SnpDialogLocationRationaleBindingImpl extends SnpDialogLocationRationaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id, in slot 3. The root (slot 0) and the two buttons (slots 1
        // and 2) are found by tag.
        sViewsWithIds.put(R.id.location_rationale_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpDialogLocationRationaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, one for each bound or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnpDialogLocationRationaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Both button tags are cleared once mapBindings has used them.
        this.locationRationaleAllow.setTag(null);
        this.locationRationaleDismiss.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass attaches both listeners, even if they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the per-variable bits, since 0x4 alone selects both
                // buttons in executeBindings.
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
        // allow and dismiss share the OnClickListener type, so the id alone picks the setter. Any
        // other id returns false.
        if (BR.allow == variableId) {
            setAllow((android.view.View.OnClickListener) variable);
        }
        else if (BR.dismiss == variableId) {
            setDismiss((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllow(@Nullable android.view.View.OnClickListener Allow) {
        // Sets the field first, then the bit, then requests the rebind, so the pass reads the new
        // listener.
        this.mAllow = Allow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allow);
        super.requestRebind();
    }
    public void setDismiss(@Nullable android.view.View.OnClickListener Dismiss) {
        // Same order as setAllow, using bit 0x2.
        this.mDismiss = Dismiss;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dismiss);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit set during this pass for the next one.
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4. setAllow makes them 0x5, so 0x5 &
        // 0x5 sets allow, and 0x5 & 0x6 = 0x4 sets dismiss, which is still null. A later
        // setDismiss alone gives 0x2: 0x2 & 0x5 = 0 leaves the allow button unchanged, and 0x2 &
        // 0x6 rebinds dismiss.
        android.view.View.OnClickListener allow = mAllow;
        android.view.View.OnClickListener dismiss = mDismiss;
        // 0x5 = allow | full invalidate, 0x6 = dismiss | full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
            this.locationRationaleAllow.setOnClickListener(allow);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.locationRationaleDismiss.setOnClickListener(dismiss);
        }
    }
}
