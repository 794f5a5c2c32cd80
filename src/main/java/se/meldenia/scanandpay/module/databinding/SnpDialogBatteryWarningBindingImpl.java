/*
 * The battery dialog's binding only maps views. sViewsWithIds gives six ids slots 1 to 6,
 * mapBindings puts the root in slot 0, and the constructor passes the seven slots on in the
 * superclass's parameter order. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, is all that hasPendingBindings looks at.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.R;

/**
 * Binds the battery warning dialog. The root is batteryWarningLayout; the other views are found by id. No variables.
 */
public class SnpDialogBatteryWarningBindingImpl extends SnpDialogBatteryWarningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match a cast in the private constructor;
        // battery_warning_close_button, for one, is slot 6.
        sViewsWithIds.put(R.id.guideline_start, 1);
        sViewsWithIds.put(R.id.guideline_end, 2);
        sViewsWithIds.put(R.id.battery_warning_icon, 3);
        sViewsWithIds.put(R.id.battery_warning_title, 4);
        sViewsWithIds.put(R.id.battery_warning_message, 5);
        sViewsWithIds.put(R.id.battery_warning_close_button, 6);
    }
    // views
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpDialogBatteryWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnpDialogBatteryWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: the first is slot 6, the
        // close button, and the third is slot 0, the root.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.batteryWarningLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the constructor's invalidateAll until the first executeBindings, and again
            // after any later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
