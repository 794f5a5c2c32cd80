/*
 * Binds the change-store bottom sheet to a controller fragment and a scan view model. It shows the
 * current store's name and address, hides the store row while no store is set, shows the
 * cancel-purchase button only while isCoopMini holds true, and forwards three clicks to the
 * controller. Two LiveData are observed, isCoopMini under local id 0 and store under id 1. Their
 * change callbacks and the two setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under a lock and recomputes only the groups whose
 * masks match, while clicks look up the controller at click time.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpFragmentBottomSheetChangeStoreBindingImpl extends SnpFragmentBottomSheetChangeStoreBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four listed views take slots 7 to 10 and are passed to the superclass, but no
        // expression in executeBindings touches them.
        sViewsWithIds.put(R.id.dragHandle, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.change_store_current_store_icon, 9);
        sViewsWithIds.put(R.id.check_mark, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback92;
    /**
     * Source ids: mCallback90 is 1 for the close button, mCallback91 is 2 for the change-store
     * button and mCallback92 is 3 for the cancel-purchase button.
     */
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback91;

    public SnpFragmentBottomSheetChangeStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10: the root at 0, the bound views at 1 to 6 and the
        // id-only views at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SnpFragmentBottomSheetChangeStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, isCoopMini and store. Slots: close button 1, cancel 6, change store
        // 5, address 4, icon 9, name 3, check mark 10, drag handle 7, store row 2, title 8.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Views found by mapBindings have their tags reset to null once they are held in fields.
        this.bottomSheetCloseButton.setTag(null);
        this.cancelPurchase.setTag(null);
        this.changeStore.setTag(null);
        this.changeStoreCurrentStoreAddress.setTag(null);
        this.changeStoreCurrentStoreName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        mCallback90 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        mCallback91 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        // Marks everything pending, so the first pass sets the listeners, visibilities and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask tested in executeBindings (0x1b, 0x19, 0x1a and
                // 0x10), so this single bit forces a complete pass.
                mDirtyFlags = 0x10L;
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
            setController((se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreBottomSheetDialogFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.scan.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreBottomSheetDialogFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so the views are unchanged; clicks
            // read mController directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.scan.ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so both LiveData are fetched again from the new
            // view model and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls: 0 is isCoopMini and 1 is store.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCoopMini((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStore((androidx.lifecycle.LiveData<se.meldenia.scanandpay.data.model.domain.Store>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCoopMini(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCoopMini, int fieldId) {
        // Only BR._all, which LiveData changes use, sets the bit. Returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStore(androidx.lifecycle.LiveData<se.meldenia.scanandpay.data.model.domain.Store> ViewModelStore, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsCoopMiniIsCoopMiniViewVISIBLEViewGONE = 0;
        int viewModelStoreStoreViewVISIBLEViewGONE = 0;
        java.lang.String changeStoreCurrentStoreNameAndroidStringViewModelStoreStoreName = null;
        se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreBottomSheetDialogFragment controller = mController;
        se.meldenia.scanandpay.data.model.domain.Store viewModelStoreGetValueJavaLangObjectNullViewModelStoreGetValueSeCoopScanandpayDataModelDomainStore = null;
        se.meldenia.scanandpay.ui.scan.ScanViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCoopMini_viewModel = null;
        androidx.lifecycle.LiveData<se.meldenia.scanandpay.data.model.domain.Store> viewModelStore_viewModel = null;
        java.lang.Boolean viewModelIsCoopMiniJavaLangObjectNullViewModelIsCoopMiniGetValueJavaLangBoolean = null;
        boolean viewModelIsCoopMiniGetValueJavaLangBoolean = false;
        java.lang.String changeStoreCurrentStoreAddressAndroidStringViewModelStoreAddress = null;

        // 0x1b is the union of the two inner masks, 0x19 and 0x1a, so the block is skipped only
        // when the controller bit 0x4 alone is set.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is 0x1 | 0x8 | 0x10: isCoopMini changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCoopMini
                        viewModelIsCoopMini_viewModel = viewModel.isCoopMini();
                    }
                    // Replaces whatever LiveData was observed under id 0. With no view model, null
                    // is registered and observation stops.
                    updateLiveDataRegistration(0, viewModelIsCoopMini_viewModel);


                    // read viewModel.isCoopMini.getValue()
                    viewModelIsCoopMiniJavaLangObjectNullViewModelIsCoopMiniGetValueJavaLangBoolean = viewModelIsCoopMini_viewModel != null ? viewModelIsCoopMini_viewModel.getValue() : null;
                    // read viewModel.isCoopMini.getValue().booleanValue()
                    viewModelIsCoopMiniGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCoopMiniJavaLangObjectNullViewModelIsCoopMiniGetValueJavaLangBoolean);
                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value gives GONE. For example, a LiveData holding true gives VISIBLE.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsCoopMiniGetValueJavaLangBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isCoopMini.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelIsCoopMiniIsCoopMiniViewVISIBLEViewGONE = ((viewModelIsCoopMiniGetValueJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is 0x2 | 0x8 | 0x10: the store changed, the view model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.store
                        viewModelStore_viewModel = viewModel.getStore();
                    }
                    // Same registration rule, under id 1, for the store LiveData.
                    updateLiveDataRegistration(1, viewModelStore_viewModel);


                    // read viewModel.store.getValue()
                    viewModelStoreGetValueJavaLangObjectNullViewModelStoreGetValueSeCoopScanandpayDataModelDomainStore = viewModelStore_viewModel != null ? viewModelStore_viewModel.getValue() : null;

                    // read (viewModel.store.getValue()) == (null)
                    boolean viewModelStoreGetValueJavaLangObjectNullViewModelStoreGetValueSeCoopScanandpayDataModelDomainStoreJavaLangObjectNull = (viewModelStoreGetValueJavaLangObjectNullViewModelStoreGetValueSeCoopScanandpayDataModelDomainStore) == (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStoreGetValueJavaLangObjectNullViewModelStoreGetValueSeCoopScanandpayDataModelDomainStoreJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (viewModel.store.getValue()) == (null) ? View.GONE : View.VISIBLE
                    viewModelStoreStoreViewVISIBLEViewGONE = ((viewModelStoreGetValueJavaLangObjectNullViewModelStoreGetValueSeCoopScanandpayDataModelDomainStoreJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // Name and address stay null when no store is set, so the setText calls below
                    // clear both text views while the row is GONE.
                    if (viewModelStoreGetValueJavaLangObjectNullViewModelStoreGetValueSeCoopScanandpayDataModelDomainStore != null) {
                        // read viewModel.store.getValue().name
                        changeStoreCurrentStoreNameAndroidStringViewModelStoreStoreName = viewModelStoreGetValueJavaLangObjectNullViewModelStoreGetValueSeCoopScanandpayDataModelDomainStore.getName();
                        // read viewModel.store.getValue().address
                        changeStoreCurrentStoreAddressAndroidStringViewModelStoreAddress = viewModelStoreGetValueJavaLangObjectNullViewModelStoreGetValueSeCoopScanandpayDataModelDomainStore.getAddress();
                    }
            }
        }
        // Listeners are attached only on full invalidation, since the callbacks fetch the
        // controller themselves.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bottomSheetCloseButton.setOnClickListener(mCallback90);
            this.cancelPurchase.setOnClickListener(mCallback92);
            this.changeStore.setOnClickListener(mCallback91);
        }
        // Example: isCoopMini emitting true sets 0x1, 0x1 & 0x19 is non-zero, and the button
        // becomes VISIBLE. Emitting false or null hides it with GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.cancelPurchase.setVisibility(viewModelIsCoopMiniIsCoopMiniViewVISIBLEViewGONE);
        }
        // The texts and the row visibility share the store mask, so they always change together.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeStoreCurrentStoreAddress, changeStoreCurrentStoreAddressAndroidStringViewModelStoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeStoreCurrentStoreName, changeStoreCurrentStoreNameAndroidStringViewModelStoreStoreName);
            this.storeItem.setVisibility(viewModelStoreStoreViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the constructor: 1 is the close button and dismisses, 2 changes store, 3
        // cancels the purchase.
        switch(sourceId) {
            case 1: {
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreBottomSheetDialogFragment controller = mController;

                // Read at click time; with no controller the click does nothing.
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
                se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreBottomSheetDialogFragment controller = mController;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {



                    controller.onChangeStore();
                }
                break;
            }
            case 3: {
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreBottomSheetDialogFragment controller = mController;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {



                    controller.onCancelPurchase();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCoopMini
        flag 1 (0x2L): viewModel.store
        flag 2 (0x4L): controller
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (viewModel.store.getValue()) == (null) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): (viewModel.store.getValue()) == (null) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isCoopMini.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isCoopMini.getValue().booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
