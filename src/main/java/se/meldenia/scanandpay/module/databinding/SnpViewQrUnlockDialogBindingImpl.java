/*
 * Applies the two click listeners of the QR unlock sheet to its buttons. The root, the main button
 * and the close button have no ids here, so all three are found by mapping tag and placed in a
 * three-slot array. Each setter stores its listener, sets its own dirty bit, notifies observers
 * and schedules a rebind. executeBindings takes and clears the bits under the lock and reattaches
 * a listener only when its own bit or the full-invalidate bit is set.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Binds the QR unlock sheet. Dirty bits: 0x1 onClick, 0x2 onClose, 0x4 full invalidate.
 */
public class SnpViewQrUnlockDialogBindingImpl extends SnpViewQrUnlockDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpViewQrUnlockDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the main button in 1 and the close button in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnpViewQrUnlockDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        // Each tagged view has its mapping tag cleared once its slot is filled.
        this.qrUnlockButton.setTag(null);
        this.qrUnlockClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so a full invalidate reattaches both listeners.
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
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClose == variableId) {
            setOnClose((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // OR keeps other pending bits, so two setters called before one bind both take effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setOnClose(@Nullable android.view.View.OnClickListener OnClose) {
        this.mOnClose = OnClose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        android.view.View.OnClickListener onClose = mOnClose;
        // 0x5 = onClick | full invalidate, 0x6 = onClose | full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after only setOnClose the flags are 0x2. 0x2 & 0x5 is 0, so the main button
            // keeps its listener, while 0x2 & 0x6 is nonzero, so the close button gets the new
            // one. A null listener removes the button's click handler.
            this.qrUnlockButton.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.qrUnlockClose.setOnClickListener(onClose);
        }
    }
}
