/*
 * Binds three click listeners, held in data-binding variables, onto the buttons of the
 * resume-shopping layout. Each setter stores its listener, sets its dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, then reattaches only the
 * listeners whose own bit, or the full-invalidate bit, is set. The constructor ends with
 * invalidateAll, so the first pass attaches all three listeners.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Binds the resume-shopping sheet. Dirty bits: 0x1 onCancel, 0x2 onClick, 0x4 onClose, 0x8 full
 * invalidate.
 */
public class SnpViewQrUnlockResumeShoppingBindingImpl extends SnpViewQrUnlockResumeShoppingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, mapBindings finds the four views through the
        // binding tags the layout gives them.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpViewQrUnlockResumeShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 3 hold the three buttons, matching
        // the casts below. The count must grow if a bound view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnpViewQrUnlockResumeShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            );
        // Clearing the binding tags once the views are mapped leaves each view's tag free for
        // other code.
        this.resumeShoppingButton.setTag(null);
        this.resumeShoppingCancel.setTag(null);
        this.resumeShoppingClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes just 0x8. Every
                // mask in executeBindings includes 0x8, so the pending pass rebinds all three
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.onCancel == variableId) {
            setOnCancel((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClose == variableId) {
            setOnClose((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnCancel(@Nullable android.view.View.OnClickListener OnCancel) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the new listener. Passing null clears the button's listener on that pass.
        this.mOnCancel = OnCancel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onCancel);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setOnClose(@Nullable android.view.View.OnClickListener OnClose) {
        this.mOnClose = OnClose;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClose);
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
            // Copying and clearing under the lock means a setter called during this pass sets its
            // bit again and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onCancel = mOnCancel;
        android.view.View.OnClickListener onClick = mOnClick;
        android.view.View.OnClickListener onClose = mOnClose;
        // 0x9 = onCancel, 0xa = onClick, 0xc = onClose, each with the full invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.resumeShoppingCancel.setOnClickListener(onCancel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.resumeShoppingButton.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.resumeShoppingClose.setOnClickListener(onClose);
        }
    }
}
