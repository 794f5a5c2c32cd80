/*
 * Connects the checkout-completed screen's views to a CheckoutCompletedViewModel, a SkinViewModel
 * and a CheckoutCompletedFragment that receives clicks. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * recomputes just the expressions whose bits are set, re-registers observers on the LiveData it
 * read, and then writes text, visibility, enabled state and listeners to the views. Click
 * listeners made in the constructor report a numeric source id to _internalCallbackOnClick, which
 * forwards to whatever controller is held at click time. Bit 0x20000, set by invalidateAll, forces
 * every expression to be recomputed and rewritten.
 */
package se.meldenia.scanandpay.module.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import se.meldenia.scanandpay.data.model.domain.CheckoutProcess;
import se.meldenia.scanandpay.data.model.domain.Purchase;
import se.meldenia.scanandpay.data.model.domain.Store;
import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.skins.model.Skin;
import se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedFragment;
import se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedViewModel;
import se.meldenia.scanandpay.ui.shared.viewmodels.SkinViewModel;
import se.meldenia.scanandpay.util.components.CombinedLiveData;

/**
 * Implements OnClickListener.Listener so each click listener built in the constructor can hand its
 * fixed source id back to this binding instead of holding its own reference to the controller.
 */
public class SnpFragmentCheckoutCompletedBindingImpl extends SnpFragmentCheckoutCompletedBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. These
     * take slots 26 to 36, above the lower slots filled from tagged views, which gives the 37
     * entries the public constructor asks mapBindings for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 26);
        sViewsWithIds.put(R.id.product_label, 27);
        sViewsWithIds.put(R.id.barcode, 28);
        sViewsWithIds.put(R.id.barcode_label, 29);
        sViewsWithIds.put(R.id.barcode_guideline_top, 30);
        sViewsWithIds.put(R.id.barcode_guideline_bottom, 31);
        sViewsWithIds.put(R.id.frame1, 32);
        sViewsWithIds.put(R.id.title, 33);
        sViewsWithIds.put(R.id.frame2, 34);
        sViewsWithIds.put(R.id.point_notice, 35);
        sViewsWithIds.put(R.id.loading_button, 36);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Views that hold a binding expression but have no field in the base class are kept under
     * their slot number; for example, mboundView10 is bindings[10] and mboundView23 is
     * bindings[23].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView19;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView22;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * These click listener fields, together with mCallback5 above, each wrap this binding and a
     * fixed source id from 1 to 6; _internalCallbackOnClick switches on that id. They are attached
     * to views only in a pass where bit 0x20000 is set, so they are created once and never
     * replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Entry point for an inflated root: mapBindings walks the root and fills a 37-slot array with
     * its views, which the private constructor then casts into the base class's fields and the
     * local mboundView fields.
     */
    public SnpFragmentCheckoutCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private SnpFragmentCheckoutCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the count of local observable slots, 0 to 13, that onFieldChange
        // and updateLiveDataRegistration use. The casts rely on each slot holding the view type
        // declared for it, and a mismatch throws ClassCastException.
        super(bindingComponent, root, 14
            , (se.meldenia.scanandpay.ui.checkout.completed.components.BarcodeImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (se.meldenia.scanandpay.ui.checkout.completed.components.FloatingItemHeader) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (se.meldenia.scanandpay.ui.menu.store.components.SwipeButton) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        // Clearing each bound view's tag drops the marker that mapBindings matched on, and
        // setRootTag then tags the root with this binding.
        this.barcodeBackground.setTag(null);
        this.buttonContainer.setTag(null);
        this.buttonText.setTag(null);
        this.checkoutClose.setTag(null);
        this.checkoutUnlockAgain.setTag(null);
        this.close.setTag(null);
        this.frameBarcode.setTag(null);
        this.frameHeader.setTag(null);
        this.headerGroup.setTag(null);
        this.loadingReceipt.setTag(null);
        // Views without a base-class field are read from the same array by slot number and then
        // have their tags cleared like the others.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView19 = (com.google.android.material.button.MaterialButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (androidx.core.widget.ContentLoadingProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.button.MaterialButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.message.setTag(null);
        this.price.setTag(null);
        this.productCount.setTag(null);
        this.purchaseDate.setTag(null);
        this.receiptImage.setTag(null);
        this.statusIcon.setTag(null);
        this.unlockButton.setTag(null);
        this.unmanned.setTag(null);
        this.unmannedQr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 5);
        mCallback4 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 4);
        mCallback6 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 6);
        mCallback2 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        mCallback3 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        mCallback1 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, so the views get their
        // initial text, visibility and listeners even before any variable is set. With null view
        // models every Boolean unboxes to false and every String stays null.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20000, which every mask in executeBindings includes, so the
     * next pass recomputes and rewrites everything. Any bits for individual fields are discarded
     * because the full refresh already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
                mDirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any change is recorded until executeBindings clears both flag
     * words.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to the matching setter by its BR id. The cast throws ClassCastException if
     * the object has the wrong type. Ids this layout does not declare return false and set
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.skinViewModel == variableId) {
            setSkinViewModel((se.meldenia.scanandpay.ui.shared.viewmodels.SkinViewModel) variable);
        }
        else if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the reference first and then sets its own bit under the lock, so the pass
     * that sees the bit also sees the new object. skinViewModel is bit 0x4000, controller 0x8000
     * and viewModel 0x10000. The rebind is only scheduled, not run inline.
     */
    public void setSkinViewModel(@Nullable se.meldenia.scanandpay.ui.shared.viewmodels.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.skinViewModel);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings contains the controller bit 0x8000. The controller is read only
     * when a click arrives, so replacing it rewrites no view; the next click simply reaches the
     * new fragment.
     */
    public void setController(@Nullable se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is in every mask derived from viewModel, so a new view model makes the next pass
     * re-read all thirteen of its LiveData and move the observers onto them.
     */
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered LiveData changes. localFieldId is the slot given
     * to updateLiveDataRegistration, so slot 6 is the skin's active skin and every other slot
     * belongs to viewModel. An id outside 0 to 13 returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVisualVerification((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowIconTop((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUnlockInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPurchaseTimeAndLocation((se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Purchase, se.meldenia.scanandpay.data.model.domain.Store, java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInsideStore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSkinViewModelActiveSkin((androidx.lifecycle.LiveData<se.meldenia.scanandpay.skins.model.Skin>) object, fieldId);
            case 7 :
                return onChangeViewModelFetchingReceipt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowCloseButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFormattedPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCheckoutProcess((androidx.lifecycle.LiveData<se.meldenia.scanandpay.data.model.domain.CheckoutProcess>) object, fieldId);
            case 12 :
                return onChangeViewModelAuthenticated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelShowBarcode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler maps one slot to one bit, slot n to 1 << n, from productCount at 0x1 up to
     * showBarcode at 0x2000. Only BR._all, the id a LiveData change reports, sets the bit.
     * Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelProductCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProductCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisualVerification(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisualVerification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIconTop(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowIconTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlockInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUnlockInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPurchaseTimeAndLocation(se.meldenia.scanandpay.util.components.CombinedLiveData<se.meldenia.scanandpay.data.model.domain.Purchase, se.meldenia.scanandpay.data.model.domain.Store, java.lang.String> ViewModelPurchaseTimeAndLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsideStore(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInsideStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 belongs to skinViewModel, and its bit 0x40 appears only in mask 0x36040, which drives
     * the barcode background alone.
     */
    private boolean onChangeSkinViewModelActiveSkin(androidx.lifecycle.LiveData<se.meldenia.scanandpay.skins.model.Skin> SkinViewModelActiveSkin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFetchingReceipt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFetchingReceipt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCloseButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCloseButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormattedPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelFormattedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckoutProcess(androidx.lifecycle.LiveData<se.meldenia.scanandpay.data.model.domain.CheckoutProcess> ViewModelCheckoutProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthenticated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAuthenticated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBarcode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBarcode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the pending bits and zeroes both words under the lock, then works only from the local
     * copy. A change that arrives while views are being written sets fresh bits and leads to
     * another pass rather than being lost. Both view models are also read once, so a setter
     * running at the same time cannot mix two objects in one pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags2 = 0;
        }
        SkinViewModel skinViewModel = mSkinViewModel;
        CheckoutCompletedViewModel viewModel = mViewModel;
        // Every derived value starts at a default (null, false or 0, and 0 is View.VISIBLE) and is
        // overwritten only by the block whose mask matches. A later block that reuses such a value
        // must make sure that value was really computed in this pass.
        String viewModelProductCountString = null;
        int viewModelVisualVerificationVisibility = 0;
        int viewModelShowIconTopStatusIconVisibility = 0;
        int viewModelShowIconTopIconVisibility = 0;
        MutableLiveData<Boolean> viewModelUnlockInProgress = null;
        boolean viewModelUnlockInProgressNotValue = false;
        int viewModelUnlockInProgressVisibility = 0;
        String viewModelPurchaseTimeAndLocationValue = null;
        boolean viewModelInsideStoreValue = false;
        String viewModelInsideStoreQrLockMessage = null;
        boolean viewModelFetchingReceiptNotValue = false;
        int viewModelFetchingReceiptReceiptImageVisibility = 0;
        int viewModelFetchingReceiptLoadingVisibility = 0;
        String viewModelFetchingReceiptButtonText = null;
        int viewModelShowCloseButtonVisibility = 0;
        String viewModelMessageValue = null;
        String viewModelFormattedPriceValue = null;
        int viewModelCheckoutProcessQrLockMessageVisibility = 0;
        int viewModelCheckoutProcessUnmannedQrVisibility = 0;
        int viewModelCheckoutProcessUnmannedVisibility = 0;
        int viewModelCheckoutProcessOptionalExitCodeVisibility = 0;
        int viewModelCheckoutProcessMessageVisibility = 0;
        int viewModelAuthenticatedUnlockButtonVisibility = 0;
        int viewModelAuthenticatedCheckInVisibility = 0;
        boolean viewModelShowBarcodeValue = false;
        int viewModelShowBarcodeFrameBarcodeVisibility = 0;
        int viewModelShowBarcodeFrameHeaderVisibility = 0;
        int barcodeBackgroundVisibility = 0;
        int viewModelInsideStoreUnlockWithQrVisibility = 0;
        int viewModelInsideStoreUnlockAgainVisibility = 0;

        // Each mask follows one pattern: 0x20000 for a full refresh, 0x10000 for a new viewModel,
        // plus the field's own bit. safeUnbox turns a null Integer into 0, so a missing count or a
        // null viewModel shows "0".
        if ((dirtyFlags & 0x30001L) != 0) {
            LiveData<Integer> viewModelProductCount = null;
            if (viewModel != null) {
                // read viewModel.productCount
                viewModelProductCount = viewModel.getProductCount();
            }
            // Registering slot 0 against the LiveData just read moves the observer off any earlier
            // one. Passing null when viewModel is null removes the registration, so a discarded
            // view model no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelProductCount);
            // read String.valueOf(safeUnbox(viewModel.productCount.getValue()))
            viewModelProductCountString = String.valueOf(ViewDataBinding.safeUnbox((viewModelProductCount != null) ? viewModelProductCount.getValue() : null));
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            LiveData<Boolean> viewModelVisualVerification = null;
            if (viewModel != null) {
                // read viewModel.visualVerification
                viewModelVisualVerification = viewModel.getVisualVerification();
            }
            updateLiveDataRegistration(1, viewModelVisualVerification);
            boolean viewModelVisualVerificationValue = ViewDataBinding.safeUnbox((viewModelVisualVerification != null) ? viewModelVisualVerification.getValue() : null);
            // read viewModel.visualVerification.getValue() ? View.VISIBLE : View.INVISIBLE
            viewModelVisualVerificationVisibility = (viewModelVisualVerificationValue) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            LiveData<Boolean> viewModelShowIconTop = null;
            if (viewModel != null) {
                // read viewModel.showIconTop
                viewModelShowIconTop = viewModel.getShowIconTop();
            }
            updateLiveDataRegistration(2, viewModelShowIconTop);
            boolean viewModelShowIconTopValue = ViewDataBinding.safeUnbox((viewModelShowIconTop != null) ? viewModelShowIconTop.getValue() : null);
            // read viewModel.showIconTop.getValue() ? View.GONE : View.VISIBLE
            viewModelShowIconTopStatusIconVisibility = (viewModelShowIconTopValue) ? (View.GONE) : (View.VISIBLE);
            // read viewModel.showIconTop.getValue() ? View.VISIBLE : View.GONE
            viewModelShowIconTopIconVisibility = (viewModelShowIconTopValue) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            if (viewModel != null) {
                // read viewModel.unlockInProgress
                viewModelUnlockInProgress = viewModel.getUnlockInProgress();
            }
            updateLiveDataRegistration(3, viewModelUnlockInProgress);
            boolean viewModelUnlockInProgressValue = ViewDataBinding.safeUnbox((viewModelUnlockInProgress != null) ? viewModelUnlockInProgress.getValue() : null);
            // read !viewModel.unlockInProgress.getValue()
            viewModelUnlockInProgressNotValue = !viewModelUnlockInProgressValue;
            // read viewModel.unlockInProgress.getValue() ? View.VISIBLE : View.GONE
            viewModelUnlockInProgressVisibility = (viewModelUnlockInProgressValue) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            CombinedLiveData<Purchase, Store, String> viewModelPurchaseTimeAndLocation = null;
            if (viewModel != null) {
                // read viewModel.purchaseTimeAndLocation
                viewModelPurchaseTimeAndLocation = viewModel.getPurchaseTimeAndLocation();
            }
            updateLiveDataRegistration(4, viewModelPurchaseTimeAndLocation);
            // purchaseTimeAndLocation is a CombinedLiveData whose value is already a String, so it
            // goes to purchaseDate unchanged; null leaves the text empty.
            viewModelPurchaseTimeAndLocationValue = (viewModelPurchaseTimeAndLocation != null) ? viewModelPurchaseTimeAndLocation.getValue() : null;
        }
        // The mask includes unlockInProgress (0x8) as well as insideStore (0x20) because
        // viewModelInsideStoreValue feeds the unlock-button visibilities computed further down.
        // When only unlockInProgress changes, insideStore is still read fresh here. The nested
        // 0x30020 check limits the QR lock text to changes of insideStore itself.
        if ((dirtyFlags & 0x30028L) != 0) {
            LiveData<Boolean> viewModelInsideStore = null;
            if (viewModel != null) {
                // read viewModel.insideStore
                viewModelInsideStore = viewModel.getInsideStore();
            }
            updateLiveDataRegistration(5, viewModelInsideStore);
            viewModelInsideStoreValue = ViewDataBinding.safeUnbox((viewModelInsideStore != null) ? viewModelInsideStore.getValue() : null);
            // Resolves the string through mboundView10's resources. A null viewModel unboxes to
            // false and picks the outside message.
            if ((dirtyFlags & 0x30020L) != 0) {
                // read viewModel.insideStore.getValue() ? inside message : outside message
                viewModelInsideStoreQrLockMessage = mboundView10.getResources().getString((viewModelInsideStoreValue) ? (R.string.snp_checkout_completed_qr_lock_message_inside) : (R.string.snp_checkout_completed_qr_lock_message_outside));
            }
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            MutableLiveData<Boolean> viewModelFetchingReceipt = null;
            if (viewModel != null) {
                // read viewModel.fetchingReceipt
                viewModelFetchingReceipt = viewModel.getFetchingReceipt();
            }
            updateLiveDataRegistration(7, viewModelFetchingReceipt);
            // All four receipt values come from this one boolean. While fetching, the receipt icon
            // is replaced by the spinner, the label switches to the fetching text and the
            // container stops taking clicks. A null value counts as not fetching.
            boolean viewModelFetchingReceiptValue = ViewDataBinding.safeUnbox((viewModelFetchingReceipt != null) ? viewModelFetchingReceipt.getValue() : null);
            // read viewModel.fetchingReceipt.getValue() ? View.GONE : View.VISIBLE
            viewModelFetchingReceiptReceiptImageVisibility = (viewModelFetchingReceiptValue) ? (View.GONE) : (View.VISIBLE);
            // read !viewModel.fetchingReceipt.getValue()
            viewModelFetchingReceiptNotValue = !viewModelFetchingReceiptValue;
            // read viewModel.fetchingReceipt.getValue() ? View.VISIBLE : View.GONE
            viewModelFetchingReceiptLoadingVisibility = (viewModelFetchingReceiptValue) ? (View.VISIBLE) : (View.GONE);
            if (viewModelFetchingReceiptValue) {
                viewModelFetchingReceiptButtonText = buttonText.getResources().getString(R.string.snp_checkout_completed_fetching_receipt);
            }
            else {
                viewModelFetchingReceiptButtonText = buttonText.getResources().getString(R.string.snp_checkout_completed_view_receipt);
            }
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            LiveData<Boolean> viewModelShowCloseButton = null;
            if (viewModel != null) {
                // read viewModel.showCloseButton
                viewModelShowCloseButton = viewModel.getShowCloseButton();
            }
            updateLiveDataRegistration(8, viewModelShowCloseButton);
            boolean viewModelShowCloseButtonValue = ViewDataBinding.safeUnbox((viewModelShowCloseButton != null) ? viewModelShowCloseButton.getValue() : null);
            // read viewModel.showCloseButton.getValue() ? View.VISIBLE : View.GONE
            viewModelShowCloseButtonVisibility = (viewModelShowCloseButtonValue) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            LiveData<String> viewModelMessage = null;
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            updateLiveDataRegistration(9, viewModelMessage);
            // The message text is passed through unchanged; a null value or a null viewModel
            // leaves the view empty.
            viewModelMessageValue = (viewModelMessage != null) ? viewModelMessage.getValue() : null;
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            LiveData<String> viewModelFormattedPrice = null;
            if (viewModel != null) {
                // read viewModel.formattedPrice
                viewModelFormattedPrice = viewModel.getFormattedPrice();
            }
            updateLiveDataRegistration(10, viewModelFormattedPrice);
            // The formatted price is shown exactly as the view model supplies it, with no
            // formatting done here.
            viewModelFormattedPriceValue = (viewModelFormattedPrice != null) ? viewModelFormattedPrice.getValue() : null;
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            LiveData<CheckoutProcess> viewModelCheckoutProcess = null;
            if (viewModel != null) {
                // read viewModel.checkoutProcess
                viewModelCheckoutProcess = viewModel.getCheckoutProcess();
            }
            updateLiveDataRegistration(11, viewModelCheckoutProcess);
            // Worked case: UNMANNED_QR shows the QR lock text and unmannedQr, hides unmanned, and
            // leaves mboundView11 and message invisible. UNMANNED shows unmanned and message. A
            // null process matches nothing, so only message stays visible.
            CheckoutProcess viewModelCheckoutProcessValue = (viewModelCheckoutProcess != null) ? viewModelCheckoutProcess.getValue() : null;
            boolean isUnmannedQr = viewModelCheckoutProcessValue == CheckoutProcess.UNMANNED_QR;
            boolean isUnmanned = viewModelCheckoutProcessValue == CheckoutProcess.UNMANNED;
            boolean isOptionalExitCode = viewModelCheckoutProcessValue == CheckoutProcess.OPTIONAL_EXIT_CODE;
            // The text views mboundView10, mboundView11 and message use INVISIBLE so they keep
            // their space, while the unmanned panels use GONE and drop out of the layout.
            viewModelCheckoutProcessQrLockMessageVisibility = (isUnmannedQr) ? (View.VISIBLE) : (View.INVISIBLE);
            viewModelCheckoutProcessUnmannedQrVisibility = (isUnmannedQr) ? (View.VISIBLE) : (View.GONE);
            viewModelCheckoutProcessUnmannedVisibility = (isUnmanned) ? (View.VISIBLE) : (View.GONE);
            viewModelCheckoutProcessOptionalExitCodeVisibility = (isOptionalExitCode) ? (View.VISIBLE) : (View.INVISIBLE);
            // read viewModel.checkoutProcess.getValue() != UNMANNED_QR && viewModel.checkoutProcess.getValue() != OPTIONAL_EXIT_CODE
            viewModelCheckoutProcessMessageVisibility = ((!isUnmannedQr) && (viewModelCheckoutProcessValue != CheckoutProcess.OPTIONAL_EXIT_CODE)) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            MutableLiveData<Boolean> viewModelAuthenticated = null;
            if (viewModel != null) {
                // read viewModel.authenticated
                viewModelAuthenticated = viewModel.getAuthenticated();
            }
            updateLiveDataRegistration(12, viewModelAuthenticated);
            // Exactly one of unlockButton and the check-in button mboundView19 is shown. An unset
            // value unboxes to false and shows check-in.
            boolean viewModelAuthenticatedValue = ViewDataBinding.safeUnbox((viewModelAuthenticated != null) ? viewModelAuthenticated.getValue() : null);
            // read viewModel.authenticated.getValue() ? View.VISIBLE : View.GONE
            viewModelAuthenticatedUnlockButtonVisibility = (viewModelAuthenticatedValue) ? (View.VISIBLE) : (View.GONE);
            // read !viewModel.authenticated.getValue() ? View.VISIBLE : View.GONE
            viewModelAuthenticatedCheckInVisibility = (!viewModelAuthenticatedValue) ? (View.VISIBLE) : (View.GONE);
        }
        // The mask adds skinViewModel (0x4000) and activeSkin (0x40) to the showBarcode bits
        // because the barcode background depends on both. The nested 0x32000 check limits the two
        // frame visibilities to changes of showBarcode, viewModel or a full refresh.
        if ((dirtyFlags & 0x36040L) != 0) {
            LiveData<Boolean> viewModelShowBarcode = null;
            if (viewModel != null) {
                // read viewModel.showBarcode
                viewModelShowBarcode = viewModel.getShowBarcode();
            }
            updateLiveDataRegistration(13, viewModelShowBarcode);
            viewModelShowBarcodeValue = ViewDataBinding.safeUnbox((viewModelShowBarcode != null) ? viewModelShowBarcode.getValue() : null);
            if ((dirtyFlags & 0x32000L) != 0) {
                // read viewModel.showBarcode.getValue() ? View.GONE : View.VISIBLE
                viewModelShowBarcodeFrameHeaderVisibility = (viewModelShowBarcodeValue) ? (View.GONE) : (View.VISIBLE);
                // read viewModel.showBarcode.getValue() ? View.VISIBLE : View.GONE
                viewModelShowBarcodeFrameBarcodeVisibility = (viewModelShowBarcodeValue) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Reuses viewModelShowBarcodeValue from the block above, which always runs under the same
        // mask, so the value is current in this pass.
        if ((dirtyFlags & 0x36040L) != 0) {
            boolean skinViewModelActiveSkinNotNull = false;
            // the active skin is only read while the barcode is shown
            if (viewModelShowBarcodeValue) {
                LiveData<Skin> skinViewModelActiveSkin = null;
                if (skinViewModel != null) {
                    // read skinViewModel.activeSkin
                    skinViewModelActiveSkin = skinViewModel.getActiveSkin();
                }
                // When the barcode is hidden, this pass neither reads the skin nor touches slot 6,
                // and the background is GONE. Example: with showBarcode true and an active skin
                // value of null the result is GONE, and with both present it is VISIBLE.
                updateLiveDataRegistration(6, skinViewModelActiveSkin);
                // read skinViewModel.activeSkin.getValue() != null
                skinViewModelActiveSkinNotNull = ((skinViewModelActiveSkin != null) ? skinViewModelActiveSkin.getValue() : null) != null;
            }
            // read viewModel.showBarcode.getValue() && skinViewModel.activeSkin.getValue() != null ? View.VISIBLE : View.GONE
            barcodeBackgroundVisibility = (viewModelShowBarcodeValue && skinViewModelActiveSkinNotNull) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: only insideStore flips to true, so bit 0x20 is set. The 0x30008 block is
        // skipped and viewModelUnlockInProgressNotValue would keep its false default, leaving
        // mboundView23 GONE although no unlock is running. Re-reading slot 3 below prevents that.
        // Result: inside the store and idle shows the QR unlock button; outside and idle shows
        // close and unlock-again; during an unlock all three are GONE.
        if ((dirtyFlags & 0x30028L) != 0) {
            // the unlock buttons also read unlockInProgress when only insideStore changed
            if (viewModel != null) {
                viewModelUnlockInProgress = viewModel.getUnlockInProgress();
            }
            updateLiveDataRegistration(3, viewModelUnlockInProgress);
            viewModelUnlockInProgressNotValue = !ViewDataBinding.safeUnbox((viewModelUnlockInProgress != null) ? viewModelUnlockInProgress.getValue() : null);
            // read viewModel.insideStore.getValue() && !viewModel.unlockInProgress.getValue() ? View.VISIBLE : View.GONE
            viewModelInsideStoreUnlockWithQrVisibility = (viewModelInsideStoreValue && viewModelUnlockInProgressNotValue) ? (View.VISIBLE) : (View.GONE);
            // read !viewModel.insideStore.getValue() && !viewModel.unlockInProgress.getValue() ? View.VISIBLE : View.GONE
            viewModelInsideStoreUnlockAgainVisibility = (!viewModelInsideStoreValue && viewModelUnlockInProgressNotValue) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x36040L) != 0) {
            // Views are written only when the bits of their inputs were set, so a change to one
            // LiveData touches just the views that depend on it.
            this.barcodeBackground.setVisibility(barcodeBackgroundVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // setOnClick attaches mCallback1 and sets clickable from the flag, so taps on the
            // container do nothing while a receipt is being fetched.
            ViewBindingAdapter.setOnClick(this.buttonContainer, mCallback1, viewModelFetchingReceiptNotValue);
            TextViewBindingAdapter.setText(this.buttonText, viewModelFetchingReceiptButtonText);
            this.loadingReceipt.setVisibility(viewModelFetchingReceiptLoadingVisibility);
            this.receiptImage.setVisibility(viewModelFetchingReceiptReceiptImageVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // Enabled state follows unlockInProgress alone; the visibility of these buttons is
            // written separately under 0x30028.
            this.checkoutClose.setEnabled(viewModelUnlockInProgressNotValue);
            this.checkoutUnlockAgain.setEnabled(viewModelUnlockInProgressNotValue);
            this.mboundView22.setVisibility(viewModelUnlockInProgressVisibility);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // The listeners and the static HTML text depend on no variable, so they are set only
            // on a full-refresh pass. Source ids are checkoutClose 5, checkoutUnlockAgain 6, close
            // 2, mboundView19 3 and mboundView23 4, while mCallback1 is on buttonContainer above.
            this.checkoutClose.setOnClickListener(mCallback5);
            this.checkoutUnlockAgain.setOnClickListener(mCallback6);
            this.close.setOnClickListener(mCallback2);
            // Html.fromHtml turns the markup in the optional-exit-code string resource into styled
            // text for mboundView11.
            TextViewBindingAdapter.setText(this.mboundView11, Html.fromHtml(this.mboundView11.getResources().getString(R.string.snp_checkout_completed_message_optional_exit_code)));
            this.mboundView19.setOnClickListener(mCallback3);
            this.mboundView23.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x30028L) != 0) {
            // checkoutClose and checkoutUnlockAgain share one visibility and are shown only
            // outside the store while no unlock is running.
            this.checkoutClose.setVisibility(viewModelInsideStoreUnlockAgainVisibility);
            this.checkoutUnlockAgain.setVisibility(viewModelInsideStoreUnlockAgainVisibility);
            this.mboundView23.setVisibility(viewModelInsideStoreUnlockWithQrVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.close.setVisibility(viewModelShowCloseButtonVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.frameBarcode.setVisibility(viewModelShowBarcodeFrameBarcodeVisibility);
            this.frameHeader.setVisibility(viewModelShowBarcodeFrameHeaderVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.headerGroup.setVisibility(viewModelVisualVerificationVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelInsideStoreQrLockMessage);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // mboundView10 gets its text under 0x30020 but its visibility under 0x30800, so the QR
            // lock message can change while it is hidden and appear already current.
            this.mboundView10.setVisibility(viewModelCheckoutProcessQrLockMessageVisibility);
            this.mboundView11.setVisibility(viewModelCheckoutProcessOptionalExitCodeVisibility);
            this.message.setVisibility(viewModelCheckoutProcessMessageVisibility);
            this.unmanned.setVisibility(viewModelCheckoutProcessUnmannedVisibility);
            this.unmannedQr.setVisibility(viewModelCheckoutProcessUnmannedQrVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.mboundView19.setVisibility(viewModelAuthenticatedCheckInVisibility);
            this.unlockButton.setVisibility(viewModelAuthenticatedUnlockButtonVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.mboundView5.setVisibility(viewModelShowIconTopIconVisibility);
            this.statusIcon.setVisibility(viewModelShowIconTopStatusIconVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.message, viewModelMessageValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.price, viewModelFormattedPriceValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // productCount always receives a digit string, never null, because the count was
            // unboxed before String.valueOf.
            TextViewBindingAdapter.setText(this.productCount, viewModelProductCountString);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.purchaseDate, viewModelPurchaseTimeAndLocationValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs on each click with the id fixed when the listener was created: 1 showReceipt, 2 and
        // 5 close, 3 onCheckInClicked, 4 unlockWithQrCode, 6 unlockAgain. An id outside 1 to 6
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CheckoutCompletedFragment controller = mController;
                // controller != null
                if (controller != null) {
                    // controller.showReceipt()
                    controller.showReceipt();
                }
                break;
            }
            case 2: {
                // Each case reads mController once into a local, so a setController call cannot
                // make it null between the check and the call. With no controller set, the click
                // is ignored.
                CheckoutCompletedFragment controller = mController;
                // controller != null
                if (controller != null) {
                    // controller.close()
                    controller.close();
                }
                break;
            }
            case 3: {
                CheckoutCompletedFragment controller = mController;
                // controller != null
                if (controller != null) {
                    // controller.onCheckInClicked()
                    controller.onCheckInClicked();
                }
                break;
            }
            case 4: {
                CheckoutCompletedFragment controller = mController;
                // controller != null
                if (controller != null) {
                    // controller.unlockWithQrCode()
                    controller.unlockWithQrCode();
                }
                break;
            }
            // The checkoutClose button reaches the same close() as the close button in case 2.
            case 5: {
                CheckoutCompletedFragment controller = mController;
                // controller != null
                if (controller != null) {
                    // controller.close()
                    controller.close();
                }
                break;
            }
            case 6: {
                CheckoutCompletedFragment controller = mController;
                // controller != null
                if (controller != null) {
                    // controller.unlockAgain()
                    controller.unlockAgain();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x2000 are LiveData slots 0 to 13, 0x4000 is
     * skinViewModel, 0x8000 controller, 0x10000 viewModel and 0x20000 a full refresh. Both words
     * start with every bit set, but the constructor's invalidateAll replaces them before the first
     * pass.
     */
    private  long mDirtyFlags2 = 0xffffffffffffffffL;
}
