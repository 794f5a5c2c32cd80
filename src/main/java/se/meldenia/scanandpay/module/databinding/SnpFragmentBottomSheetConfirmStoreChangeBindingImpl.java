/*
 * Keeps the confirm-store-change bottom sheet in step with a loading LiveData and a ScanViewModel,
 * and passes its accept and cancel clicks to a ConfirmChangeStoreBottomSheetDialogFragment.
 * Setters and LiveData changes mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, shows either the loading group or the progress indicator based on
 * the loading value, and formats the message from the view model's store name. The loading
 * LiveData is registered as soon as it is set, while the store-name LiveData is registered during
 * executeBindings.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpFragmentBottomSheetConfirmStoreChangeBindingImpl extends SnpFragmentBottomSheetConfirmStoreChangeBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is mapped by its view id into slot 6 and gets no bound value in this class.
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The loading group and the progress indicator are both driven only by the loading value,
     * always in opposite states.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group loadingGroup;
    @NonNull
    private final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Id 1 (mCallback3) is attached to accept and id 2 (mCallback4) to cancel during a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags: 0x1 loading, 0x2 viewModel.storeName, 0x4 controller, 0x8 viewModel,
    // 0x10 full rebind; higher bits record which branch was taken
    private long mDirtyFlags = -1L;

    public SnpFragmentBottomSheetConfirmStoreChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 and 6 are the base-class views, and 4 and 5 are the
        // group and indicator held only here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnpFragmentBottomSheetConfirmStoreChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.accept.setTag(null);
        this.cancel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.loadingGroup.setTag(null);
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5];
        this.progressIndicator.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        mCallback3 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first pass attaches the listeners and
        // computes both the visibilities and the message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.loading == variableId) {
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.changestore.ConfirmChangeStoreBottomSheetDialogFragment) variable);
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
    public void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Registering the LiveData in slot 0 means its later value changes reach onChangeLoading
        // and mark bit 0x1.
        updateLiveDataRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.changestore.ConfirmChangeStoreBottomSheetDialogFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings; the click handler reads
            // mController at the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.scan.ScanViewModel ViewModel) {
        // The store-name LiveData is registered during the next executeBindings, under bit 0x8,
        // not here.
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
                // Slot 0 is the loading LiveData and slot 1 is the view model's storeName; any
                // other slot reports no change.
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStoreName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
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
    private boolean onChangeViewModelStoreName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStoreName, int fieldId) {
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
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> Loading = mLoading;
        java.lang.String viewModelStoreNameGetValue = null;
        int progressIndicatorVisibility = 0;
        boolean loadingValueJavaLangObjectNull = false;
        se.meldenia.scanandpay.ui.scan.changestore.ConfirmChangeStoreBottomSheetDialogFragment Controller = mController;
        java.lang.String messageText = null;
        int loadingGroupVisibility = 0;
        java.lang.Boolean loadingValue = null;
        se.meldenia.scanandpay.ui.scan.ScanViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelStoreName = null;

        // 0x11 means a loading change or a full rebind; a new view model leaves the loading views
        // alone.
        if ((dirtyFlags & 0x11L) != 0) {

                if (Loading != null) {
                    // read Loading.getValue()
                    loadingValue = Loading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Loading.getValue())
                loadingValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(loadingValue);
            // These high bits only record the branch taken in this local copy and are never stored
            // back.
            if((dirtyFlags & 0x11L) != 0) {
                if(loadingValueJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // while loading the buttons are hidden and the progress indicator is shown
            loadingGroupVisibility = ((loadingValueJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (0));
            // Example: loading true gives the group INVISIBLE and the indicator VISIBLE (0); false
            // or null gives the reverse. INVISIBLE keeps each view's space in the layout.
            progressIndicatorVisibility = ((loadingValueJavaLangObjectNull) ? (0) : (android.view.View.INVISIBLE));
        }

        // 0x1a covers a store-name change, a new view model and a full rebind. With no view model
        // or no value, null is passed to String.format as the argument.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.storeName
                    ViewModelStoreName = ViewModel.getStoreName();
                }
                // Runs on every such pass, so the slot-1 observer follows the storeName LiveData
                // of the current view model.
                updateLiveDataRegistration(1, ViewModelStoreName);

                if (ViewModelStoreName != null) {
                    // read ViewModel.storeName.getValue()
                    viewModelStoreNameGetValue = ViewModelStoreName.getValue();
                }

                // read String.format(message.getResources().getString(R.string.snp_change_store_confirm_message), ViewModel.storeName.getValue())
                messageText = String.format(message.getResources().getString(R.string.snp_change_store_confirm_message), viewModelStoreNameGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind because the listener objects never
            // change.
            this.accept.setOnClickListener(mCallback3);
            this.cancel.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.loadingGroup.setVisibility(loadingGroupVisibility);
            this.progressIndicator.setVisibility(progressIndicatorVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, messageText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        se.meldenia.scanandpay.ui.scan.changestore.ConfirmChangeStoreBottomSheetDialogFragment Controller = mController;
        boolean controllerJavaLangObjectNull = false;

        // With no controller set, every click is ignored.
        controllerJavaLangObjectNull = (Controller) != (null);
        if (controllerJavaLangObjectNull) {

            // Source id 1 comes from accept and 2 from cancel, as wired in executeBindings.
            switch(sourceId) {
                case 1: {
                    Controller.onChangeStore();
                    break;
                }
                case 2: {
                    Controller.onCancel();
                    break;
                }
            }
        }
    }
}
