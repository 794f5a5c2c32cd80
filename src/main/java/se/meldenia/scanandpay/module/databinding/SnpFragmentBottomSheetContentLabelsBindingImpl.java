/*
 * Concrete binding for the content-labels bottom sheet. It maps the inflated view tree into an
 * indexed array, passes the slots to the abstract constructor, and links one close button's click
 * to the controller. mDirtyFlags holds pending work. invalidateAll sets bit 0x8, and
 * executeBindings acts on that bit alone, attaching the click listener. setController sets 0x1 and
 * requests a rebind, but the click path reads the controller when the click happens, so a
 * controller set later still receives clicks. The two view-model setters only store their value.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Implements the callback Listener so the shared OnClickListener object can send clicks back into
 * _internalCallbackOnClick together with their source id.
 */
public class SnpFragmentBottomSheetContentLabelsBindingImpl extends SnpFragmentBottomSheetContentLabelsBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0, the root, and slot 1, the image
        // button, are not listed here and are found by their tags instead, so together with slots
        // 2 to 14 the array holds 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 2);
        sViewsWithIds.put(R.id.bottom_sheet_content_labels_title, 3);
        sViewsWithIds.put(R.id.bottom_sheet_content_labels_product, 4);
        sViewsWithIds.put(R.id.bottom_sheet_content_labels_brand, 5);
        sViewsWithIds.put(R.id.chip_egg, 6);
        sViewsWithIds.put(R.id.chip_milk, 7);
        sViewsWithIds.put(R.id.chip_fish, 8);
        sViewsWithIds.put(R.id.chip_soy, 9);
        sViewsWithIds.put(R.id.chip_peanuts, 10);
        sViewsWithIds.put(R.id.chip_tree_nuts, 11);
        sViewsWithIds.put(R.id.chip_gluten, 12);
        sViewsWithIds.put(R.id.bottom_sheet_content_labels, 13);
        sViewsWithIds.put(R.id.bottom_sheet_content_labels_footer, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public SnpFragmentBottomSheetContentLabelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-entry array. sIncludes is null
        // because this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SnpFragmentBottomSheetContentLabelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding observes nothing, which is why onFieldChange
        // always returns false. Each slot is cast to its field type: for example, bindings[13] is
        // the Flow and bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags that mapBindings read. setRootTag then stores this binding on
        // the root, so later lookups of the root view return this instance.
        this.bottomSheetContentLabelsBackground.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback53 is created, because the first executeBindings attaches that
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x8 alone makes executeBindings do all
                // of its work in one pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use to update the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on BR ids. It returns false for ids this layout does not declare and throws
        // ClassCastException when a value has the wrong type.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.contentlabels.ContentLabelsBottomSheetFragment) variable);
        }
        else if (BR.receiptViewModel == variableId) {
            setReceiptViewModel((se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.contentlabels.ContentLabelsBottomSheetFragment Controller) {
        // Example: setController(f) stores f, ORs in 0x1, notifies observers of BR.controller and
        // requests a rebind. That pass sees only 0x1, changes no view, and f is used on the next
        // click.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setReceiptViewModel(@Nullable se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel ReceiptViewModel) {
        // Stores the value only: it sets no dirty bit and requests no rebind.
        this.mReceiptViewModel = ReceiptViewModel;
    }
    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetViewModel ViewModel) {
        // Stores the value only, just like setReceiptViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so bits set during this pass are kept for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.scan.contentlabels.ContentLabelsBottomSheetFragment controller = mController;

        // Example: right after construction the flags are 0x8, so the listener is attached; after
        // only setController they are 0x1, and this step is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Reads mController once, so the null check and the call use the same reference.
        se.meldenia.scanandpay.ui.scan.contentlabels.ContentLabelsBottomSheetFragment controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;


        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {



            // With no controller set, the click does nothing.
            controller.onCloseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
