/*
 * Binds the cart-updated bottom sheet to a controller fragment and a receipt view model. The
 * message text and the resume-button label are formatted from the view model's total cost, and
 * three clicks are forwarded to the controller. The setters and the observed total-cost LiveData
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * a lock and updates only the view groups whose mask matches. Each click listener carries a source
 * id from 1 to 3, and _internalCallbackOnClick looks up the current controller at click time,
 * doing nothing while it is null.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpFragmentBottomSheetCartUpdatedBindingImpl extends SnpFragmentBottomSheetCartUpdatedBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array that mapBindings fills. The drag handle
     * takes slot 5 and the title takes slot 6, and the constructor hands both to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 5);
        sViewsWithIds.put(R.id.cart_updated_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view in slot 1. It has no text binding, only the click listener with source id 1,
     * which dismisses the controller.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Each listener wraps this binding with a source id: mCallback100 is id 1 for the image view,
     * mCallback101 is id 2 for the resume button and mCallback102 is id 3 for the cancel button.
     */
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback101;

    public SnpFragmentBottomSheetCartUpdatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6: root, image view, message, resume, cancel, drag handle
        // and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnpFragmentBottomSheetCartUpdatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData registered under
        // local id 0. Slots 4, 2 and 3 are the cancel button, message and resume button, and slots
        // 6 and 5 are the title and drag handle.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Views found by mapBindings have their tags reset to null once they are held in fields.
        this.cartUpdatedCancel.setTag(null);
        this.cartUpdatedMessage.setTag(null);
        this.cartUpdatedResume.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback102 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        mCallback100 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        mCallback101 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        // Marks everything pending, so the first executeBindings attaches the listeners and fills
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x8 alone lies in both the 0xd text mask
                // and the 0x8 listener mask, so this one bit triggers a full pass. The controller
                // bit 0x2 is not needed because no view depends on it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.checkout.waiting.CartUpdatedBottomSheetDialogFragment) variable);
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
    public void setController(@Nullable se.meldenia.scanandpay.ui.checkout.waiting.CartUpdatedBottomSheetDialogFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 is in neither mask tested by executeBindings, so the rebind leaves the views
            // as they are. Clicks read mController directly, so the new controller applies from
            // the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so the next pass re-reads totalCost from the new view
            // model, moves the LiveData registration and reformats both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the total-cost LiveData registered in executeBindings; any other id is
        // unknown and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalCost((se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalCost(se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.String> ViewModelTotalCost, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true makes the base class schedule a
        // rebind, which then sees bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.checkout.waiting.CartUpdatedBottomSheetDialogFragment controller = mController;
        java.lang.String viewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangStringAndroidSnpCartUpdatedResumeResourcesGetStringRStringSnpCartUpdatedAccept = null;
        se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel viewModel = mViewModel;
        java.lang.String androidSnpCartUpdatedMessageResourcesGetStringRStringSnpCartUpdatedMessageViewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangStringViewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangString = null;
        android.content.res.Resources androidSnpCartUpdatedMessageResourcesGetStringRStringSnpCartUpdatedMessageResourcesGetString = null;
        android.content.res.Resources androidSnpCartUpdatedResumeResourcesGetStringRStringSnpCartUpdatedAccept = null;
        se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.String> viewModelTotalCost = null;
        java.lang.String viewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangString = null;

        // 0xd is 0x1 | 0x4 | 0x8: the total cost changed, the view model was replaced, or
        // everything was invalidated. For example, setViewModel leaves 0x4, and 0x4 & 0xd is 0x4,
        // so the texts are rebuilt.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel != null ? viewModel.getTotalCost() : null
                    viewModelTotalCost = ((viewModel != null) ? viewModel.getTotalCost() : null);
                    // Registering under id 0 replaces any LiveData observed before. With no view
                    // model, null is registered, so nothing is observed and the total cost reads
                    // as null.
                    updateLiveDataRegistration(0, viewModelTotalCost);


                    // read viewModel.totalCost.getValue()
                    viewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangString = ((viewModelTotalCost != null) ? viewModelTotalCost.getValue() : null);


                // Both texts take their format string from the view's own resources and pass the
                // current total cost as the single argument. A null total cost is passed to
                // String.format as null.
                androidSnpCartUpdatedResumeResourcesGetStringRStringSnpCartUpdatedAccept = this.cartUpdatedResume.getResources();
                    // read String.format(@string/snp_cart_updated_accept, viewModel.totalCost.getValue())
                    viewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangStringAndroidSnpCartUpdatedResumeResourcesGetStringRStringSnpCartUpdatedAccept = java.lang.String.format(androidSnpCartUpdatedResumeResourcesGetStringRStringSnpCartUpdatedAccept.getString(R.string.snp_cart_updated_accept), viewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangString);
                androidSnpCartUpdatedMessageResourcesGetStringRStringSnpCartUpdatedMessageResourcesGetString = this.cartUpdatedMessage.getResources();
                    // read String.format(@string/snp_cart_updated_message, viewModel.totalCost.getValue())
                    androidSnpCartUpdatedMessageResourcesGetStringRStringSnpCartUpdatedMessageViewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangStringViewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangString = java.lang.String.format(androidSnpCartUpdatedMessageResourcesGetStringRStringSnpCartUpdatedMessageResourcesGetString.getString(R.string.snp_cart_updated_message), viewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangString);
        }
        // Listeners are attached only on full invalidation, since the callbacks fetch the
        // controller themselves.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cartUpdatedCancel.setOnClickListener(mCallback102);
            this.cartUpdatedResume.setOnClickListener(mCallback101);
            this.mboundView1.setOnClickListener(mCallback100);
        }
        // Uses the same mask as the computation above. Outside it the locals are still null, and
        // setting them would blank both texts.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartUpdatedMessage, androidSnpCartUpdatedMessageResourcesGetStringRStringSnpCartUpdatedMessageViewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangStringViewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartUpdatedResume, viewModelTotalCostGetValueJavaLangObjectNullViewModelTotalCostGetValueJavaLangStringAndroidSnpCartUpdatedResumeResourcesGetStringRStringSnpCartUpdatedAccept);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the listeners in the constructor: 1 is the image view, 2
        // the resume button and 3 the cancel button.
        switch(sourceId) {
            case 1: {
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.checkout.waiting.CartUpdatedBottomSheetDialogFragment controller = mController;

                // The controller is read at click time, so a click before setController, or after
                // it is set to null, does nothing.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {



                    controller.dismiss();
                }
                break;
            }
            case 2: {
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.checkout.waiting.CartUpdatedBottomSheetDialogFragment controller = mController;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {



                    controller.resumePurchase();
                }
                break;
            }
            case 3: {
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.checkout.waiting.CartUpdatedBottomSheetDialogFragment controller = mController;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {



                    controller.cancelPurchase();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalCost
        flag 1 (0x2L): controller
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
