/*
 * Binds the welcome-to-store bottom sheet to a ScanViewModel and routes its two button clicks to
 * the controller. The view model's store-name and inside-store LiveData values fill the name text
 * and decide whether both buttons are shown. Setters and LiveData callbacks only set bits in
 * mDirtyFlags, and executeBindings applies the dirty groups in one pass. Bit 0x1 is the store
 * name, 0x2 the inside-store flag, 0x4 the controller, 0x8 the view model and 0x10 a full refresh.
 * Clicks go through two OnClickListener instances, which call back into _internalCallbackOnClick
 * with ids 1 and 2.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.module.generated.callback.OnClickListener;
import se.meldenia.scanandpay.ui.scan.ScanViewModel;
import se.meldenia.scanandpay.ui.scan.choosestore.WelcomeToStoreBottomSheetFragment;

public class SnpFragmentWelcomeToStoreBindingImpl extends SnpFragmentWelcomeToStoreBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Slots 4, 5 and 6 (backdrop, icon, welcome text) have no expressions and are found by id, so
     * the constructor does not clear their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Source id 1, attached to pickNewStore. mCallback2 is source id 2, attached to unlockAgain.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backdrop, 4);
        sViewsWithIds.put(R.id.store_icon, 5);
        sViewsWithIds.put(R.id.welcome_to, 6);
    }

    public SnpFragmentWelcomeToStoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SnpFragmentWelcomeToStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root ConstraintLayout, 1 store name, 2 pick-new-store button, 3
        // unlock-again button, 4 backdrop, 5 store icon, 6 welcome text.
        super(bindingComponent, root, 2
                , (View) bindings[4]
                , (MaterialButton) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                , (MaterialButton) bindings[3]
                , (TextView) bindings[6]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickNewStore.setTag(null);
        this.storeName.setTag(null);
        this.unlockAgain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, because the first pass carries 0x10 and
        // attaches them.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is contained in both 0x19 and 0x1a. It is also the only bit that reattaches the
            // click listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((ScanViewModel) variable);
        }
        else if (BR.controller == variableId) {
            setController((WelcomeToStoreBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setController(@Nullable WelcomeToStoreBottomSheetFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // 0x4 falls outside 0x10, 0x19 and 0x1a, so the rebind requested here changes no view.
            // The click handlers pick up the new controller when they next read mController.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the store-name LiveData and slot 1 the inside-store flag, matching the two
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreName((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInsideStore((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(LiveData<String> ViewModelStoreName, int fieldId) {
        // Only BR._all marks the name dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsideStore(LiveData<Boolean> ViewModelInsideStore, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so that updates arriving during the pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        Boolean viewModelInsideStoreGetValue = null;
        String viewModelStoreNameGetValue = null;
        int pickNewStoreAndroidVisibilityViewModelInsideStoreGetValueViewVisibleViewGone = 0;
        LiveData<Boolean> viewModelInsideStore = null;
        LiveData<String> viewModelStoreName = null;
        WelcomeToStoreBottomSheetFragment controller = mController;
        ScanViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInsideStoreGetValue = false;

        if ((dirtyFlags & 0x1bL) != 0) {

            // Name group: runs for bits 0x1, 0x8 or 0x10. A null view model or an empty LiveData
            // leaves the text null.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                }
                updateLiveDataRegistration(0, viewModelStoreName);


                if (viewModelStoreName != null) {
                    // read viewModel.storeName.getValue()
                    viewModelStoreNameGetValue = viewModelStoreName.getValue();
                }
            }

            // Visibility group: runs for bits 0x2, 0x8 or 0x10. safeUnbox turns a null flag into
            // false, so both buttons stay GONE until the view model reports true. For example,
            // dirtyFlags 0x2 with value true yields VISIBLE for both buttons.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.insideStore
                        viewModelInsideStore = viewModel.getInsideStore();
                    }
                    updateLiveDataRegistration(1, viewModelInsideStore);


                    if (viewModelInsideStore != null) {
                        // read viewModel.insideStore.getValue()
                        viewModelInsideStoreGetValue = viewModelInsideStore.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.insideStore.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInsideStoreGetValue = ViewDataBinding.safeUnbox(viewModelInsideStoreGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    // These bits are set only in the local copy; mDirtyFlags is not touched.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelInsideStoreGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.insideStore.getValue() ? View.VISIBLE : View.GONE
                    pickNewStoreAndroidVisibilityViewModelInsideStoreGetValueViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInsideStoreGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Listeners are set only on a full refresh: once after construction and again after each
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.pickNewStore.setOnClickListener(mCallback1);
            this.unlockAgain.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both buttons share one visibility: VISIBLE inside a store, otherwise GONE, so they
            // take no layout space while hidden.
            this.pickNewStore.setVisibility(pickNewStoreAndroidVisibilityViewModelInsideStoreGetValueViewVisibleViewGone);
            this.unlockAgain.setVisibility(pickNewStoreAndroidVisibilityViewModelInsideStoreGetValueViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.storeName, viewModelStoreNameGetValue);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        WelcomeToStoreBottomSheetFragment controller = mController;
        boolean controllerJavaLangObjectNull = false;



        controllerJavaLangObjectNull = (controller) != (null);
        // With no controller the click is dropped. Otherwise a pickNewStore click calls
        // startScanning().
        if (controllerJavaLangObjectNull) {




            controller.startScanning();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        WelcomeToStoreBottomSheetFragment controller = mController;
        boolean controllerJavaLangObjectNull = false;



        controllerJavaLangObjectNull = (controller) != (null);
        // Same pattern for unlockAgain: the click is ignored without a controller and otherwise
        // forwarded to unlockAgain().
        if (controllerJavaLangObjectNull) {




            controller.unlockAgain();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 comes from
        // pickNewStore and 2 from unlockAgain. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
