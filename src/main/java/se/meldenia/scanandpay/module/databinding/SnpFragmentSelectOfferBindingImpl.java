/*
 * Binds the select-offer checkout screen layout to four variables: a checkout view model, a
 * receipt view model, an offer view model and a controller fragment that receives clicks. Setting
 * a variable, or a change in one of the thirteen observed LiveData values, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, reads only
 * the values whose bits are set, and pushes text, visibility, enabled state and tint onto the
 * views. Four click listeners reach the controller through _internalCallbackOnClick by numeric id.
 * The included loading indicator binding receives the invalidation, pending-work checks, lifecycle
 * owner and execution of this binding as well.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Implementing the Listener interface lets each OnClickListener created in the constructor call
 * back into _internalCallbackOnClick with its own numeric id, so one method serves all four
 * clickable views.
 */
public class SnpFragmentSelectOfferBindingImpl extends SnpFragmentSelectOfferBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the loading indicator sits inside the root view at index
     * 0 and takes binding slot 19, which the constructor casts to SnpViewLoadingIndicatorBinding
     * and passes on as selectOfferProgress.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 20 through 32, so mapBindings
     * can still find those views by id and the constructor can hand them to the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count, indices 0 to 32; it has to agree with the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"snp_view_loading_indicator"},
            new int[] {19},
            new int[] {se.meldenia.scanandpay.module.R.layout.snp_view_loading_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here continue after 19, the include, so every slot from 0 to 32 is used
        // exactly once across bound views, the included indicator and these id-only views.
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.guideline_start, 20);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.guideline_end, 21);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.guideline_top, 22);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.input_cardview, 23);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.top_gradient, 24);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.select_offer_placeholder, 25);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.bottom_gradient, 26);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.select_offer_checkout_container, 27);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.select_offer_confirm_checkout_total_discount, 28);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.select_offer_confirm_checkout_discount, 29);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.select_offer_confirm_checkout_gift_card, 30);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.select_offer_checkout_info_space, 31);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.select_offer_confirm_checkout_payment, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    /**
     * Group whose visibility follows receiptViewModel.giftCardsSum: VISIBLE when the sum is above
     * zero, GONE for zero, a negative value or null. The Group for hasDiscounts declared just
     * above works the same way on a boolean.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    /**
     * Group shown only when receiptViewModel.discountAsInt is above zero; a discount of 0 or a
     * null value hides it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    /**
     * Group that is GONE while checkoutViewModel.checkoutInProgress is true and VISIBLE otherwise,
     * including when the view model or its value is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView18;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * One listener per clickable view, each carrying the id that _internalCallbackOnClick switches
     * on: 1 for the gift card icon, 2 for the add button, 3 for the close view and 4 for the
     * payment button.
     */
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree once and fills a 33-slot array, using the binding
     * tags on bound views, sIncludes for the loading indicator and sViewsWithIds for the id-only
     * views; the private constructor then takes that array apart.
     */
    public SnpFragmentSelectOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below has to match the view type at that slot in the layout, or inflation fails
     * with a ClassCastException.
     */
    private SnpFragmentSelectOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, ids 0 to 13 in onFieldChange. The views that
        // follow must stay in the order the superclass constructor declares its fields.
        super(bindingComponent, root, 14
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.Space) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (se.meldenia.scanandpay.module.databinding.SnpViewLoadingIndicatorBinding) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[24]
            );
        // Each bound view's tag is set to null once mapBindings has located it, so the tag is free
        // from here on.
        this.addGiftCardButton.setTag(null);
        this.giftCardInputField.setTag(null);
        this.giftCardInputIcon.setTag(null);
        this.layout_2.setTag(null);
        // The four Groups are not passed to the superclass, so they are taken from their slots and
        // kept in this class's own fields.
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.Group) bindings[18];
        this.mboundView18.setTag(null);
        this.selectOfferClose.setTag(null);
        this.selectOfferConfirmCheckoutCost.setTag(null);
        this.selectOfferConfirmCheckoutDiscountAmount.setTag(null);
        this.selectOfferConfirmCheckoutGiftCardAmount.setTag(null);
        this.selectOfferConfirmCheckoutNumberOfProducts.setTag(null);
        this.selectOfferConfirmCheckoutTotalDiscountAmount.setTag(null);
        this.selectOfferConfirmPaymentButton.setTag(null);
        this.selectOfferGiftCardSubtitle.setTag(null);
        this.selectOfferGiftCardTitle.setTag(null);
        this.selectOfferGiftCardTopSubtitle.setTag(null);
        // The included indicator is a binding rather than a view, so instead of clearing a tag it
        // is registered as a child binding of this one.
        setContainedBinding(this.selectOfferProgress);
        this.selectOfferRecyclerView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        // The callbacks are created before invalidateAll so they exist when the first pass
        // attaches them under the 0x20000 bit.
        mCallback36 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 4);
        mCallback33 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        mCallback34 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        // Must come last: it marks everything dirty and schedules the first bind, which reads the
        // views and callbacks set above.
        invalidateAll();
    }

    /**
     * Replaces every dirty bit with 0x20000, including the all-ones start value of mDirtyFlags.
     * Each mask in executeBindings that is built from variable and field bits contains 0x20000, so
     * the next pass recomputes every view and also attaches the click listeners, which only that
     * bit triggers. Branch bits are then derived during the pass. The included indicator is
     * invalidated too, so both rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        selectOfferProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included indicator has work
     * of its own. The lock matches the one the setters and change handlers hold while setting
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectOfferProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. A wrong object type throws ClassCastException from
     * the cast. An unknown id returns false and changes nothing. Null is accepted for a known id
     * and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.checkoutViewModel == variableId) {
            setCheckoutViewModel((se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel) variable);
        }
        else if (BR.receiptViewModel == variableId) {
            setReceiptViewModel((se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel) variable);
        }
        else if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.shared.viewmodels.OfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the checkout view model and sets bit 0x2000. That bit appears in the masks 0x22002,
     * 0x32042 and 0x100000032043, so the next pass re-reads checkoutInProgress and recomputes the
     * visibility of group 18 and the progress indicator. notifyPropertyChanged tells observers of
     * this binding that the variable changed.
     */
    @Override
    public void setCheckoutViewModel(@Nullable se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel CheckoutViewModel) {
        this.mCheckoutViewModel = CheckoutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.checkoutViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is part of the outer receipt mask 0x25fb8 and of every inner receipt mask such as
     * 0x24008 and 0x25000, so replacing the receipt view model re-reads all of its LiveData values
     * and re-registers each observed slot.
     */
    @Override
    public void setReceiptViewModel(@Nullable se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel ReceiptViewModel) {
        this.mReceiptViewModel = ReceiptViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.receiptViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is in none of the masks that executeBindings tests, so the pass it triggers
     * updates no view. The controller is read fresh in _internalCallbackOnClick on every click, so
     * a new one takes effect on the next tap.
     */
    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is in the masks 0x30001, 0x30040, 0x30041, 0x32042 and 0x100000030040. A new
     * offer view model therefore refreshes the editing visibilities, the loading-dependent button
     * state, the recycler and progress visibility, and the add button's enabled state.
     */
    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.shared.viewmodels.OfferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included indicator as well, so the LiveData it observes follows
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.selectOfferProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the observed object in a slot changes. Slots 0 to 13 each map to a handler that
     * sets one dirty bit, and returning true asks for a rebind. A slot outside that range returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditingGiftCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCheckoutViewModelCheckoutInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSelectOfferProgress((se.meldenia.scanandpay.module.databinding.SnpViewLoadingIndicatorBinding) object, fieldId);
            case 3 :
                return onChangeReceiptViewModelTotalCost((se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.String>) object, fieldId);
            case 4 :
                return onChangeReceiptViewModelGiftCard((se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.String>) object, fieldId);
            case 5 :
                return onChangeReceiptViewModelNumberOfProducts((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeReceiptViewModelHasDiscounts((se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeReceiptViewModelDiscount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeReceiptViewModelDiscountAsInt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeReceiptViewModelNumberOfProductsAsInt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeReceiptViewModelGiftCardsSum((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeReceiptViewModelTotalDiscount((se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsGiftCardInputComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for BR._all; any other field id returns false and leaves the
     * flags untouched. Bits follow slot numbers from 0x1 for slot 0 up to 0x1000 for slot 12,
     * while slot 13 uses 0x100000000000.
     */
    private boolean onChangeViewModelIsEditingGiftCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditingGiftCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutViewModelCheckoutInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckoutViewModelCheckoutInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the included indicator is tested by none of the masks in executeBindings. The
     * pass it triggers reaches the indicator only through executeBindingsOn at the end.
     */
    private boolean onChangeSelectOfferProgress(se.meldenia.scanandpay.module.databinding.SnpViewLoadingIndicatorBinding SelectOfferProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptViewModelTotalCost(se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.String> ReceiptViewModelTotalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptViewModelGiftCard(se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.String> ReceiptViewModelGiftCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptViewModelNumberOfProducts(androidx.lifecycle.LiveData<java.lang.String> ReceiptViewModelNumberOfProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptViewModelHasDiscounts(se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.Boolean> ReceiptViewModelHasDiscounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptViewModelDiscount(androidx.lifecycle.LiveData<java.lang.String> ReceiptViewModelDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptViewModelDiscountAsInt(androidx.lifecycle.LiveData<java.lang.Integer> ReceiptViewModelDiscountAsInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptViewModelNumberOfProductsAsInt(androidx.lifecycle.LiveData<java.lang.Integer> ReceiptViewModelNumberOfProductsAsInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptViewModelGiftCardsSum(androidx.lifecycle.LiveData<java.lang.Integer> ReceiptViewModelGiftCardsSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiptViewModelTotalDiscount(se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.String> ReceiptViewModelTotalDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This slot's bit is read only through the masks 0x100000032043 and 0x100000030040, so it
     * affects only the add gift card button's enabled state.
     */
    private boolean onChangeViewModelIsGiftCardInputComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGiftCardInputComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First it reads each LiveData whose bits are set, computes derived
     * values and records which side of each condition was taken as extra branch bits. Then a
     * second round reads values that are only needed on one side of a condition. Last it writes to
     * the views, each write gated by the mask of the bits it depends on.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied into a local once, so a setter running on another thread cannot
        // swap it between reads in this pass.
        se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel checkoutViewModel = mCheckoutViewModel;
        se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel receiptViewModel = mReceiptViewModel;
        se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment controller = mController;
        se.meldenia.scanandpay.ui.shared.viewmodels.OfferViewModel viewModel = mViewModel;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> checkoutViewModelCheckoutInProgress = null;
        java.lang.Boolean checkoutViewModelCheckoutInProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckoutViewModelCheckoutInProgress = false;
        int checkoutViewModelCheckoutInProgressViewGoneViewVISIBLE = 0;

        java.lang.String receiptViewModelTotalCostGetValue = null;
        java.lang.String selectOfferConfirmPaymentButtonText = null;
        java.lang.String receiptViewModelGiftCardGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelHasDiscountsGetValueViewVISIBLEViewGone = 0;
        java.lang.String receiptViewModelDiscountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelDiscountAsIntGetValueInt0ViewVISIBLEViewGone = 0;
        boolean receiptViewModelNumberOfProductsAsIntGetValueInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelGiftCardsSumGetValuePositiveViewVISIBLEViewGone = 0;
        java.lang.String receiptViewModelTotalDiscountGetValue = null;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditingGiftCard = null;
        java.lang.Boolean viewModelIsEditingGiftCardGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGiftCard = false;
        int viewModelIsEditingGiftCardViewVISIBLEViewGone = 0;
        int viewModelIsEditingGiftCardViewGoneViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        boolean viewModelIsLoadingInverse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingInverse = false;
        int viewModelIsLoadingSelectOfferConfirmPaymentButtonSnpCancelGraySnpFernGreen = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGiftCardInputComplete = null;
        java.lang.Boolean viewModelIsGiftCardInputCompleteGetValue = null;
        boolean viewModelIsGiftCardInputCompleteViewModelIsLoadingInverse = false;

        java.lang.String selectOfferConfirmCheckoutNumberOfProductsSingular = null;
        java.lang.String selectOfferConfirmCheckoutNumberOfProductsPlural = null;
        java.lang.String selectOfferConfirmCheckoutNumberOfProductsText = null;
        boolean viewModelIsLoadingViewModelIsEditingGiftCard = false;
        int viewModelIsLoadingViewModelIsEditingGiftCardViewGoneViewVISIBLE = 0;
        boolean viewModelIsLoadingBooleanTrueCheckoutViewModelCheckoutInProgress = false;
        int viewModelIsLoadingBooleanTrueCheckoutViewModelCheckoutInProgressViewVISIBLEViewGone = 0;

        // 0x22002 is the invalidate bit 0x20000, the checkoutViewModel variable bit 0x2000 and the
        // checkoutInProgress slot bit 0x2; any one of them causes checkoutInProgress to be
        // re-read.
        if ((dirtyFlags & 0x22002L) != 0) {


                if (checkoutViewModel != null) {
                    // read checkoutViewModel.checkoutInProgress
                    checkoutViewModelCheckoutInProgress = checkoutViewModel.getCheckoutInProgress();
                }
            // Registering slot 1 on every read makes this binding observe whichever LiveData the
            // current view model returns, in place of the one held before; with no view model,
            // null is registered.
            updateLiveDataRegistration(1, checkoutViewModelCheckoutInProgress);


            if (checkoutViewModelCheckoutInProgress != null) {
                // read checkoutViewModel.checkoutInProgress.getValue()
                checkoutViewModelCheckoutInProgressGetValue = checkoutViewModelCheckoutInProgress.getValue();
            }


            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // leaves group 18 VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxCheckoutViewModelCheckoutInProgress = androidx.databinding.ViewDataBinding.safeUnbox(checkoutViewModelCheckoutInProgressGetValue);
            if((dirtyFlags & 0x22002L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCheckoutViewModelCheckoutInProgress) {
                        // Branch bits are set on the local copy only, so they steer the later
                        // stages of this pass and are gone by the next one.
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(checkoutViewModel.checkoutInProgress.getValue()) ? View.GONE : View.VISIBLE
                checkoutViewModelCheckoutInProgressViewGoneViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCheckoutViewModelCheckoutInProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x25fb8 combines the invalidate bit, the receiptViewModel variable bit 0x4000 and the
        // bits of slots 3, 4, 5 and 7 to 12. Each inner block tests its own narrower mask, so only
        // the values that changed are read again.
        if ((dirtyFlags & 0x25fb8L) != 0) {

            // The total cost string is used twice: as the plain cost text, and formatted into the
            // snp_checkout_payment_selection_finish_price resource as the payment button label.
            if ((dirtyFlags & 0x24008L) != 0) {
                se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.String> receiptViewModelTotalCost = null;

                    if (receiptViewModel != null) {
                        // read receiptViewModel.totalCost
                        receiptViewModelTotalCost = receiptViewModel.getTotalCost();
                    }
                updateLiveDataRegistration(3, receiptViewModelTotalCost);


                if (receiptViewModelTotalCost != null) {
                    // read receiptViewModel.totalCost.getValue()
                    receiptViewModelTotalCostGetValue = receiptViewModelTotalCost.getValue();
                }


                    // read String.format(@string/snp_checkout_payment_selection_finish_price, receiptViewModel.totalCost.getValue())
                    selectOfferConfirmPaymentButtonText = java.lang.String.format(selectOfferConfirmPaymentButton.getResources().getString(R.string.snp_checkout_payment_selection_finish_price), receiptViewModelTotalCostGetValue);
            }
            if ((dirtyFlags & 0x24010L) != 0) {
                se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.String> receiptViewModelGiftCard = null;

                    if (receiptViewModel != null) {
                        // read receiptViewModel.giftCard
                        receiptViewModelGiftCard = receiptViewModel.getGiftCard();
                    }
                updateLiveDataRegistration(4, receiptViewModelGiftCard);


                if (receiptViewModelGiftCard != null) {
                    // read receiptViewModel.giftCard.getValue()
                    receiptViewModelGiftCardGetValue = receiptViewModelGiftCard.getValue();
                }
            }
            // A null hasDiscounts value unboxes to false, so the Group held in mboundView12 is
            // GONE until the receipt reports discounts.
            if ((dirtyFlags & 0x24080L) != 0) {
                se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.Boolean> receiptViewModelHasDiscounts = null;
                java.lang.Boolean receiptViewModelHasDiscountsGetValue = null;

                    if (receiptViewModel != null) {
                        // read receiptViewModel.hasDiscounts
                        receiptViewModelHasDiscounts = receiptViewModel.getHasDiscounts();
                    }
                updateLiveDataRegistration(7, receiptViewModelHasDiscounts);


                if (receiptViewModelHasDiscounts != null) {
                    // read receiptViewModel.hasDiscounts.getValue()
                    receiptViewModelHasDiscountsGetValue = receiptViewModelHasDiscounts.getValue();
                }


                boolean androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelHasDiscountsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(receiptViewModelHasDiscountsGetValue);
                if((dirtyFlags & 0x24080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelHasDiscountsGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(receiptViewModel.hasDiscounts.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelHasDiscountsGetValueViewVISIBLEViewGone = ((androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelHasDiscountsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x24100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> receiptViewModelDiscount = null;

                    if (receiptViewModel != null) {
                        // read receiptViewModel.discount
                        receiptViewModelDiscount = receiptViewModel.getDiscount();
                    }
                updateLiveDataRegistration(8, receiptViewModelDiscount);


                if (receiptViewModelDiscount != null) {
                    // read receiptViewModel.discount.getValue()
                    receiptViewModelDiscountGetValue = receiptViewModelDiscount.getValue();
                }
            }
            // Only a positive amount shows group 14. For example 250 gives VISIBLE, while 0, a
            // negative value or null (unboxed to 0) gives GONE.
            if ((dirtyFlags & 0x24200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> receiptViewModelDiscountAsInt = null;
                java.lang.Integer receiptViewModelDiscountAsIntGetValue = null;

                    if (receiptViewModel != null) {
                        // read receiptViewModel.discountAsInt
                        receiptViewModelDiscountAsInt = receiptViewModel.getDiscountAsInt();
                    }
                updateLiveDataRegistration(9, receiptViewModelDiscountAsInt);


                if (receiptViewModelDiscountAsInt != null) {
                    // read receiptViewModel.discountAsInt.getValue()
                    receiptViewModelDiscountAsIntGetValue = receiptViewModelDiscountAsInt.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(receiptViewModel.discountAsInt.getValue()) > 0
                    boolean androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelDiscountAsIntGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(receiptViewModelDiscountAsIntGetValue)) > (0);
                if((dirtyFlags & 0x24200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelDiscountAsIntGetValueInt0) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(receiptViewModel.discountAsInt.getValue()) > 0 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelDiscountAsIntGetValueInt0ViewVISIBLEViewGone = ((androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelDiscountAsIntGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The count only chooses the resource. Exactly 1 sets 0x20000000 for the singular
            // string; 0, 2 or null (unboxed to 0) set 0x10000000 for the plural. The text itself
            // is formatted later from the numberOfProducts string.
            if ((dirtyFlags & 0x24420L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> receiptViewModelNumberOfProductsAsInt = null;
                java.lang.Integer receiptViewModelNumberOfProductsAsIntGetValue = null;

                    if (receiptViewModel != null) {
                        // read receiptViewModel.numberOfProductsAsInt
                        receiptViewModelNumberOfProductsAsInt = receiptViewModel.getNumberOfProductsAsInt();
                    }
                updateLiveDataRegistration(10, receiptViewModelNumberOfProductsAsInt);


                if (receiptViewModelNumberOfProductsAsInt != null) {
                    // read receiptViewModel.numberOfProductsAsInt.getValue()
                    receiptViewModelNumberOfProductsAsIntGetValue = receiptViewModelNumberOfProductsAsInt.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(receiptViewModel.numberOfProductsAsInt.getValue()) == 1
                    receiptViewModelNumberOfProductsAsIntGetValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(receiptViewModelNumberOfProductsAsIntGetValue)) == (1);
                if((dirtyFlags & 0x24420L) != 0) {
                    if(receiptViewModelNumberOfProductsAsIntGetValueInt1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // A positive gift card sum shows group 13. Zero, a negative value or null hides it.
            if ((dirtyFlags & 0x24800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> receiptViewModelGiftCardsSum = null;
                java.lang.Integer receiptViewModelGiftCardsSumGetValue = null;

                    if (receiptViewModel != null) {
                        // read receiptViewModel.giftCardsSum
                        receiptViewModelGiftCardsSum = receiptViewModel.getGiftCardsSum();
                    }
                updateLiveDataRegistration(11, receiptViewModelGiftCardsSum);


                if (receiptViewModelGiftCardsSum != null) {
                    // read receiptViewModel.giftCardsSum.getValue()
                    receiptViewModelGiftCardsSumGetValue = receiptViewModelGiftCardsSum.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(receiptViewModel.giftCardsSum.getValue()) > 0
                    boolean androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelGiftCardsSumGetValuePositive = (androidx.databinding.ViewDataBinding.safeUnbox(receiptViewModelGiftCardsSumGetValue)) > (0);
                if((dirtyFlags & 0x24800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelGiftCardsSumGetValuePositive) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(receiptViewModel.giftCardsSum.getValue()) > 0 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelGiftCardsSumGetValuePositiveViewVISIBLEViewGone = ((androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelGiftCardsSumGetValuePositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The total discount string is shown as given, with no formatting or null check, in
            // the total discount amount view.
            if ((dirtyFlags & 0x25000L) != 0) {
                se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Receipt, java.lang.Integer, java.lang.String> receiptViewModelTotalDiscount = null;

                    if (receiptViewModel != null) {
                        // read receiptViewModel.totalDiscount
                        receiptViewModelTotalDiscount = receiptViewModel.getTotalDiscount();
                    }
                updateLiveDataRegistration(12, receiptViewModelTotalDiscount);


                if (receiptViewModelTotalDiscount != null) {
                    // read receiptViewModel.totalDiscount.getValue()
                    receiptViewModelTotalDiscountGetValue = receiptViewModelTotalDiscount.getValue();
                }
            }
        }
        // 0x100000032043 gathers the invalidate bit, the viewModel and checkoutViewModel variable
        // bits and the bits of slots 0, 1, 6 and 13. Every expression that depends on isLoading is
        // computed inside this block.
        if ((dirtyFlags & 0x100000032043L) != 0) {

            // Editing yields two opposite visibilities. While editing, the add button and subtitle
            // are VISIBLE and the icon, title and top subtitle are GONE. When not editing, or when
            // the value is null, it is the reverse.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditingGiftCard
                        viewModelIsEditingGiftCard = viewModel.isEditingGiftCard();
                    }
                updateLiveDataRegistration(0, viewModelIsEditingGiftCard);


                if (viewModelIsEditingGiftCard != null) {
                    // read viewModel.isEditingGiftCard.getValue()
                    viewModelIsEditingGiftCardGetValue = viewModelIsEditingGiftCard.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGiftCard = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditingGiftCardGetValue);
                if((dirtyFlags & 0x30001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGiftCard) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditingGiftCard.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsEditingGiftCardViewVISIBLEViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGiftCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditingGiftCard.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsEditingGiftCardViewGoneViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGiftCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
            java.lang.Boolean viewModelIsLoadingGetValue = null;

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            // isLoading is read whenever the 0x100000032043 block runs, even if only
            // checkoutInProgress or the gift card input flag changed. The combined progress and
            // add button expressions need its current value.
            updateLiveDataRegistration(6, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }


            // A null isLoading counts as not loading, which enables the payment button and the
            // input field.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // 0x30041 is the recycler visibility mask. When not loading, bit 0x100000 is set so
            // the second round reads isEditingGiftCard, which that expression needs only in that
            // case.
            if((dirtyFlags & 0x30041L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // 0x30040 is the mask for the payment button and gift card input field. The same
            // loading state is recorded as two pairs of branch bits here.
            if((dirtyFlags & 0x30040L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // Within 0x32042, the progress mask, not loading sets 0x1000000000 so the second round
            // reads checkoutInProgress. While loading, the indicator is shown regardless of
            // checkout state.
            if((dirtyFlags & 0x32042L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // Values derived from isLoading: the input field is enabled and the payment button
            // clickable only while not loading, and the button is tinted snp_cancelGray while
            // loading and snp_fernGreen otherwise.
            if ((dirtyFlags & 0x30040L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? @color/snp_cancelGray : @color/snp_fernGreen
                    viewModelIsLoadingSelectOfferConfirmPaymentButtonSnpCancelGraySnpFernGreen = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (getColorFromResource(selectOfferConfirmPaymentButton, R.color.snp_cancelGray)) : (getColorFromResource(selectOfferConfirmPaymentButton, R.color.snp_fernGreen)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelIsLoadingInverse));
            }
            // For example, input complete true and isLoading false enables the add button. A null
            // completion value counts as false and keeps the button disabled.
            if ((dirtyFlags & 0x100000030040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGiftCardInputComplete
                        viewModelIsGiftCardInputComplete = viewModel.isGiftCardInputComplete();
                    }
                updateLiveDataRegistration(13, viewModelIsGiftCardInputComplete);


                if (viewModelIsGiftCardInputComplete != null) {
                    // read viewModel.isGiftCardInputComplete.getValue()
                    viewModelIsGiftCardInputCompleteGetValue = viewModelIsGiftCardInputComplete.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGiftCardInputComplete.getValue()) && !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsGiftCardInputCompleteViewModelIsLoadingInverse = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGiftCardInputCompleteGetValue)) && (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100000L) != 0) {

                // Reached when the recycler mask was dirty and isLoading was false. The
                // loading-or-editing expression then needs isEditingGiftCard, which the first
                // round read only when 0x30001 matched; a pass where only isLoading changed gets
                // it here.
                if (viewModel != null) {
                    // read viewModel.isEditingGiftCard
                    viewModelIsEditingGiftCard = viewModel.isEditingGiftCard();
                }
            updateLiveDataRegistration(0, viewModelIsEditingGiftCard);


            if (viewModelIsEditingGiftCard != null) {
                // read viewModel.isEditingGiftCard.getValue()
                viewModelIsEditingGiftCardGetValue = viewModelIsEditingGiftCard.getValue();
            }


            androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGiftCard = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditingGiftCardGetValue);
            if((dirtyFlags & 0x30001L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGiftCard) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
        }
        // Same pattern for the progress expression: when not loading, checkoutInProgress is read
        // here. This covers a pass where only isLoading changed and the 0x22002 block was skipped.
        if ((dirtyFlags & 0x1000000000L) != 0) {

                if (checkoutViewModel != null) {
                    // read checkoutViewModel.checkoutInProgress
                    checkoutViewModelCheckoutInProgress = checkoutViewModel.getCheckoutInProgress();
                }
            updateLiveDataRegistration(1, checkoutViewModelCheckoutInProgress);


            if (checkoutViewModelCheckoutInProgress != null) {
                // read checkoutViewModel.checkoutInProgress.getValue()
                checkoutViewModelCheckoutInProgressGetValue = checkoutViewModelCheckoutInProgress.getValue();
            }


            androidxDatabindingViewDataBindingSafeUnboxCheckoutViewModelCheckoutInProgress = androidx.databinding.ViewDataBinding.safeUnbox(checkoutViewModelCheckoutInProgressGetValue);
            if((dirtyFlags & 0x22002L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCheckoutViewModelCheckoutInProgress) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Runs when either count branch bit was set in the first round. It reads the
        // numberOfProducts string and formats only the resource the count chose, leaving the other
        // text null.
        if ((dirtyFlags & 0x30000000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> receiptViewModelNumberOfProducts = null;
            java.lang.String receiptViewModelNumberOfProductsGetValue = null;

                if (receiptViewModel != null) {
                    // read receiptViewModel.numberOfProducts
                    receiptViewModelNumberOfProducts = receiptViewModel.getNumberOfProducts();
                }
            updateLiveDataRegistration(5, receiptViewModelNumberOfProducts);


            if (receiptViewModelNumberOfProducts != null) {
                // read receiptViewModel.numberOfProducts.getValue()
                receiptViewModelNumberOfProductsGetValue = receiptViewModelNumberOfProducts.getValue();
            }

            if ((dirtyFlags & 0x20000000L) != 0) {
                    // read String.format(@string/snp_checkout_amount_of_products_singular, receiptViewModel.numberOfProducts.getValue())
                    selectOfferConfirmCheckoutNumberOfProductsSingular = java.lang.String.format(selectOfferConfirmCheckoutNumberOfProducts.getResources().getString(R.string.snp_checkout_amount_of_products_singular), receiptViewModelNumberOfProductsGetValue);
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                    // read String.format(@string/snp_checkout_amount_of_products_plural, receiptViewModel.numberOfProducts.getValue())
                    selectOfferConfirmCheckoutNumberOfProductsPlural = java.lang.String.format(selectOfferConfirmCheckoutNumberOfProducts.getResources().getString(R.string.snp_checkout_amount_of_products_plural), receiptViewModelNumberOfProductsGetValue);
            }
        }

        // Recycler visibility: loading short-circuits to true, giving GONE; otherwise editing
        // decides. For example, loading false and editing false give VISIBLE, while loading true
        // hides the list whatever editing is.
        if ((dirtyFlags & 0x30041L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditingGiftCard.getValue())
                viewModelIsLoadingViewModelIsEditingGiftCard = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGiftCard));
            if((dirtyFlags & 0x30041L) != 0) {
                if(viewModelIsLoadingViewModelIsEditingGiftCard) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read viewModelIsLoadingViewModelIsEditingGiftCard ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewModelIsEditingGiftCardViewGoneViewVISIBLE = ((viewModelIsLoadingViewModelIsEditingGiftCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x24420 holds both the numberOfProducts slot bit 0x20 and the count bit 0x400, so a
        // change to either the text or the count rebuilds the label.
        if ((dirtyFlags & 0x24420L) != 0) {

                // singular text for exactly one product, plural otherwise
                selectOfferConfirmCheckoutNumberOfProductsText = ((receiptViewModelNumberOfProductsAsIntGetValueInt1) ? (selectOfferConfirmCheckoutNumberOfProductsSingular) : (selectOfferConfirmCheckoutNumberOfProductsPlural));
        }
        // Shown while loading or while checkout is in progress. When both values are null they
        // count as false and the indicator is GONE.
        if ((dirtyFlags & 0x32042L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(checkoutViewModel.checkoutInProgress.getValue())
                viewModelIsLoadingBooleanTrueCheckoutViewModelCheckoutInProgress = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxCheckoutViewModelCheckoutInProgress));
            if((dirtyFlags & 0x32042L) != 0) {
                if(viewModelIsLoadingBooleanTrueCheckoutViewModelCheckoutInProgress) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read viewModelIsLoadingBooleanTrueCheckoutViewModelCheckoutInProgress ? View.VISIBLE : View.GONE
                viewModelIsLoadingBooleanTrueCheckoutViewModelCheckoutInProgressViewVISIBLEViewGone = ((viewModelIsLoadingBooleanTrueCheckoutViewModelCheckoutInProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x30040L) != 0) {
                // api target 1

                this.giftCardInputField.setEnabled(viewModelIsLoadingInverse);
                // setOnClick with a clickable flag attaches mCallback36 and sets clickability from
                // !isLoading, so the payment button ignores taps while loading.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.selectOfferConfirmPaymentButton, mCallback36, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingInverse);
                // api target 21

                if (getBuildSdkInt() >= 21) {

                    // Background tint lists exist only from API 21, so on older devices the button
                    // keeps its layout background and shows no loading colour change.
                    this.selectOfferConfirmPaymentButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsLoadingSelectOfferConfirmPaymentButtonSnpCancelGraySnpFernGreen));
                }
        }
        // The add button is enabled only while the typed gift card number is complete and nothing
        // is loading.
        if ((dirtyFlags & 0x100000030040L) != 0) {
            // api target 1

            this.addGiftCardButton.setEnabled(viewModelIsGiftCardInputCompleteViewModelIsLoadingInverse);
        }
        // 0x20000 is set only by invalidateAll, so the listeners are attached on the first pass
        // and after a full invalidation, not on each data change.
        if ((dirtyFlags & 0x20000L) != 0) {
                // api target 1

                this.addGiftCardButton.setOnClickListener(mCallback34);
                this.giftCardInputIcon.setOnClickListener(mCallback33);
                this.selectOfferClose.setOnClickListener(mCallback35);
        }
        // These five views switch together on isEditingGiftCard, so a null view model shows the
        // non-editing state: icon, title and top subtitle visible, add button and subtitle gone.
        if ((dirtyFlags & 0x30001L) != 0) {
            // api target 1

            this.addGiftCardButton.setVisibility(viewModelIsEditingGiftCardViewVISIBLEViewGone);
            this.giftCardInputIcon.setVisibility(viewModelIsEditingGiftCardViewGoneViewVISIBLE);
            this.selectOfferGiftCardSubtitle.setVisibility(viewModelIsEditingGiftCardViewVISIBLEViewGone);
            this.selectOfferGiftCardTitle.setVisibility(viewModelIsEditingGiftCardViewGoneViewVISIBLE);
            this.selectOfferGiftCardTopSubtitle.setVisibility(viewModelIsEditingGiftCardViewGoneViewVISIBLE);
        }
        // Hidden unless hasDiscounts is true, as computed in the first stage.
        if ((dirtyFlags & 0x24080L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelHasDiscountsGetValueViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x24800L) != 0) {
            // api target 1

            this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelGiftCardsSumGetValuePositiveViewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x24200L) != 0) {
            // api target 1

            this.mboundView14.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReceiptViewModelDiscountAsIntGetValueInt0ViewVISIBLEViewGone);
        }
        // Hidden while checkout is in progress.
        if ((dirtyFlags & 0x22002L) != 0) {
            // api target 1

            this.mboundView18.setVisibility(checkoutViewModelCheckoutInProgressViewGoneViewVISIBLE);
        }
        // Both texts come from the same total cost value, so they change together.
        if ((dirtyFlags & 0x24008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectOfferConfirmCheckoutCost, receiptViewModelTotalCostGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectOfferConfirmPaymentButton, selectOfferConfirmPaymentButtonText);
        }
        if ((dirtyFlags & 0x24100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectOfferConfirmCheckoutDiscountAmount, receiptViewModelDiscountGetValue);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectOfferConfirmCheckoutGiftCardAmount, receiptViewModelGiftCardGetValue);
        }
        if ((dirtyFlags & 0x24420L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectOfferConfirmCheckoutNumberOfProducts, selectOfferConfirmCheckoutNumberOfProductsText);
        }
        if ((dirtyFlags & 0x25000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectOfferConfirmCheckoutTotalDiscountAmount, receiptViewModelTotalDiscountGetValue);
        }
        // Visibility is set on the included layout's root, so the whole indicator shows or hides
        // as one unit.
        if ((dirtyFlags & 0x32042L) != 0) {
            // api target 1

            this.selectOfferProgress.getRoot().setVisibility(viewModelIsLoadingBooleanTrueCheckoutViewModelCheckoutInProgressViewVISIBLEViewGone);
        }
        // Uses the loading-or-editing result, so the offer list gives way to the loading indicator
        // or the gift card input.
        if ((dirtyFlags & 0x30041L) != 0) {
            // api target 1

            this.selectOfferRecyclerView.setVisibility(viewModelIsLoadingViewModelIsEditingGiftCardViewGoneViewVISIBLE);
        }
        // Runs the included indicator's own pending bindings after this binding's views are set,
        // within the same pass.
        executeBindingsOn(selectOfferProgress);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 gift card icon, 2
        // add gift card, 3 close, 4 confirm payment. Each case reads mController once into a
        // local, so a concurrent setController cannot clear it between the check and the call.
        // With no controller the click does nothing, and any other id has no effect.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    // Close view, which is clickable whenever the listener has been attached.
                    controller.onCloseClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    // Reachable only while the payment button is clickable, which executeBindings
                    // ties to !isLoading.
                    controller.confirmPayment();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    // Gift card icon, which is visible only while no gift card is being edited.
                    controller.onGiftCardIconClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    // Add button, which is visible only while editing and enabled only when the
                    // input is complete and nothing is loading.
                    controller.addGiftCard();
                }
                break;
            }
        }
    }

}
