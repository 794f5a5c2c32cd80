/*
 * Keeps the cart bottom sheet's views in step with two view models and sends two button clicks to
 * a fragment. Each setter, or any change in an observed LiveData, sets a bit in a shared dirty
 * mask and asks for a rebind. executeBindings then takes and clears that mask and recomputes only
 * the view values whose bits are set. Bits 0x1 to 0x20 stand for the six observed LiveData slots,
 * 0x40 to 0x100 for the three variables and 0x200 for a full refresh. Higher bits are decided
 * during a pass. Every access to the mask synchronizes on the binding.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Implements the click Listener so the two shared OnClickListener objects call back into
 * _internalCallbackOnClick with their own source ids.
 */
public class SnpFragmentBottomSheetCartBindingImpl extends SnpFragmentBottomSheetCartBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so hasPendingBindings only has to check this binding's
        // own mask.
        sIncludes = null;
        // Maps the ids of views that carry no bound values to their slots (8 to 18) in the
        // bindings array. Slots 0 to 7 hold the views that get values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 8);
        sViewsWithIds.put(R.id.bottom_sheet_cart_title, 9);
        sViewsWithIds.put(R.id.list_item_auto_top_divider, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.topView, 12);
        sViewsWithIds.put(R.id.product_list, 13);
        sViewsWithIds.put(R.id.product_list_deleted, 14);
        sViewsWithIds.put(R.id.total_discount_title, 15);
        sViewsWithIds.put(R.id.total_title, 16);
        sViewsWithIds.put(R.id.total_group, 17);
        sViewsWithIds.put(R.id.top_gradient, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public SnpFragmentBottomSheetCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each indexed view from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SnpFragmentBottomSheetCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observed slots, which matches ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        // The bound views' tags are cleared once each view has been taken from the bindings array.
        this.cartBackground.setTag(null);
        this.cartOptionsButton.setTag(null);
        this.checkoutButton.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.totalAmount.setTag(null);
        this.totalDiscount.setTag(null);
        this.totalDiscountGroup.setTag(null);
        this.totalPrice.setTag(null);
        // Ties this binding to the root view, so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback99 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        mCallback98 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Marks a full refresh, so the first pass sets the click listeners and every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 is part of every mask that
                // executeBindings tests and so already covers all other bits.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full refresh not yet run, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so a caller setting a variable by id learns that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.receiptViewModel == variableId) {
            setReceiptViewModel((se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel) variable);
        }
        else if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment) variable);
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
    public void setReceiptViewModel(@Nullable se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel ReceiptViewModel) {
        // The field is stored before the bit is set under the lock. Any pass that later takes the
        // mask with 0x40 therefore reads this view model.
        this.mReceiptViewModel = ReceiptViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.receiptViewModel);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment Controller) {
        // Bit 0x80 is part of no mask that executeBindings tests. The controller is read only when
        // a click arrives, so changing it touches no view.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetViewModel ViewModel) {
        // Bit 0x100 reruns the checkout enabled state, the options icon and the checkout button's
        // visibility.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets bit 1
        // << id. An id outside 0 to 5 returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReceiptViewModelNumberOfProducts((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckoutButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeReceiptViewModelDiscount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeReceiptViewModelCost((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEditing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeReceiptViewModelNumberOfProductsAsInt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiptViewModelNumberOfProducts(androidx.lifecycle.LiveData<java.lang.String> ReceiptViewModelNumberOfProducts, int fieldId) {
        // Only a change reported as BR._all marks the bit, and a true result tells the caller a
        // rebind is due. Bit 0x1 is part of mask 0x261, so the product count text is rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckoutButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckoutButtonEnabled, int fieldId) {
        // Bit 0x2 reruns only the checkout button's enabled state, under mask 0x302.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptViewModelDiscount(androidx.lifecycle.LiveData<java.lang.String> ReceiptViewModelDiscount, int fieldId) {
        // Bit 0x4 reruns the discount text and the visibility of its group, under mask 0x244.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptViewModelCost(androidx.lifecycle.LiveData<java.lang.String> ReceiptViewModelCost, int fieldId) {
        // Bit 0x8 reruns the checkout label and the total price, under mask 0x248.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditing, int fieldId) {
        // Bit 0x10 reruns the options icon and the checkout button's visibility, under mask 0x310.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptViewModelNumberOfProductsAsInt(androidx.lifecycle.LiveData<java.lang.Integer> ReceiptViewModelNumberOfProductsAsInt, int fieldId) {
        // Bit 0x20 reruns both the count text and the count visibility, under masks 0x261 and
        // 0x260.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ReceiptViewModelNumberOfProductsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ReceiptViewModelNumberOfProducts = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ReceiptViewModelNumberOfProductsAsInt = null;
        int androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelNumberOfProductsAsIntGetValue = 0;
        boolean receiptViewModelNumberOfProductsAsIntGreaterThanOne = false;
        boolean receiptViewModelNumberOfProductsAsIntGreaterThanZero = false;
        int receiptViewModelNumberOfProductsAsIntGreaterThanZeroViewVISIBLEViewGONE = 0;
        java.lang.String totalAmountResourcesGetStringSnpScanBottomCartTotalProductsReceiptViewModelNumberOfProductsGetValue = null;
        java.lang.String totalAmountText = null;
        java.lang.String ReceiptViewModelDiscountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ReceiptViewModelDiscount = null;
        boolean ReceiptViewModelDiscountGetValueIsEmpty = false;
        int receiptViewModelDiscountIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> ReceiptViewModelCost = null;
        java.lang.String ReceiptViewModelCostGetValue = null;
        java.lang.String checkoutButtonResourcesGetStringSnpScanBottomCartButtonCheckoutReceiptViewModelCostGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCheckoutButtonEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckoutButtonEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditingGetValue = false;
        android.graphics.drawable.Drawable viewModelEditingSnpIcPillSnpIcDotsCircleDrawable = null;
        int viewModelEditingViewGONEViewVISIBLE = 0;
        // Both view models are read once into locals, so the whole pass works from one consistent
        // pair.
        se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel ReceiptViewModel = mReceiptViewModel;
        se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetViewModel ViewModel = mViewModel;

        // 0x26d gathers every bit that feeds from the receipt view model: its variable 0x40, its
        // slots 0x1, 0x4, 0x8 and 0x20, and the full refresh 0x200.
        if ((dirtyFlags & 0x26dL) != 0) {

            if ((dirtyFlags & 0x244L) != 0) {

                    if (ReceiptViewModel != null) {
                        // read ReceiptViewModel.discount
                        ReceiptViewModelDiscount = ReceiptViewModel.getDiscount();
                    }
                    // Points slot 2 at the current discount LiveData, so later discount changes
                    // arrive as onFieldChange case 2. A null LiveData leaves the slot with nothing
                    // to observe.
                    updateLiveDataRegistration(2, ReceiptViewModelDiscount);

                    if (ReceiptViewModelDiscount != null) {
                        // read ReceiptViewModel.discount.getValue()
                        ReceiptViewModelDiscountGetValue = ReceiptViewModelDiscount.getValue();
                    }

                    // read ReceiptViewModel.discount.getValue().isEmpty()
                    if (ReceiptViewModelDiscountGetValue != null) {
                        // A null discount leaves the flag false, which keeps the discount group
                        // VISIBLE. An empty string gives GONE, and any other text gives VISIBLE.
                        ReceiptViewModelDiscountGetValueIsEmpty = ReceiptViewModelDiscountGetValue.isEmpty();
                    }
                    if ((dirtyFlags & 0x244L) != 0) {
                        if (ReceiptViewModelDiscountGetValueIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                receiptViewModelDiscountIsEmptyViewGONEViewVISIBLE = ((ReceiptViewModelDiscountGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (ReceiptViewModel != null) {
                        // read ReceiptViewModel.cost
                        ReceiptViewModelCost = ReceiptViewModel.getCost();
                    }
                    // Points slot 3 at the current cost LiveData, so cost changes come back as bit
                    // 0x8.
                    updateLiveDataRegistration(3, ReceiptViewModelCost);

                    if (ReceiptViewModelCost != null) {
                        // read ReceiptViewModel.cost.getValue()
                        ReceiptViewModelCostGetValue = ReceiptViewModelCost.getValue();
                    }
                // The format string comes from the checkout button's resources and takes the cost
                // as its argument. A null cost is passed to String.format unchanged.
                checkoutButtonResourcesGetStringSnpScanBottomCartButtonCheckoutReceiptViewModelCostGetValue = java.lang.String.format(checkoutButton.getResources().getString(R.string.snp_scan_bottom_cart_button_checkout), ReceiptViewModelCostGetValue);
            }
            if ((dirtyFlags & 0x261L) != 0) {

                    if (ReceiptViewModel != null) {
                        // read ReceiptViewModel.numberOfProductsAsInt
                        ReceiptViewModelNumberOfProductsAsInt = ReceiptViewModel.getNumberOfProductsAsInt();
                    }
                    // Points slot 5 at the current integer count, so count changes come back as
                    // bit 0x20.
                    updateLiveDataRegistration(5, ReceiptViewModelNumberOfProductsAsInt);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ReceiptViewModel.numberOfProductsAsInt.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelNumberOfProductsAsIntGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ReceiptViewModelNumberOfProductsAsInt != null ? ReceiptViewModelNumberOfProductsAsInt.getValue() : null);
                    // safeUnbox turns a null count into 0, so a missing count reads as an empty
                    // cart. For example, a count of 3 makes this true and sets bit 0x8000.
                    receiptViewModelNumberOfProductsAsIntGreaterThanOne = androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelNumberOfProductsAsIntGetValue > 1;

                    if ((dirtyFlags & 0x261L) != 0) {
                        if (receiptViewModelNumberOfProductsAsIntGreaterThanOne) {
                                // Bit 0x8000 is tested further down to decide whether the
                                // numberOfProducts string is read at all. That is why this branch
                                // must run before that block.
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                // Mask 0x260 leaves out 0x1, so a change only in the string count skips the
                // visibility work.
                if ((dirtyFlags & 0x260L) != 0) {
                    receiptViewModelNumberOfProductsAsIntGreaterThanZero = androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelNumberOfProductsAsIntGetValue > 0;
                    if ((dirtyFlags & 0x260L) != 0) {
                        if (receiptViewModelNumberOfProductsAsIntGreaterThanZero) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // A count of 0, or null, gives GONE. A count of 1 or more gives VISIBLE.
                    receiptViewModelNumberOfProductsAsIntGreaterThanZeroViewVISIBLEViewGONE = ((receiptViewModelNumberOfProductsAsIntGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // 0x312 gathers the bits from the cart view model: its variable 0x100, its slots 0x2 and
        // 0x10, and the full refresh 0x200.
        if ((dirtyFlags & 0x312L) != 0) {

            if ((dirtyFlags & 0x302L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.checkoutButtonEnabled
                        ViewModelCheckoutButtonEnabled = ViewModel.getCheckoutButtonEnabled();
                    }
                    // Points slot 1 at the enabled LiveData, so its changes come back as bit 0x2.
                    updateLiveDataRegistration(1, ViewModelCheckoutButtonEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.checkoutButtonEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckoutButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCheckoutButtonEnabled != null ? ViewModelCheckoutButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.editing
                        ViewModelEditing = ViewModel.isEditing();
                    }
                    // Points slot 4 at the editing LiveData, so its changes come back as bit 0x10.
                    updateLiveDataRegistration(4, ViewModelEditing);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.editing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEditing != null ? ViewModelEditing.getValue() : null);

                    if ((dirtyFlags & 0x310L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelEditingGetValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
                // The drawable is loaded from the options button's context. Editing shows
                // snp_ic_pill, while not editing or a null value shows snp_ic_dots_circle.
                viewModelEditingSnpIcPillSnpIcDotsCircleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(cartOptionsButton.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxViewModelEditingGetValue) ? (R.drawable.snp_ic_pill) : (R.drawable.snp_ic_dots_circle)));
                // While editing, the checkout button is GONE. Otherwise it is VISIBLE.
                viewModelEditingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEditingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // the plural text is only needed when more than one product is in the cart
        if ((dirtyFlags & 0x8000L) != 0) {

                // This block runs only in a pass where the count is above 1. Only then is slot 0
                // pointed at the numberOfProducts string.
                if (ReceiptViewModel != null) {
                    // read ReceiptViewModel.numberOfProducts
                    ReceiptViewModelNumberOfProducts = ReceiptViewModel.getNumberOfProducts();
                }
                updateLiveDataRegistration(0, ReceiptViewModelNumberOfProducts);

                if (ReceiptViewModelNumberOfProducts != null) {
                    // read ReceiptViewModel.numberOfProducts.getValue()
                    ReceiptViewModelNumberOfProductsGetValue = ReceiptViewModelNumberOfProducts.getValue();
                }
            // With a count of 3 and a string value of "3", the plural resource is formatted with
            // "3".
            totalAmountResourcesGetStringSnpScanBottomCartTotalProductsReceiptViewModelNumberOfProductsGetValue = java.lang.String.format(totalAmount.getResources().getString(R.string.snp_scan_bottom_cart_total_products), ReceiptViewModelNumberOfProductsGetValue);
        }
        if ((dirtyFlags & 0x261L) != 0) {
            // For a count of 1, 0 or null, the single-product string is used and the
            // numberOfProducts value is ignored.
            totalAmountText = ((receiptViewModelNumberOfProductsAsIntGreaterThanOne) ? (totalAmountResourcesGetStringSnpScanBottomCartTotalProductsReceiptViewModelNumberOfProductsGetValue) : (totalAmount.getResources().getString(R.string.snp_scan_bottom_cart_total_product_single)));
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener objects are fixed for the binding's life, so they are set only on a
            // full refresh.
            this.cartOptionsButton.setOnClickListener(mCallback99);
            this.mboundView1.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The options icon and the checkout button's visibility are both driven by the one
            // editing value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cartOptionsButton, viewModelEditingSnpIcPillSnpIcDotsCircleDrawable);
            this.checkoutButton.setVisibility(viewModelEditingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // The same cost value feeds both the formatted checkout label and the plain total
            // price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutButton, checkoutButtonResourcesGetStringSnpScanBottomCartButtonCheckoutReceiptViewModelCostGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, ReceiptViewModelCostGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.checkoutButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckoutButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x261L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, totalAmountText);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // This hides the total amount text when the cart count is 0.
            this.totalAmount.setVisibility(receiptViewModelNumberOfProductsAsIntGreaterThanZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // The discount text is set even when its group is hidden because the discount is
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDiscount, ReceiptViewModelDiscountGetValue);
            this.totalDiscountGroup.setVisibility(receiptViewModelDiscountIsEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Controller
        se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment Controller = mController;
        // Controller != null
        boolean controllerJavaLangObjectNull = false;

        // Controller is a local copy, so a concurrent setController cannot change it between the
        // null check and the call. With no controller, a click does nothing.
        switch(sourceId) {
            // Source id 2 is the listener attached to cartOptionsButton.
            case 2: {
                // Controller != null
                controllerJavaLangObjectNull = (Controller) != (null);
                if (controllerJavaLangObjectNull) {
                    // Controller.openOptionsMenu()
                    Controller.openOptionsMenu();
                }
                break;
            }
            // Source id 1 is the listener attached to mboundView1.
            case 1: {
                // Controller != null
                controllerJavaLangObjectNull = (Controller) != (null);
                if (controllerJavaLangObjectNull) {
                    // Controller.onCloseClicked()
                    Controller.onCloseClicked();
                }
                break;
            }
        }
    }
}
