/*
 * Binds the scan screen's layout to a ScanViewModel and a ScanFragment controller. It finds the
 * views, observes twelve slots (LiveData from the view model plus the two included bindings), and
 * writes their values into view visibility, the torch icon, modal loading state and the toolbar
 * and exit code modal sub-bindings. Each input sets a bit in mDirtyFlags under a lock and requests
 * a rebind. executeBindings then snapshots and clears those bits and recomputes only the
 * expressions whose mask overlaps them, finishing by running the two included bindings. Clicks on
 * the torch and camera-settings buttons come back through _internalCallbackOnClick, keyed by
 * source id.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;

/**
 * Implementing the callback listener interface lets both click callbacks created in the
 * constructor call back into _internalCallbackOnClick with their own source id.
 */
public class SnpFragmentScanBindingImpl extends SnpFragmentScanBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    /**
     * Records which binding slot holds include tags. Slot 1, the main container, holds two
     * included layouts whose bindings are placed in slots 10 and 11 of the 33-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 12 to 32, so views found by id rather than by binding tag still
     * land at a known index. Slots 0 to 9 are the tagged views whose tags the constructor clears,
     * and 10 and 11 are the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 33 must match the slot count passed to mapBindings, and every index used in the
        // id table and the constructor must fall below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"snp_view_exit_code_modal", "snp_toolbar_scan"},
            new int[] {10, 11},
            new int[] {se.meldenia.scanandpay.module.R.layout.snp_view_exit_code_modal,
                se.meldenia.scanandpay.module.R.layout.snp_toolbar_scan});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.capture_frame, 12);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.scanner_left_image, 13);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.scanner_right_image, 14);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.scanner_bottom_image, 15);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.scanner_top_image, 16);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.scanner_frame_group, 17);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.barcode, 18);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.bar_code_description, 19);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.verification_image, 20);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.verification_description, 21);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.scanner_frame_anim, 22);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.guideline5, 23);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.guideline6, 24);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.unlock_ui_container_view, 25);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.scan_loading_modal, 26);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.no_camera_permission_title, 27);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.no_camera_permission_description, 28);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.no_camera_guideline_start_v, 29);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.no_camera_guideline_end_v, 30);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.welcome_to_store_bottom_sheet, 31);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.choose_store_bottom_sheet, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.widget.ImageButton torchButton;
    /**
     * Click callback with source id 2, attached to noCameraPermissionButton. Despite the
     * annotation, the constructor always assigns it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cameraPermissionContainer;
    /**
     * Click callback with source id 1, attached to torchButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits 0x1 to 0x800 follow observed slots 0 to 11 in onFieldChange order: slot n sets 1 << n.
     * Bit 0x1000 is the controller, 0x2000 the view model and 0x4000 a full refresh. Starting at
     * -1 sets every bit until the constructor's invalidateAll narrows the value to 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 33-slot array using the include table and
     * the id table. The private constructor then unpacks that array.
     */
    public SnpFragmentScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 as the count of observable slots, matching cases 0 to 11 in onFieldChange. Each
     * bindings index cast below must agree with the slot the layout assigns to that view, or the
     * cast fails when the binding is built.
     */
    private SnpFragmentScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[32]
            , (se.meldenia.scanandpay.module.databinding.SnpViewExitCodeModalBinding) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (se.meldenia.scanandpay.ui.scan.components.ProductModal) bindings[5]
            , (se.meldenia.scanandpay.ui.scan.components.ScanLoadingModal) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (se.meldenia.scanandpay.ui.scan.components.SustainabilityModal) bindings[6]
            , (se.meldenia.scanandpay.module.databinding.SnpToolbarScanBinding) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[31]
            );
        // The cart footer container gets a fixed string tag, while the other bound views below
        // have their tags cleared to null.
        this.cartFooterFragmentContainer.setTag("CartFooterFragment");
        // Marks the exit code modal binding as contained in this one. executeBindings runs its
        // pending work through executeBindingsOn at the end of every pass.
        setContainedBinding(this.exitCodeModal);
        // Clears the tags that mapBindings used to locate bound views. The root is re-tagged
        // afterwards by setRootTag.
        this.mainContainer.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.torchButton = (android.widget.ImageButton) bindings[4];
        this.torchButton.setTag(null);
        this.cameraPermissionContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.cameraPermissionContainer.setTag(null);
        this.noCameraPermissionButton.setTag(null);
        this.productModal.setTag(null);
        this.scannerFrame.setTag(null);
        this.scannerFrameGroupCheckout.setTag(null);
        this.sustainabilityModal.setTag(null);
        setContainedBinding(this.toolbar);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        mCallback1 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Sets the dirty mask to 0x4000 and schedules the first pass. That pass reads every
        // expression, registers every LiveData and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x4000 is part of every
                // stored-flag mask tested in executeBindings, so it alone forces every view update
                // and any older bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings are invalidated too, so their own views refresh in the same pass.
        exitCodeModal.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads its own flags under the same lock the writers use. Pending work in either
            // included binding also counts, so this returns true if any of the three has something
            // to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exitCodeModal.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the controller and view model ids. Any other id changes nothing
        // and returns false. A value of the wrong type for a known id throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.ScanFragment) variable);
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
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.ScanFragment Controller) {
        // The field is written before its dirty bit is set. executeBindings reads mController only
        // after snapshotting the flags, so the pass that sees the bit also sees the new value.
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1000 is tested only by the 0x5000 mask. A new controller re-wires the included
            // bindings' listeners but recomputes no view-model values.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.scan.ScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 appears in every view-model mask, so a new view model rereads and
            // re-registers every LiveData. Example: dirtyFlags 0x2000 passes 0x6fdb and each
            // sub-mask, but fails 0x5000 and 0x4000, so listeners stay as they are.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        exitCodeModal.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each observed slot to the handler that sets its bit, e.g. slot 7 (store button
        // style) sets 0x80. Returning true tells the caller a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrCodeUnlockActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasValidReceipt((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeExitCodeModal((se.meldenia.scanandpay.module.databinding.SnpViewExitCodeModalBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFetchingSustainabilityDeclaration((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelQrCheckoutState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeToolbar((se.meldenia.scanandpay.module.databinding.SnpToolbarScanBinding) object, fieldId);
            case 6 :
                return onChangeViewModelHasCameraPermission((androidx.lifecycle.MutableLiveData<se.meldenia.scanandpay.ui.scan.components.CameraPermissionResult>) object, fieldId);
            case 7 :
                return onChangeViewModelStoreButtonStyle((se.meldenia.scanandpay.util.components.CombinedLiveData<java.lang.Boolean, java.lang.Boolean, se.meldenia.scanandpay.ui.scan.components.StoreButtonStyle>) object, fieldId);
            case 8 :
                return onChangeViewModelInsideStore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsTorchEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelStoreName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelProductHasSustainabilityDeclaration((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeUnlockActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelQrCodeUnlockActive, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A change reported for any other
        // field id is ignored and causes no rebind; all twelve handlers follow this rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasValidReceipt(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasValidReceipt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeExitCodeModal(se.meldenia.scanandpay.module.databinding.SnpViewExitCodeModalBinding ExitCodeModal, int fieldId) {
        // Bit 0x4 appears in no mask in executeBindings. It only makes hasPendingBindings report
        // work, and the modal's own updates run through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFetchingSustainabilityDeclaration(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFetchingSustainabilityDeclaration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCheckoutState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelQrCheckoutState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(se.meldenia.scanandpay.module.databinding.SnpToolbarScanBinding Toolbar, int fieldId) {
        // Bit 0x20 likewise appears in no mask here. The toolbar's own pass runs through
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCameraPermission(androidx.lifecycle.MutableLiveData<se.meldenia.scanandpay.ui.scan.components.CameraPermissionResult> ViewModelHasCameraPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreButtonStyle(se.meldenia.scanandpay.util.components.CombinedLiveData<java.lang.Boolean, java.lang.Boolean, se.meldenia.scanandpay.ui.scan.components.StoreButtonStyle> ViewModelStoreButtonStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsideStore(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInsideStore, int fieldId) {
        // Bit 0x100 is part of the 0x6103 mask, so a change of store recomputes the exit code
        // modal visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTorchEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTorchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductHasSustainabilityDeclaration(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProductHasSustainabilityDeclaration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A change arriving while this pass runs sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals after the snapshot, so the whole pass works with
        // one controller and one view model.
        se.meldenia.scanandpay.ui.scan.ScanFragment controller = mController;
        se.meldenia.scanandpay.ui.scan.ScanViewModel viewModel = mViewModel;
        // Each result local keeps its default when its block does not run. Each result is written
        // to a view only under the same mask that computes it.
        android.graphics.drawable.Drawable viewModelTorchButtonTorchAndroidDrawableIcSnpTorchOnTorchButtonTorchAndroidDrawableIcSnpTorchOff = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelQrCodeUnlockActive = null;
        java.lang.Boolean viewModelQrCodeUnlockActiveGetValue = null;
        int viewModelQrCodeUnlockActiveViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasValidReceipt = null;
        boolean activeViewModelHasValidReceipt = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFetchingSustainabilityDeclaration = null;
        boolean activeViewModelFetchingSustainabilityDeclaration = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelQrCheckoutState = null;
        boolean viewModelQrCheckoutStateGetValue = false;
        androidx.lifecycle.MutableLiveData<se.meldenia.scanandpay.ui.scan.components.CameraPermissionResult> viewModelHasCameraPermission = null;
        int viewModelHasCameraPermissionDeniedViewVISIBLEViewGONE = 0;
        se.meldenia.scanandpay.util.components.CombinedLiveData<java.lang.Boolean, java.lang.Boolean, se.meldenia.scanandpay.ui.scan.components.StoreButtonStyle> viewModelStoreButtonStyle = null;
        se.meldenia.scanandpay.ui.scan.components.StoreButtonStyle viewModelStoreButtonStoreStyle = null;
        boolean viewModelStoreButtonStyleCancelPurchase = false;
        boolean viewModelStoreButtonStyleStoreName = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTorchEnabled = null;
        boolean activeViewModelIsTorchEnabled = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStoreName = null;
        java.lang.String viewModelStoreNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProductHasSustainabilityDeclaration = null;
        boolean activeViewModelProductHasSustainabilityDeclaration = false;
        boolean viewModelShowToolbarCloseButton = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInsideStore = null;
        java.lang.Boolean viewModelInsideStoreGetValue = null;
        boolean notViewModelQrCodeUnlockActive = false;
        boolean viewModelQrCodeUnlockActiveMatchesInsideStore = false;
        int exitCodeModalVisibility = 0;
        int scannerFrameGroupCheckoutVisibility = 0;

        // 0x6fdb is the union of all view-model LiveData bits, the view model bit and the
        // full-refresh bit. It excludes 0x4 and 0x20 (included bindings) and 0x1000 (controller),
        // so a change to only those skips every read below.
        if ((dirtyFlags & 0x6fdbL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                    // With no view model the LiveData stays null, slot 0 is registered with null,
                    // and safeUnbox turns the missing value into false.
                    if(viewModel != null) {
                        // read viewModel.qrCodeUnlockActive
                        viewModelQrCodeUnlockActive = viewModel.getQrCodeUnlockActive();
                    }
                    // Registering on every pass keeps the observer on whichever LiveData the
                    // current view model returns, so swapping view models moves the observation
                    // along.
                    updateLiveDataRegistration(0, viewModelQrCodeUnlockActive);


                    if(viewModelQrCodeUnlockActive != null) {
                        // read viewModel.qrCodeUnlockActive.getValue()
                        viewModelQrCodeUnlockActiveGetValue = viewModelQrCodeUnlockActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.qrCodeUnlockActive.getValue())
                    boolean activeViewModelQrCodeUnlockActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQrCodeUnlockActiveGetValue);
                // Branch bits above 0x4000 exist only in the local copy of the flags. Here
                // 0x1000000 means true and 0x800000 means false; they record which side of a
                // condition holds for this pass.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(activeViewModelQrCodeUnlockActive) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.qrCodeUnlockActive.getValue()) ? View.GONE : View.VISIBLE
                viewModelQrCodeUnlockActiveViewGONEViewVISIBLE = activeViewModelQrCodeUnlockActive ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The mask also holds the unlock bit 0x1 and the store bit 0x100. The exit code modal
            // visibility depends on all three values, so a change to any of them rereads the
            // receipt.
            if ((dirtyFlags & 0x6103L) != 0) {


                    if(viewModel != null) {
                        // read viewModel.hasValidReceipt
                        viewModelHasValidReceipt = viewModel.getHasValidReceipt();
                    }
                    updateLiveDataRegistration(1, viewModelHasValidReceipt);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasValidReceipt.getValue())
                    activeViewModelHasValidReceipt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasValidReceipt != null ? viewModelHasValidReceipt.getValue() : null);
                if((dirtyFlags & 0x6103L) != 0) {
                    if(activeViewModelHasValidReceipt) {
                            // 0x40000 (valid receipt) is what later allows the unlock flag and the
                            // store flag to be read for the modal. Without a valid receipt,
                            // insideStore is neither read nor registered in this pass.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // Loading state for sustainability data; a missing or null value reads as false.
            if ((dirtyFlags & 0x6008L) != 0) {
                if(viewModel != null) {
                    // read viewModel.fetchingSustainabilityDeclaration
                    viewModelFetchingSustainabilityDeclaration = viewModel.getFetchingSustainabilityDeclaration();
                }
                updateLiveDataRegistration(3, viewModelFetchingSustainabilityDeclaration);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fetchingSustainabilityDeclaration.getValue())
                activeViewModelFetchingSustainabilityDeclaration = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFetchingSustainabilityDeclaration != null ? viewModelFetchingSustainabilityDeclaration.getValue() : null);
            }
            // The unlock bit 0x1 is in this mask because the checkout frame visibility combines
            // the checkout state with the unlock flag.
            if ((dirtyFlags & 0x6011L) != 0) {
                if(viewModel != null) {
                    // read viewModel.qrCheckoutState
                    viewModelQrCheckoutState = viewModel.getQrCheckoutState();
                }
                updateLiveDataRegistration(4, viewModelQrCheckoutState);



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.qrCheckoutState.getValue())
                    viewModelQrCheckoutStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQrCheckoutState != null ? viewModelQrCheckoutState.getValue() : null);
                if((dirtyFlags & 0x6011L) != 0) {
                    // 0x4000000 marks the checkout state as true. Only then is the negated unlock
                    // flag computed further down.
                    if(viewModelQrCheckoutStateGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {


                    if(viewModel != null) {
                        // read viewModel.hasCameraPermission
                        viewModelHasCameraPermission = viewModel.getHasCameraPermission();
                    }
                    updateLiveDataRegistration(6, viewModelHasCameraPermission);


                    // read viewModel.hasCameraPermission.getValue() == CameraPermissionResult.DENIED
                    boolean viewModelHasCameraPermissionDenied = (viewModelHasCameraPermission != null ? viewModelHasCameraPermission.getValue() : null) == se.meldenia.scanandpay.ui.scan.components.CameraPermissionResult.DENIED;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelHasCameraPermissionDenied) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.hasCameraPermission.getValue() == CameraPermissionResult.DENIED ? View.VISIBLE : View.GONE
                viewModelHasCameraPermissionDeniedViewVISIBLEViewGONE = viewModelHasCameraPermissionDenied ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if(viewModel != null) {
                    // read viewModel.storeButtonStyle
                    viewModelStoreButtonStyle = viewModel.getStoreButtonStyle();
                }
                updateLiveDataRegistration(7, viewModelStoreButtonStyle);


                // A missing LiveData or a null style leaves both comparisons below false.
                if(viewModelStoreButtonStyle != null) {
                    // read viewModel.storeButtonStyle.getValue()
                    viewModelStoreButtonStoreStyle = viewModelStoreButtonStyle.getValue();
                }


                // read viewModel.storeButtonStyle.getValue() == StoreButtonStyle.CANCEL_PURCHASE
                viewModelStoreButtonStyleCancelPurchase = viewModelStoreButtonStoreStyle == se.meldenia.scanandpay.ui.scan.components.StoreButtonStyle.CANCEL_PURCHASE;
                // read viewModel.storeButtonStyle.getValue() == StoreButtonStyle.STORE_NAME
                viewModelStoreButtonStyleStoreName = viewModelStoreButtonStoreStyle == se.meldenia.scanandpay.ui.scan.components.StoreButtonStyle.STORE_NAME;
            }
            if ((dirtyFlags & 0x6200L) != 0) {


                    if(viewModel != null) {
                        // read viewModel.isTorchEnabled
                        viewModelIsTorchEnabled = viewModel.isTorchEnabled();
                    }
                    // Slot 9 feeds the torch icon; a null or false value selects the off drawable.
                    updateLiveDataRegistration(9, viewModelIsTorchEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTorchEnabled.getValue())
                    activeViewModelIsTorchEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTorchEnabled != null ? viewModelIsTorchEnabled.getValue() : null);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(activeViewModelIsTorchEnabled) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }



                    // The drawable is resolved through AppCompatResources using the torch button's
                    // own context.
                    if(activeViewModelIsTorchEnabled) {
                        // read torchButton.getContext().getDrawable(R.drawable.snp_ic_torch_on)
                        viewModelTorchButtonTorchAndroidDrawableIcSnpTorchOnTorchButtonTorchAndroidDrawableIcSnpTorchOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(torchButton.getContext(), se.meldenia.scanandpay.module.R.drawable.snp_ic_torch_on);
                    }
                    else {
                        // read torchButton.getContext().getDrawable(R.drawable.snp_ic_torch_off)
                        viewModelTorchButtonTorchAndroidDrawableIcSnpTorchOnTorchButtonTorchAndroidDrawableIcSnpTorchOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(torchButton.getContext(), se.meldenia.scanandpay.module.R.drawable.snp_ic_torch_off);
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if(viewModel != null) {
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                }
                updateLiveDataRegistration(10, viewModelStoreName);


                // The store name may stay null and is passed to the toolbar as it is.
                if(viewModelStoreName != null) {
                    // read viewModel.storeName.getValue()
                    viewModelStoreNameGetValue = viewModelStoreName.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if(viewModel != null) {
                    // read viewModel.productHasSustainabilityDeclaration
                    viewModelProductHasSustainabilityDeclaration = viewModel.getProductHasSustainabilityDeclaration();
                }
                updateLiveDataRegistration(11, viewModelProductHasSustainabilityDeclaration);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.productHasSustainabilityDeclaration.getValue())
                activeViewModelProductHasSustainabilityDeclaration = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProductHasSustainabilityDeclaration != null ? viewModelProductHasSustainabilityDeclaration.getValue() : null);
            }
            // Read through a plain getter, not LiveData, so nothing observes it. A change inside
            // the view model appears only after a new view model is set or invalidateAll is
            // called.
            if ((dirtyFlags & 0x6000L) != 0) {
                if(viewModel != null) {
                    // read viewModel.showToolbarCloseButton
                    viewModelShowToolbarCloseButton = viewModel.getShowToolbarCloseButton();
                }
            }
        }

        // needed when the receipt is valid or the checkout state is active
        if ((dirtyFlags & 0x4040000L) != 0) {
                if(viewModel != null) {
                    // read viewModel.qrCodeUnlockActive
                    viewModelQrCodeUnlockActive = viewModel.getQrCodeUnlockActive();
                }
                updateLiveDataRegistration(0, viewModelQrCodeUnlockActive);


                if(viewModelQrCodeUnlockActive != null) {
                    // read viewModel.qrCodeUnlockActive.getValue()
                    viewModelQrCodeUnlockActiveGetValue = viewModelQrCodeUnlockActive.getValue();
                }
            // The negated unlock flag is computed only while checkout is active, since the
            // checkout frame expression ignores it otherwise. A null unlock value unboxes to false
            // and so gives true here.
            if ((dirtyFlags & 0x4000000L) != 0) {
                    boolean activeViewModelQrCodeUnlockActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQrCodeUnlockActiveGetValue);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(activeViewModelQrCodeUnlockActive) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read !viewModel.qrCodeUnlockActive
                notViewModelQrCodeUnlockActive = !activeViewModelQrCodeUnlockActive;
            }
        }
        // Reached only with a valid receipt, so slot 8 is registered only in such passes. The
        // comparison uses == on the two Boolean objects, so two null values also count as a match.
        if ((dirtyFlags & 0x40000L) != 0) {
                if(viewModel != null) {
                    // read viewModel.insideStore
                    viewModelInsideStore = viewModel.getInsideStore();
                }
                updateLiveDataRegistration(8, viewModelInsideStore);


                if(viewModelInsideStore != null) {
                    // read viewModel.insideStore.getValue()
                    viewModelInsideStoreGetValue = viewModelInsideStore.getValue();
                }


            // read viewModel.qrCodeUnlockActive.getValue() == viewModel.insideStore.getValue()
            viewModelQrCodeUnlockActiveMatchesInsideStore = viewModelQrCodeUnlockActiveGetValue == viewModelInsideStoreGetValue;
        }
        if ((dirtyFlags & 0x6103L) != 0) {
                // read viewModel.hasValidReceipt ? viewModel.qrCodeUnlockActive == viewModel.insideStore : false
                boolean showExitCodeModal = activeViewModelHasValidReceipt ? viewModelQrCodeUnlockActiveMatchesInsideStore : false;
            if((dirtyFlags & 0x6103L) != 0) {
                if(showExitCodeModal) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            exitCodeModalVisibility = showExitCodeModal ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6011L) != 0) {
                // read viewModel.qrCheckoutState ? !viewModel.qrCodeUnlockActive : false
                boolean showScannerFrameGroupCheckout = viewModelQrCheckoutStateGetValue ? notViewModelQrCodeUnlockActive : false;
            if((dirtyFlags & 0x6011L) != 0) {
                if(showScannerFrameGroupCheckout) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            scannerFrameGroupCheckoutVisibility = showScannerFrameGroupCheckout ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // View writes start only after every value is computed. Each write is guarded by the same
        // mask as its computation, so only changed expressions touch their views.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.cartFooterFragmentContainer.setVisibility(viewModelQrCodeUnlockActiveViewGONEViewVISIBLE);
            this.torchButton.setVisibility(viewModelQrCodeUnlockActiveViewGONEViewVISIBLE);
            this.scannerFrame.setVisibility(viewModelQrCodeUnlockActiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6103L) != 0) {
            // The included layout is reached through its binding's root view, which takes the
            // computed visibility.
            this.exitCodeModal.getRoot().setVisibility(exitCodeModalVisibility);
        }
        // 0x5000 covers a controller change or a full refresh. The controller becomes the exit
        // code modal's click listener and the toolbar's listener.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.exitCodeModal.setClickListener(controller);
            this.toolbar.setListener(controller);
        }
        // Only passes that include 0x4000, such as the first pass after construction, attach the
        // click listeners. The callbacks read the variables at click time, so other passes have no
        // need to touch them.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.torchButton.setOnClickListener(mCallback1);
            this.noCameraPermissionButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.torchButton, viewModelTorchButtonTorchAndroidDrawableIcSnpTorchOnTorchButtonTorchAndroidDrawableIcSnpTorchOff);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.cameraPermissionContainer.setVisibility(viewModelHasCameraPermissionDeniedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // One loading flag drives the loading state of both the product modal and the
            // sustainability modal through the app's binding adapters.
            se.meldenia.scanandpay.ui.BindingAdaptersKt.setShowContentLabelsLoading(this.productModal, activeViewModelFetchingSustainabilityDeclaration);
            se.meldenia.scanandpay.ui.BindingAdaptersKt.setShowLoading(this.sustainabilityModal, activeViewModelFetchingSustainabilityDeclaration);
        }
        if ((dirtyFlags & 0x6011L) != 0) {
            this.scannerFrameGroupCheckout.setVisibility(scannerFrameGroupCheckoutVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            se.meldenia.scanandpay.ui.BindingAdaptersKt.setSustainabilityDeclarationAvailable(this.sustainabilityModal, activeViewModelProductHasSustainabilityDeclaration);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Both flags compare the same style value with different constants, so at most one of
            // them is true.
            this.toolbar.setShowCancelPurchaseButton(viewModelStoreButtonStyleCancelPurchase);
            this.toolbar.setShowStoreButton(viewModelStoreButtonStyleStoreName);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Uses the value read from the plain getter above.
            this.toolbar.setShowCloseButton(viewModelShowToolbarCloseButton);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.toolbar.setStoreName(viewModelStoreNameGetValue);
        }
        // Included bindings run last, after this pass has set their new values, so the toolbar and
        // the modal apply those values within this same pass.
        executeBindingsOn(exitCodeModal);
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the torch button callback and 2 the camera-settings button callback. Each
        // reads the current variable when clicked and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                se.meldenia.scanandpay.ui.scan.ScanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleTorchState();
                }
                break;
            }
            case 2: {
                // controller
                se.meldenia.scanandpay.ui.scan.ScanFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.openSettings();
                }
                break;
            }
        }
    }
}
