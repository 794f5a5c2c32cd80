/*
 * Connects the no-store-nearby bottom sheet layout to its controller. The constructor maps seven
 * views into an array. The root and the button at slot 1 are kept privately, and the icon, title,
 * subtitle and guidelines go to the superclass. setController stores the controller and schedules
 * a rebind. The listener wrapping this object with source id 1 is attached to the button only on
 * passes where bit 0x2 is set. A button click arrives in _internalCallbackOnClick and calls the
 * controller held at that moment, if any.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Binds the no-store-nearby sheet. Dirty bits: 0x1 controller, 0x2 full invalidate. Its button calls
 * controller.onCloseDialogClicked() (callback source id 1).
 */
public class SnpFragmentBottomSheetNoStoreNearbyBindingImpl extends SnpFragmentBottomSheetNoStoreNearbyBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 hold the guidelines, icon, title and subtitle, found by id. Slot 0 (the
        // root) and slot 1 (the button) are not listed and come from binding tags.
        sViewsWithIds.put(R.id.guideline_start, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.choose_store_unlikely_choice_icon, 4);
        sViewsWithIds.put(R.id.choose_store_unlikely_choice_title, 5);
        sViewsWithIds.put(R.id.choose_store_unlikely_choice_subtitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button that closes the sheet. It is kept here rather than in the superclass, and it is
     * the only view that gets a listener.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpFragmentBottomSheetNoStoreNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slots 0 to 6. The casts below must use indices in that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnpFragmentBottomSheetNoStoreNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is icon, subtitle, title, end guideline, start guideline, so slots 4,
        // 6, 5, 3, 2 are passed in that sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        // Clears the mapping tag on the button once it is held in mboundView1.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view for later lookup from it.
        setRootTag(root);
        // listeners
        mCallback1 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback1, because the first pass attaches it to
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2, which still causes the listener
                // to be attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true while any bit is set, from construction or setController until the
                // next pass clears them.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the controller id is accepted. Other ids return false and store nothing.
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.choosestore.NoStoreNearbyBottomSheetDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.choosestore.NoStoreNearbyBottomSheetDialogFragment Controller) {
        // The new value is seen on the next click without a rebind, because the click handler
        // reads this field directly.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told before the rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setController's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.scan.choosestore.NoStoreNearbyBottomSheetDialogFragment controller = mController;
        // The click listener never changes, so it is attached on a full invalidate only.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists for this layout. Other ids leave the switch without any action.
        switch(sourceId) {
            case 1: {
                // controller.onCloseDialogClicked(); a null controller makes the click do nothing
                se.meldenia.scanandpay.ui.scan.choosestore.NoStoreNearbyBottomSheetDialogFragment controller = mController;
                if ((controller) != (null)) {
                    controller.onCloseDialogClicked();
                }
                break;
            }
        }
    }
}
