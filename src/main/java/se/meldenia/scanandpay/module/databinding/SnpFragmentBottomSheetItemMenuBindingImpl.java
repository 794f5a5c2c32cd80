/*
 * Concrete binding for the item-menu bottom sheet. It builds an eight-slot bindings array in which
 * three slots hold included popup-item bindings, and it registers those as contained bindings. On
 * the first pass it fills each item with a fixed icon and title from resources, and on the remove
 * item it also sets hideDivider and isRed to true. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach all three included bindings. setController only
 * stores the value, and executeBindings never reads it.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpFragmentBottomSheetItemMenuBindingImpl extends SnpFragmentBottomSheetItemMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. setIncludes(1, ...) places the three includes inside slot 1, the
        // LinearLayout, and puts their bindings in slots 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"snp_view_bottom_sheet_menu_popup_item", "snp_view_bottom_sheet_menu_popup_item", "snp_view_bottom_sheet_menu_popup_item"},
            new int[] {2, 3, 4},
            new int[] {se.meldenia.scanandpay.module.R.layout.snp_view_bottom_sheet_menu_popup_item,
                se.meldenia.scanandpay.module.R.layout.snp_view_bottom_sheet_menu_popup_item,
                se.meldenia.scanandpay.module.R.layout.snp_view_bottom_sheet_menu_popup_item});
        // Views with ids take slots 5 to 7. The root (slot 0) and buttonsLayout (slot 1) are found
        // by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 5);
        sViewsWithIds.put(R.id.itemOptionsTitle, 6);
        sViewsWithIds.put(R.id.optionsCloseButton, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SnpFragmentBottomSheetItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must match the slots declared above, or the casts in the next constructor
        // would read the wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnpFragmentBottomSheetItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields, one per included item; onFieldChange maps ids 0, 1 and 2 to
        // remove, sustainability and content labels. The slots map as 2 to sustainability, 3 to
        // content labels and 4 to remove.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding) bindings[4]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            );
        this.buttonsLayout.setTag(null);
        // Once a binding is contained, the child sends its rebind requests to this binding, so its
        // pending work runs through executeBindingsOn below.
        setContainedBinding(this.itemContentLabelsInfo);
        setContainedBinding(this.itemRemove);
        setContainedBinding(this.itemSustainability);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit for the fixed setup. Each child is then invalidated too, so its
                // own expressions are evaluated again.
                mDirtyFlags = 0x10L;
        }
        itemSustainability.invalidateAll();
        itemContentLabelsInfo.invalidateAll();
        itemRemove.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or any one of the three children still has work waiting.
        if (itemSustainability.hasPendingBindings()) {
            return true;
        }
        if (itemContentLabelsInfo.hasPendingBindings()) {
            return true;
        }
        if (itemRemove.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.cart.popup.ItemMenuPopupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.cart.popup.ItemMenuPopupFragment Controller) {
        // Stores the value only: it sets no dirty bit and requests no rebind.
        this.mController = Controller;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemSustainability.setLifecycleOwner(lifecycleOwner);
        this.itemContentLabelsInfo.setLifecycleOwner(lifecycleOwner);
        this.itemRemove.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks this binding as changed. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemRemove((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding) object, fieldId);
            case 1 :
                return onChangeItemSustainability((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding) object, fieldId);
            case 2 :
                return onChangeItemContentLabelsInfo((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemRemove(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding ItemRemove, int fieldId) {
        // Reacts only to BR._all, meaning the whole child changed. Example: itemRemove reports
        // _all, bit 0x1 is set and the method returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSustainability(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding ItemSustainability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContentLabelsInfo(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding ItemContentLabelsInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x10 runs the fixed setup. Bits 0x1, 0x2 and 0x4 from child changes do nothing here
        // beyond the children's own passes below. After construction the flags are 0x10, so the
        // first pass runs it.
        if ((dirtyFlags & 0x10L) != 0) {

            // Drawables are loaded through AppCompatResources, so vector drawables resolve on
            // older API levels, and strings come from the root's resources.
            this.itemContentLabelsInfo.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), se.meldenia.scanandpay.module.R.drawable.snp_ic_info_inverted));
            this.itemContentLabelsInfo.setTitleText(getRoot().getResources().getString(se.meldenia.scanandpay.module.R.string.snp_scan_bottom_cart_item_menu_content_labels));
            // The remove item is the only one given hideDivider and isRed; the other two items
            // leave those variables as they are.
            this.itemRemove.setHideDivider(true);
            this.itemRemove.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), se.meldenia.scanandpay.module.R.drawable.snp_ic_trashcan));
            this.itemRemove.setIsRed(true);
            this.itemRemove.setTitleText(getRoot().getResources().getString(se.meldenia.scanandpay.module.R.string.snp_scan_bottom_cart_item_menu_remove));
            this.itemSustainability.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), se.meldenia.scanandpay.module.R.drawable.snp_ic_globe));
            this.itemSustainability.setTitleText(getRoot().getResources().getString(se.meldenia.scanandpay.module.R.string.snp_scan_bottom_cart_item_menu_sustainability));
        }
        // Runs each child's pending bindings in this same pass, so the values set above reach the
        // child views at once.
        executeBindingsOn(itemSustainability);
        executeBindingsOn(itemContentLabelsInfo);
        executeBindingsOn(itemRemove);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
