/*
 * Keeps the choose-store bottom sheet's views in step with a ScanViewModel and passes its two
 * button clicks to a ChooseStoreBottomSheetFragment controller. Setting the controller or view
 * model, or a change in one of the two observed LiveData flags, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The view model's latestPurchaseUnmannedQr flag picks the title, subtitle
 * and button texts, and together with latestStoreUnmannedQr decides whether the unlock-again
 * button is shown. Clicks arrive in _internalCallbackOnClick with a source id that selects the
 * controller method.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Implementing the Listener interface lets both OnClickListener objects call back into
 * _internalCallbackOnClick with their own source id.
 */
public class SnpFragmentBottomSheetChooseStoreBindingImpl extends SnpFragmentBottomSheetChooseStoreBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is mapped by its view id into slot 5 of the bindings array, and no bound value
        // is ever written to it; mapBindings fills the other slots from the layout itself.
        sViewsWithIds.put(R.id.store_details_icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are created once in the constructor. Id 1 is attached to the choose-store
     * button and id 2 to the unlock-again button, matching the switch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 latestPurchaseUnmannedQr, 0x2 latestStoreUnmannedQr, 0x4 controller,
    // 0x8 viewModel, 0x10 full rebind; higher bits record which branch was taken
    private long mDirtyFlags = -1L;

    public SnpFragmentBottomSheetChooseStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the inflated root. Slot 0 is the root layout,
        // and slots 1 to 5 supply the base class's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnpFragmentBottomSheetChooseStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding observes, used as slots 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // The tags are cleared once the views are mapped, and setRootTag then ties the root view
        // back to this binding.
        this.chooseStoreButton.setTag(null);
        this.chooseStoreSubtitle.setTag(null);
        this.chooseStoreTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unlockAgain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        mCallback1 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the initial -1 with only the full-rebind bit, so the first
        // executeBindings attaches the listeners and computes every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x10 is part of every mask
                // that executeBindings tests before updating a view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreBottomSheetFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.scan.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreBottomSheetFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so a new controller updates no
            // view; the click handler reads mController at the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.scan.ScanViewModel ViewModel) {
        // Only the reference is stored here; the view model's LiveData fields are registered as
        // observers during the next executeBindings, under bit 0x8.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observer for latestPurchaseUnmannedQr and slot 1 the observer for
                // latestStoreUnmannedQr; any other slot reports no change.
                return onChangeViewModelLatestPurchaseUnmannedQr((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLatestStoreUnmannedQr((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLatestPurchaseUnmannedQr(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLatestPurchaseUnmannedQr, int fieldId) {
        // A LiveData value change arrives with BR._all; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatestStoreUnmannedQr(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLatestStoreUnmannedQr, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLatestPurchaseUnmannedQrGetValue = false;
        se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreBottomSheetFragment Controller = mController;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLatestPurchaseUnmannedQr = null;
        java.lang.String chooseStoreSubtitleText = null;
        java.lang.String chooseStoreTitleText = null;
        java.lang.String chooseStoreButtonText = null;
        // Starts as true so the button stays visible when there is an unmanned purchase, because
        // the store flag is not consulted in that case.
        boolean unlockAgainVisible = true;
        int unlockAgainVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLatestStoreUnmannedQrGetValue = false;
        se.meldenia.scanandpay.ui.scan.ScanViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLatestStoreUnmannedQr = null;

        // 0x1b covers the purchase flag, the store flag, a new view model and a full rebind. The
        // purchase flag is read in all of these cases because the visibility result below also
        // depends on it.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.latestPurchaseUnmannedQr
                    ViewModelLatestPurchaseUnmannedQr = ViewModel.getLatestPurchaseUnmannedQr();
                }
                // Runs on every such pass, so the slot-0 observer follows whatever LiveData the
                // current view model returns.
                updateLiveDataRegistration(0, ViewModelLatestPurchaseUnmannedQr);

                if (ViewModelLatestPurchaseUnmannedQr != null) {
                    // read ViewModel.latestPurchaseUnmannedQr.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLatestPurchaseUnmannedQrGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLatestPurchaseUnmannedQr.getValue());
                }
            // 0x19 leaves out the store flag, so a change to latestStoreUnmannedQr alone does not
            // recompute the texts.
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLatestPurchaseUnmannedQrGetValue) {
                        // These high bits only record the branch taken in this local copy; they
                        // are never written back to mDirtyFlags.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLatestPurchaseUnmannedQrGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        // latestStoreUnmannedQr is only read when there is no unmanned purchase
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                // Example: purchase flag true gives the unmanned-purchase title, the
                // pick-new-store button text and the unmanned-purchase description. False gives
                // the ordinary title and description, and the button reuses the title string.
                chooseStoreTitleText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLatestPurchaseUnmannedQrGetValue) ? (chooseStoreTitle.getResources().getString(R.string.snp_menu_choose_store_title_unmanned_purchase)) : (chooseStoreTitle.getResources().getString(R.string.snp_menu_choose_store_title)));
                chooseStoreButtonText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLatestPurchaseUnmannedQrGetValue) ? (chooseStoreButton.getResources().getString(R.string.snp_menu_choose_store_pick_new_store)) : (chooseStoreButton.getResources().getString(R.string.snp_menu_choose_store_title)));
                chooseStoreSubtitleText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLatestPurchaseUnmannedQrGetValue) ? (chooseStoreSubtitle.getResources().getString(R.string.snp_menu_choose_store_description_unmanned_purchase)) : (chooseStoreSubtitle.getResources().getString(R.string.snp_menu_choose_store_description)));
            }
        }

        // Bit 0x800 is set above only when the purchase flag is false, so latestStoreUnmannedQr is
        // read and slot 1 is re-registered only in that case; otherwise slot 1 keeps its earlier
        // registration.
        if ((dirtyFlags & 0x800L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.latestStoreUnmannedQr
                    ViewModelLatestStoreUnmannedQr = ViewModel.getLatestStoreUnmannedQr();
                }
                updateLiveDataRegistration(1, ViewModelLatestStoreUnmannedQr);

                if (ViewModelLatestStoreUnmannedQr != null) {
                    // read ViewModel.latestStoreUnmannedQr.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLatestStoreUnmannedQrGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLatestStoreUnmannedQr.getValue());
                }
        }

        if ((dirtyFlags & 0x1bL) != 0) {
                // Example: purchase false with store true gives true; purchase false with store
                // null gives false, and the button becomes GONE.
                if (!androidxDatabindingViewDataBindingSafeUnboxViewModelLatestPurchaseUnmannedQrGetValue) {
                    unlockAgainVisible = androidxDatabindingViewDataBindingSafeUnboxViewModelLatestStoreUnmannedQrGetValue;
                }
            if((dirtyFlags & 0x1bL) != 0) {
                if(unlockAgainVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0 is View.VISIBLE; GONE also removes the button's space from the layout.
            unlockAgainVisibility = ((unlockAgainVisible) ? (0) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind because the listener objects never
            // change.
            this.chooseStoreButton.setOnClickListener(mCallback1);
            this.unlockAgain.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseStoreButton, chooseStoreButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseStoreSubtitle, chooseStoreSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseStoreTitle, chooseStoreTitleText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.unlockAgain.setVisibility(unlockAgainVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreBottomSheetFragment Controller = mController;
        boolean controllerJavaLangObjectNull = false;

        // With no controller set, every click is ignored.
        controllerJavaLangObjectNull = (Controller) != (null);
        if (controllerJavaLangObjectNull) {

            // Source id 1 comes from the choose-store button and 2 from the unlock-again button,
            // as wired in executeBindings.
            switch(sourceId) {
                case 1: {
                    Controller.onChooseStoreClicked();
                    break;
                }
                case 2: {
                    Controller.unlockAgain();
                    break;
                }
            }
        }
    }
}
