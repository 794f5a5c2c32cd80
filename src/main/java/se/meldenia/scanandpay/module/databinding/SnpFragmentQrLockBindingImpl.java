/*
 * Connects the QR lock screen layout to a QrLockViewModel, a ScanViewModel and a QrLockFragment
 * controller, and to two nested sheet bindings for the unlock dialog and the resume-shopping view.
 * Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, updates only the views whose
 * inputs changed, then runs the two sheet bindings. Clicks on seven views reach
 * _internalCallbackOnClick through listeners carrying ids 1 to 7, which read the current
 * controller at click time, and the constructor ends in invalidateAll so the first pass sets every
 * view and listener.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

// Binding implementation for the QR lock screen layout.
public class SnpFragmentQrLockBindingImpl extends SnpFragmentQrLockBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 13 binding slots of the layout: the root at slot 0 includes the dialog sheet
     * layout into slot 7 and the resume-shopping sheet layout into slot 8, which become
     * qrUnlockDialogSheet and qrUnlockResumeShoppingSheet.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 12 for views that are found only by id and take no bound values:
     * the scanner frame, the notice title and message, and the placeholder.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"snp_view_qr_unlock_dialog", "snp_view_qr_unlock_resume_shopping"},
            new int[] {7, 8},
            new int[] {se.meldenia.scanandpay.module.R.layout.snp_view_qr_unlock_dialog, se.meldenia.scanandpay.module.R.layout.snp_view_qr_unlock_resume_shopping});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.scanner_frame, 9);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.notice_title, 10);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.notice_message, 11);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.placeholder, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView3 is shown only while an unlock is in progress, and mboundView6 only while the
     * user is not inside the store; both are set in executeBindings.
     */
    @NonNull
    private final se.meldenia.scanandpay.ui.common.DotProgressIndicator mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 13-entry array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public SnpFragmentQrLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SnpFragmentQrLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 of onFieldChange. Slots
        // 1 to 6 are views with bound values, 7 and 8 are the nested sheet bindings, and 9 to 12
        // are views known by id only.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Placeholder) bindings[12]
            , (se.meldenia.scanandpay.module.databinding.SnpViewQrUnlockDialogBinding) bindings[7]
            , (se.meldenia.scanandpay.module.databinding.SnpViewQrUnlockResumeShoppingBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (se.meldenia.scanandpay.ui.common.DotProgressIndicator) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        // Links each included sheet binding to this binding as its container.
        setContainedBinding(this.qrUnlockDialogSheet);
        setContainedBinding(this.qrUnlockResumeShoppingSheet);
        this.qrUnlockScannerHint.setTag(null);
        this.qrUnlockScannerImage.setTag(null);
        this.toggleFlashlight.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback128 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 6);
        mCallback126 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 4);
        mCallback124 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        mCallback129 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 7);
        mCallback127 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 5);
        mCallback125 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        mCallback123 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every visibility, the torch
        // icon and all seven listeners.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 and 0x4 are the resume-shopping and dialog sheets, 0x2 the
     * torch LiveData, 0x8 isInsideStore, 0x10 unlockInProgress, and 0x20, 0x40 and 0x80 the unlock
     * view model, controller and scan view model variables. 0x100 means refresh everything.
     * Assigning exactly 0x100 discards other pending bits, which loses nothing because every mask
     * in executeBindings includes 0x100. The sheets are invalidated as well, and requestRebind
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        qrUnlockDialogSheet.invalidateAll();
        qrUnlockResumeShoppingSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either sheet has dirty bits. The flag read is locked
     * because setters and observers write mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qrUnlockDialogSheet.hasPendingBindings()) {
            return true;
        }
        if (qrUnlockResumeShoppingSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching setter. An id this layout does not
     * declare returns false and changes nothing. A value of the wrong type for a known id fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.unlockViewModel == variableId) {
            setUnlockViewModel((se.meldenia.scanandpay.ui.scan.unlock.QrLockViewModel) variable);
        }
        else if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment) variable);
        }
        else if (BR.scanViewModel == variableId) {
            setScanViewModel((se.meldenia.scanandpay.ui.scan.ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the reference, marks its own bit (0x20 here, 0x40 for the controller,
     * 0x80 for the scan view model), notifies observers of this binding and requests a rebind.
     * Null is accepted: executeBindings then treats the LiveData as absent and falls back to
     * false.
     */
    @Override
    public void setUnlockViewModel(@Nullable se.meldenia.scanandpay.ui.scan.unlock.QrLockViewModel UnlockViewModel) {
        this.mUnlockViewModel = UnlockViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.unlockViewModel);
        super.requestRebind();
    }
    /**
     * 0x40 appears in no mask in executeBindings, so a new controller changes no view. The click
     * handlers read mController when a click happens, so the new controller simply applies from
     * the next click on.
     */
    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setScanViewModel(@Nullable se.meldenia.scanandpay.ui.scan.ScanViewModel ScanViewModel) {
        this.mScanViewModel = ScanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.scanViewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both sheets so their LiveData observation follows the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        qrUnlockDialogSheet.setLifecycleOwner(lifecycleOwner);
        qrUnlockResumeShoppingSheet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used at registration: 0 and 2 are the sheets, 1 is the torch, 3
     * isInsideStore and 4 unlockInProgress. Returning true asks for a rebind; an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQrUnlockResumeShoppingSheet((se.meldenia.scanandpay.module.databinding.SnpViewQrUnlockResumeShoppingBinding) object, fieldId);
            case 1 :
                return onChangeScanViewModelIsTorchEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeQrUnlockDialogSheet((se.meldenia.scanandpay.module.databinding.SnpViewQrUnlockDialogBinding) object, fieldId);
            case 3 :
                return onChangeUnlockViewModelIsInsideStore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeUnlockViewModelUnlockInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks its bit only for a BR._all change; any other field id returns
     * false, so no rebind follows.
     */
    private boolean onChangeQrUnlockResumeShoppingSheet(se.meldenia.scanandpay.module.databinding.SnpViewQrUnlockResumeShoppingBinding QrUnlockResumeShoppingSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only under mask 0x182, so a torch change refreshes just the flashlight icon.
     */
    private boolean onChangeScanViewModelIsTorchEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ScanViewModelIsTorchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, like 0x1 for the other sheet, is in no mask here; the executeBindingsOn calls at
     * the end of the pass apply the sheet's own changes.
     */
    private boolean onChangeQrUnlockDialogSheet(se.meldenia.scanandpay.module.databinding.SnpViewQrUnlockDialogBinding QrUnlockDialogSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 matches masks 0x138 and 0x128 only, so an isInsideStore change re-reads that LiveData
     * and sets mboundView6's visibility and nothing else.
     */
    private boolean onChangeUnlockViewModelIsInsideStore(androidx.lifecycle.LiveData<java.lang.Boolean> UnlockViewModelIsInsideStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 matches masks 0x138 and 0x130, so mboundView3, qrUnlockScannerHint and
     * qrUnlockScannerImage are updated.
     */
    private boolean onChangeUnlockViewModelUnlockInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> UnlockViewModelUnlockInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works from the copy. A change arriving
     * during the pass sets new bits and triggers a new rebind instead of being lost. The view
     * model fields are read once into locals, so a concurrent setter cannot swap them mid-pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.scan.unlock.QrLockViewModel unlockViewModel = mUnlockViewModel;
        boolean viewModelIsInsideStoreGetValue = false;
        int qrUnlockScannerHintAndroidVisibilityUnlockViewModelUnlockInProgressViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> unlockViewModelIsInsideStore = null;
        java.lang.Boolean scanViewModelIsTorchEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> unlockViewModelUnlockInProgress = null;
        int unlockViewModelIsInsideStoreViewGONEViewVISIBLE = 0;
        int mboundView3AndroidVisibilityUnlockViewModelUnlockInProgressViewVISIBLEViewGONE = 0;
        se.meldenia.scanandpay.ui.scan.ScanViewModel scanViewModel = mScanViewModel;
        boolean unlockViewModelUnlockInProgressGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> scanViewModelIsTorchEnabled = null;
        android.graphics.drawable.Drawable toggleFlashlightAndroidAttrDrawableSnpIcTorchOnToggleFlashlightAndroidAttrDrawableSnpIcTorchOff = null;

        // 0x138 covers every unlockViewModel input: its own bit 0x20, isInsideStore 0x8,
        // unlockInProgress 0x10 and the full refresh 0x100.
        if ((dirtyFlags & 0x138L) != 0) {


            if ((dirtyFlags & 0x128L) != 0) {

                    // The LiveData is registered in slot 3 on each such pass, with null when there
                    // is no view model, replacing the previous registration so the observed object
                    // follows the current view model.
                    if (unlockViewModel != null) {
                        // read unlockViewModel.isInsideStore()
                        unlockViewModelIsInsideStore = unlockViewModel.isInsideStore();
                    }
                    updateLiveDataRegistration(3, unlockViewModelIsInsideStore);


                    // safeUnbox turns a null value into false, so an unset isInsideStore leaves
                    // mboundView6 VISIBLE.
                    if (unlockViewModelIsInsideStore != null) {
                        // read unlockViewModel.isInsideStore().getValue()
                        viewModelIsInsideStoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(unlockViewModelIsInsideStore.getValue());
                    }
                // The 0x800 and 0x1000 bits, like 0x200 to 0x10000 below, are set only on the
                // local copy to record which branch was taken; they never reach mDirtyFlags.
                if((dirtyFlags & 0x128L) != 0) {
                    if(viewModelIsInsideStoreGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read unlockViewModel.isInsideStore().getValue() ? View.GONE : View.VISIBLE
                    unlockViewModelIsInsideStoreViewGONEViewVISIBLE = ((viewModelIsInsideStoreGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Example: unlockInProgress emits true, which sets bit 0x10 and matches mask 0x130.
            // mboundView3 then becomes VISIBLE, and the scanner hint and image become GONE. A
            // false or null value reverses this.
            if ((dirtyFlags & 0x130L) != 0) {


                    if (unlockViewModel != null) {
                        // read unlockViewModel.getUnlockInProgress()
                        unlockViewModelUnlockInProgress = unlockViewModel.getUnlockInProgress();
                    }
                    updateLiveDataRegistration(4, unlockViewModelUnlockInProgress);


                    if (unlockViewModelUnlockInProgress != null) {
                        // read unlockViewModel.getUnlockInProgress().getValue()
                        unlockViewModelUnlockInProgressGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(unlockViewModelUnlockInProgress.getValue());
                    }
                if((dirtyFlags & 0x130L) != 0) {
                    if(unlockViewModelUnlockInProgressGetValue1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read unlockViewModel.getUnlockInProgress().getValue() ? View.VISIBLE : View.GONE
                    mboundView3AndroidVisibilityUnlockViewModelUnlockInProgressViewVISIBLEViewGONE = ((unlockViewModelUnlockInProgressGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read unlockViewModel.getUnlockInProgress().getValue() ? View.GONE : View.VISIBLE
                    qrUnlockScannerHintAndroidVisibilityUnlockViewModelUnlockInProgressViewGONEViewVISIBLE = ((unlockViewModelUnlockInProgressGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x182 combines the scan view model bit 0x80, the torch LiveData bit 0x2 and 0x100. An
        // unset or null isTorchEnabled unboxes to false and selects snp_ic_torch_off.
        if ((dirtyFlags & 0x182L) != 0) {


                if (scanViewModel != null) {
                    // read scanViewModel.isTorchEnabled()
                    scanViewModelIsTorchEnabled = scanViewModel.isTorchEnabled();
                }
                updateLiveDataRegistration(1, scanViewModelIsTorchEnabled);


                if (scanViewModelIsTorchEnabled != null) {
                    // read scanViewModel.isTorchEnabled().getValue()
                    scanViewModelIsTorchEnabledGetValue = scanViewModelIsTorchEnabled.getValue();
                }
            if((dirtyFlags & 0x182L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(scanViewModelIsTorchEnabledGetValue)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read scanViewModel.isTorchEnabled().getValue() ? @drawable/snp_ic_torch_on : @drawable/snp_ic_torch_off
                toggleFlashlightAndroidAttrDrawableSnpIcTorchOnToggleFlashlightAndroidAttrDrawableSnpIcTorchOff = ((androidx.databinding.ViewDataBinding.safeUnbox(scanViewModelIsTorchEnabledGetValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(toggleFlashlight.getContext(), R.drawable.snp_ic_torch_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(toggleFlashlight.getContext(), R.drawable.snp_ic_torch_off)));
        }
        // Listeners are attached only on a full refresh (0x100). The same objects are reattached
        // on later full refreshes, because each one forwards to whatever mController holds at
        // click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cancelButton.setOnClickListener(mCallback124);
            this.qrUnlockDialogSheet.setOnClick(mCallback125);
            this.qrUnlockDialogSheet.setOnClose(mCallback126);
            this.qrUnlockResumeShoppingSheet.setOnCancel(mCallback127);
            this.qrUnlockResumeShoppingSheet.setOnClick(mCallback128);
            this.qrUnlockResumeShoppingSheet.setOnClose(mCallback129);
            this.toggleFlashlight.setOnClickListener(mCallback123);
        }
        // The hint and the image share one visibility value, which is the inverse of
        // mboundView3's.
        if ((dirtyFlags & 0x130L) != 0) {

            this.mboundView3.setVisibility(mboundView3AndroidVisibilityUnlockViewModelUnlockInProgressViewVISIBLEViewGONE);
            this.qrUnlockScannerHint.setVisibility(qrUnlockScannerHintAndroidVisibilityUnlockViewModelUnlockInProgressViewGONEViewVISIBLE);
            this.qrUnlockScannerImage.setVisibility(qrUnlockScannerHintAndroidVisibilityUnlockViewModelUnlockInProgressViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.mboundView6.setVisibility(unlockViewModelIsInsideStoreViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggleFlashlight, toggleFlashlightAndroidAttrDrawableSnpIcTorchOnToggleFlashlightAndroidAttrDrawableSnpIcTorchOff);
        }
        // The nested sheets run after this binding's own updates, so their pending changes,
        // including the click listeners just passed to them, are applied in the same pass.
        executeBindingsOn(qrUnlockDialogSheet);
        executeBindingsOn(qrUnlockResumeShoppingSheet);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by source id. Id 1 toggles the flashlight and id 2, the cancel button,
        // calls dismiss(true). Ids 3 and 4, the dialog sheet's click and close, both call
        // closeDialogSheet. Ids 5 and 7, the resume-shopping cancel and close, both call
        // closeResumeShoppingDialog, and id 6 calls resumeShopping. Each case reads mController
        // into a local once and skips the call when no controller is set, so clicks before
        // setController do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.toggleFlashlight();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.dismiss(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.closeDialogSheet();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.closeDialogSheet();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.closeResumeShoppingDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.resumeShopping();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.closeResumeShoppingDialog();
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }

}
