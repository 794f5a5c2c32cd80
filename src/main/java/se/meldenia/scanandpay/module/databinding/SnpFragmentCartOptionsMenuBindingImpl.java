/*
 * Binds the cart options menu layout. It finds the views by their binding indices, fills the two
 * included menu rows with fixed icons and titles, and forwards lifecycle, invalidation and
 * pending-binding checks to those rows. A long of dirty bits, guarded by synchronizing on this,
 * records what must be redrawn. invalidateAll sets the full-rebind bit; executeBindings then takes
 * the bits, writes the row variables and runs each row's own bindings. The controller is stored
 * for the layout but drives no view property here.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpFragmentCartOptionsMenuBindingImpl extends SnpFragmentCartOptionsMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root, the row container, the two included rows and the three views
        // found by id; slot 1 holds the includes placed at indices 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"snp_view_bottom_sheet_menu_popup_item", "snp_view_bottom_sheet_menu_popup_item"},
            new int[] {2, 3},
            new int[] {R.layout.snp_view_bottom_sheet_menu_popup_item,
                R.layout.snp_view_bottom_sheet_menu_popup_item});
        sViewsWithIds = new SparseIntArray();
        // These ids fill indices 4 to 6 of the bindings array that the constructor casts.
        sViewsWithIds.put(R.id.drag_handle, 4);
        sViewsWithIds.put(R.id.cartOptionsTitle, 5);
        sViewsWithIds.put(R.id.optionsCloseButton, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SnpFragmentCartOptionsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a seven-entry array indexed as laid out in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnpFragmentCartOptionsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding) bindings[2]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            );
        this.buttonsLayout.setTag(null);
        // Registering the rows as contained bindings ties them to this binding, so a row's rebind
        // request is routed through it.
        setContainedBinding(this.itemEdit);
        setContainedBinding(this.itemRemove);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit is left set.
                mDirtyFlags = 0x8L;
        }
        // Each row is invalidated too, so its own bindings rerun after this binding writes their
        // variables.
        itemEdit.invalidateAll();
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
        // A row with pending changes keeps this binding reported as pending even when its own
        // flags are zero.
        if (itemEdit.hasPendingBindings()) {
            return true;
        }
        if (itemRemove.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.controller returns false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.cart.popup.CartOptionsMenuFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.cart.popup.CartOptionsMenuFragment Controller) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so nothing on
        // screen changes.
        this.mController = Controller;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The rows get the same owner, so any LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemEdit.setLifecycleOwner(lifecycleOwner);
        itemRemove.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemEdit((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding) object, fieldId);
            case 1 :
                return onChangeItemRemove((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEdit(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding ItemEdit, int fieldId) {
        // Only a change reported as BR._all marks the row dirty; any narrower field id returns
        // false and is left to the row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRemove(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuPopupItemBinding ItemRemove, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row content is fixed, so it is written only on a full rebind; a row's own dirty bit
        // alone skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
                this.itemEdit.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_edit));
                this.itemEdit.setTitleText(getRoot().getResources().getString(R.string.snp_scan_bottom_cart_menu_edit_cart));
                this.itemRemove.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_trashcan));
                this.itemRemove.setTitleText(getRoot().getResources().getString(R.string.snp_scan_bottom_cart_menu_remove_all));
                // Only the remove-all row gets these two settings: it is drawn red and has no
                // divider.
                this.itemRemove.setIsRed(true);
                this.itemRemove.setHideDivider(true);
        }
        // Running the rows after their variables are set lets them apply the new icon and title in
        // this same pass.
        executeBindingsOn(itemEdit);
        executeBindingsOn(itemRemove);
    }
    // bit 0: itemEdit, bit 1: itemRemove, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
