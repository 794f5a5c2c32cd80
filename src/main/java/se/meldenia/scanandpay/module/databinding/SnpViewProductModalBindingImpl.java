/*
 * Connects the product card to its two variables and to one click. setController and
 * setStrikeThrough store the value, OR in their dirty bit, notify observers and schedule a rebind.
 * executeBindings then takes and clears the bits under the lock and applies only what they select.
 * The strike state is pushed to the bottom price through a binding adapter, but the controller is
 * never written to a view: the click listener built in the constructor calls back into
 * _internalCallbackOnClick, which reads the current controller when the click happens.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Binds the product modal. Dirty bits: 0x1 controller, 0x2 strikeThrough, 0x4 full invalidate. A click
 * on the content labels calls controller.contentLabelClicked() (callback source id 1).
 */
public class SnpViewProductModalBindingImpl extends SnpViewProductModalBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 22. Slots 1 and 2, the bottom price and the content
        // label row, have no id entry and are found by their mapping tags.
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.brand, 4);
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(R.id.offer_text, 6);
        sViewsWithIds.put(R.id.content_labels_text, 7);
        sViewsWithIds.put(R.id.content_labels_info, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.chip_egg, 10);
        sViewsWithIds.put(R.id.chip_milk, 11);
        sViewsWithIds.put(R.id.chip_fish, 12);
        sViewsWithIds.put(R.id.chip_peanuts, 13);
        sViewsWithIds.put(R.id.chip_soy, 14);
        sViewsWithIds.put(R.id.chip_tree_nuts, 15);
        sViewsWithIds.put(R.id.chip_gluten, 16);
        sViewsWithIds.put(R.id.start_gradient, 17);
        sViewsWithIds.put(R.id.end_gradient, 18);
        sViewsWithIds.put(R.id.loading_view_container, 19);
        sViewsWithIds.put(R.id.start_circle, 20);
        sViewsWithIds.put(R.id.middle_circle, 21);
        sViewsWithIds.put(R.id.end_circle, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpViewProductModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SnpViewProductModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views alphabetically, so each slot is cast and passed in that order
        // rather than by slot number.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tag-mapped views and the root have tags to clear.
        this.bottom.setTag(null);
        this.contentLabelsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-invalidate bit re-runs both steps of executeBindings,
                // because 0x4 falls in both masks.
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
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.components.ProductModal) variable);
        }
        else if (BR.strikeThrough == variableId) {
            setStrikeThrough((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller knows the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.components.ProductModal Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so a new controller changes no
            // view; it is picked up when the next click reads mController.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    public void setStrikeThrough(@Nullable java.lang.Boolean StrikeThrough) {
        this.mStrikeThrough = StrikeThrough;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so the next bind restyles the bottom price.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.strikeThrough);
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
        se.meldenia.scanandpay.ui.scan.components.ProductModal controller = mController;
        java.lang.Boolean strikeThrough = mStrikeThrough;
        boolean safeUnboxStrikeThrough = false;
        // 0x6 = strikeThrough | full invalidate: the bottom price is struck through, a null value
        // clears it.
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: after setStrikeThrough(TRUE) the flags are 0x2; 0x2 & 0x6 is nonzero,
                // so the adapter receives true. After only setController the flags are 0x1; 0x1 &
                // 0x6 is 0, so the price is left as it was.
                safeUnboxStrikeThrough = androidx.databinding.ViewDataBinding.safeUnbox(strikeThrough);
            se.meldenia.scanandpay.ui.BindingAdaptersKt.setStrikeThrough(this.bottom, safeUnboxStrikeThrough);
        }
        // The click listener never changes, so it is attached on a full invalidate only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentLabelsLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists; any other id falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // controller.contentLabelClicked(); a null controller makes the click do nothing
                se.meldenia.scanandpay.ui.scan.components.ProductModal controller = mController;
                if ((controller) != (null)) {
                    controller.contentLabelClicked();
                }
                break;
            }
        }
    }
}
