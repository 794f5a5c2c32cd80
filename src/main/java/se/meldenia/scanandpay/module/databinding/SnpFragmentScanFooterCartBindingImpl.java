/*
 * Keeps the cart footer views in step with a ReceiptViewModel: it shows the cost text and the
 * product count text, hides the count when it is not positive, and disables the cart button when
 * the count is zero. Each source of change sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The view model's three LiveData values are observed through local field slots 0, 1 and
 * 2, and their notifications come back through onFieldChange. Every read or write of the flags
 * happens under the instance lock.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

@SuppressWarnings("unchecked")
public class SnpFragmentScanFooterCartBindingImpl extends SnpFragmentScanFooterCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, with their slots in the bindings
        // array, so mapBindings places textView at 4 and imageButton at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.imageButton, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView3;

    public SnpFragmentScanFooterCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: 0 is the root footerCart, 1 top, 2 cartButton, 3 the unnamed count
        // TextView, 4 textView and 5 imageButton. These indices must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnpFragmentScanFooterCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields reserve the observer slots used by updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared after mapping, and the root then gets the binding tag so that bind can
        // find this instance from the view.
        this.cartButton.setTag(null);
        this.footerCart.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34), so this
                // single bit refreshes every bound view.
                mDirtyFlags = 0x20L;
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
        // Returns false for a variable id this layout does not declare, so callers can tell that
        // the BR id was not accepted.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.footer.cart.CartFooterFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.footer.cart.CartFooterFragment Controller) {
        this.mController = Controller;
    }
    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel ViewModel) {
        // Sets bit 0x10, which every mask in executeBindings includes. A new view model therefore
        // rereads all three LiveData values and moves their observers to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 is the count
        // text, 1 the integer count and 2 the cost. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberOfProducts((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumberOfProductsAsInt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCost((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfProducts(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumberOfProducts, int fieldId) {
        // A LiveData change arrives as BR._all, and only then is the bit set. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfProductsAsInt(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNumberOfProductsAsInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCost(androidx.lifecycle.LiveData<java.lang.String> ViewModelCost, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberOfProducts = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNumberOfProductsAsInt = null;
        int viewModelNumberOfProductsAsIntInt1Int0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCost = null;
        java.lang.String viewModelNumberOfProductsGetValue = null;
        java.lang.Integer viewModelNumberOfProductsAsIntInt1 = null;
        boolean viewModelNumberOfProductsAsIntInt0 = false;
        boolean viewModelNumberOfProductsAsIntInt = false;
        int viewModelNumberOfProductsAsIntInt0Int4 = 0;
        java.lang.String viewModelCostGetValue = null;
        se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel viewModel = mViewModel;

        // 0x37 is the union of the three masks below, so when none of those bits is set nothing is
        // read from the view model.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfProducts
                        viewModelNumberOfProducts = viewModel.getNumberOfProducts();
                    }
                    // Registering even a null LiveData moves slot 0 to the current value, so a
                    // replaced or cleared view model no longer drives this binding.
                    updateLiveDataRegistration(0, viewModelNumberOfProducts);


                    if (viewModelNumberOfProducts != null) {
                        // read viewModel.numberOfProducts.getValue()
                        viewModelNumberOfProductsGetValue = viewModelNumberOfProducts.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfProductsAsInt
                        viewModelNumberOfProductsAsInt = viewModel.getNumberOfProductsAsInt();
                    }
                    updateLiveDataRegistration(1, viewModelNumberOfProductsAsInt);


                    // A null view model or a null LiveData value leaves the Integer null, and
                    // safeUnbox turns that into 0.
                    if (viewModelNumberOfProductsAsInt != null) {
                        // read viewModel.numberOfProductsAsInt.getValue()
                        viewModelNumberOfProductsAsIntInt1 = viewModelNumberOfProductsAsInt.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.numberOfProductsAsInt.getValue())
                    viewModelNumberOfProductsAsIntInt1Int0 = ViewDataBinding.safeUnbox(viewModelNumberOfProductsAsIntInt1);
                    // read ViewDataBinding.safeUnbox(viewModel.numberOfProductsAsInt.getValue()) > 0
                    viewModelNumberOfProductsAsIntInt0 = (viewModelNumberOfProductsAsIntInt1Int0) > (0);
                    // read ViewDataBinding.safeUnbox(viewModel.numberOfProductsAsInt.getValue()) == 0
                    viewModelNumberOfProductsAsIntInt = (viewModelNumberOfProductsAsIntInt1Int0) == (0);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelNumberOfProductsAsIntInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(viewModel.numberOfProductsAsInt.getValue()) > 0 ? true : false
                    viewModelNumberOfProductsAsIntInt0Int4 = ((viewModelNumberOfProductsAsIntInt0) ? (true) : (false)) ? 0 : 4;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cost
                        viewModelCost = viewModel.getCost();
                    }
                    updateLiveDataRegistration(2, viewModelCost);


                    if (viewModelCost != null) {
                        // read viewModel.cost.getValue()
                        viewModelCostGetValue = viewModelCost.getValue();
                    }
            }
        }
        // Example: a count of 3 gives visibility 0 (View.VISIBLE) and an enabled button. A count
        // of 0, or a null that unboxes to 0, gives 4 (View.INVISIBLE) and a disabled button. A
        // count of -1 gives 4 but leaves the button enabled.
        if ((dirtyFlags & 0x32L) != 0) {

            this.cartButton.setEnabled(!viewModelNumberOfProductsAsIntInt);
            this.mboundView3.setVisibility(viewModelNumberOfProductsAsIntInt0Int4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when the view model or its LiveData value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNumberOfProductsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.top, viewModelCostGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any binding runs. The bits are 0x1 count text, 0x2 integer count, 0x4 cost, 0x10
     * viewModel and 0x20 full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
