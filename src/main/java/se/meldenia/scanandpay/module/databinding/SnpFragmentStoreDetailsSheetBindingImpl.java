/*
 * Fills the store-details sheet from a ChooseStoreViewModel and sends button clicks to a
 * StoreDetailsSheetFragment. Setting a variable, or a change in any of seven observed LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the LiveData whose bits are set, re-registers their observers and updates
 * texts and visibilities. Five click listeners carry source ids 1 to 5 and route through
 * _internalCallbackOnClick, which reads the controller at click time. All reads and writes of
 * mDirtyFlags are synchronized on the binding instance.
 */
package se.meldenia.scanandpay.module.databinding;

import android.location.Location;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import se.meldenia.scanandpay.data.model.domain.CheckinProcess;
import se.meldenia.scanandpay.data.model.domain.Store;
import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.util.components.CombinedLiveData;

/**
 * Implementing Listener lets the five OnClickListener objects call back into
 * _internalCallbackOnClick with their source id.
 */
public class SnpFragmentStoreDetailsSheetBindingImpl extends SnpFragmentStoreDetailsSheetBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to slots 14 to 21 of the bindings
     * array. Slots 0 to 13 are the views with expressions, matched by their tags. sIncludes is
     * null, so no included binding layouts are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backdrop, 14);
        sViewsWithIds.put(R.id.store_icon, 15);
        sViewsWithIds.put(R.id.store_address_label, 16);
        sViewsWithIds.put(R.id.address_barrier, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.opening_hours_label, 19);
        sViewsWithIds.put(R.id.store_opening_hours_clock_icon, 20);
        sViewsWithIds.put(R.id.unlock_button_intercept, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener field is set once in the constructor. The number in a field's name differs
     * from its source id: for example, mCallback47 has id 2 (locate) and mCallback50 has id 5
     * (openQrLock).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Bits 0x1 to 0x40 mark the LiveData in observer slots 0 to 6 (showOpeningHours, loggedIn,
     * selectedStoreDistance, loginInProgress, pendingStore, newReceiptIsLoading, checkInProcess).
     * 0x80 marks the controller, 0x100 the view model, and 0x200 a full rebind. Higher bits only
     * ever appear in the local copy inside executeBindings. The initial -1 is replaced when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SnpFragmentStoreDetailsSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 22 slots, one per bound or
        // id-carrying view; the private constructor then casts the slots into the superclass
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SnpFragmentStoreDetailsSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots used by onFieldChange and
        // updateLiveDataRegistration. The array indices match the tags and sViewsWithIds; for
        // example, slot 1 is the close button and slot 17 the barrier.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (se.meldenia.scanandpay.ui.menu.store.components.SwipeButton) bindings[10]
            , (android.view.View) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        // The tags held the markers that mapBindings matched, so clearing them leaves each bound
        // view's tag null once the lookup is done.
        this.bottomSheetCloseButton.setTag(null);
        this.buttonLocate.setTag(null);
        this.checkInGroup.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openingHours.setTag(null);
        this.progressBar.setTag(null);
        this.startScan.setTag(null);
        this.storeAddress.setTag(null);
        this.storeDistance.setTag(null);
        this.storeName.setTag(null);
        this.storeOpeningHours.setTag(null);
        this.unlockButton.setTag(null);
        this.unlockQr.setTag(null);
        // Stores this binding on the root, so a later bind or lookup on that view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback47 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        mCallback50 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 5);
        mCallback48 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        mCallback49 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 4);
        mCallback46 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the first pass attaches them to the
        // buttons under the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, but every mask built from the 0x1 to 0x200 bits includes it.
                // This single bit therefore runs every section, including the listener assignment,
                // which tests 0x200 alone.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed. The branch bits never reach this
            // field, so they cannot keep this returning true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than controller and viewModel, so a caller can tell that the
        // variable does not belong to this layout. A value of the wrong type for a matched id
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // 0x80 appears in no mask of executeBindings, so a new controller alone updates no
            // view. Clicks still reach it because each click reads mController afresh.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every data mask, so a new view model makes the next pass re-read all
            // seven LiveData and move their observers to the new instances.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData registered in slot localFieldId changes. A true result makes
        // the base class request a rebind. An unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowOpeningHours((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedStoreDistance((se.meldenia.scanandpay.util.components.CombinedLiveData<android.location.Location, se.meldenia.scanandpay.data.model.domain.Store, java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPendingStore((androidx.lifecycle.LiveData<se.meldenia.scanandpay.data.model.domain.Store>) object, fieldId);
            case 5 :
                return onChangeViewModelNewReceiptIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckInProcess((androidx.lifecycle.LiveData<se.meldenia.scanandpay.data.model.domain.CheckinProcess>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowOpeningHours(androidx.lifecycle.LiveData<Boolean> ViewModelShowOpeningHours, int fieldId) {
        // LiveData changes are reported with fieldId BR._all; any other property id returns false
        // without marking anything. The six handlers below follow the same rule for their own
        // bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedStoreDistance(se.meldenia.scanandpay.util.components.CombinedLiveData<android.location.Location, se.meldenia.scanandpay.data.model.domain.Store, java.lang.String> ViewModelSelectedStoreDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginInProgress(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoginInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingStore(androidx.lifecycle.LiveData<se.meldenia.scanandpay.data.model.domain.Store> ViewModelPendingStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewReceiptIsLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelNewReceiptIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckInProcess(androidx.lifecycle.LiveData<se.meldenia.scanandpay.data.model.domain.CheckinProcess> ViewModelCheckInProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change signalled while this pass
        // runs sets fresh bits and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works against one controller and one view
        // model.
        se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment controller = mController;
        se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelShowOpeningHours = null;
        Boolean viewModelShowOpeningHoursGetValue = null;
        boolean showOpeningHours = false;
        int openingHoursVisibility = 0;
        CombinedLiveData<Location, Store, String> viewModelSelectedStoreDistance = null;
        java.lang.String viewModelSelectedStoreDistanceGetValue = null;
        LiveData<Store> viewModelPendingStore = null;
        Store viewModelPendingStoreGetValue = null;
        java.lang.String viewModelPendingStoreMultilineAddress = null;
        java.lang.String viewModelPendingStoreOpeningHours = null;
        java.lang.String viewModelPendingStoreName = null;
        java.lang.String storeOpeningHoursText = null;
        MutableLiveData<Boolean> viewModelNewReceiptIsLoading = null;
        boolean newReceiptIsLoading = false;
        LiveData<CheckinProcess> viewModelCheckInProcess = null;
        CheckinProcess viewModelCheckInProcessGetValue = null;
        boolean checkInProcessUnmanned = false;
        boolean checkInProcessUnmannedQr = false;
        boolean checkInProcessOpen = false;
        int unlockQrVisibility = 0;
        int startScanVisibility = 0;
        MutableLiveData<Boolean> viewModelLoggedIn = null;
        boolean loggedIn = false;
        boolean notLoggedIn = false;
        MutableLiveData<Boolean> viewModelLoginInProgress = null;
        boolean loginInProgress = false;
        int unlockButtonVisibility = 0;
        int loginVisibility = 0;
        boolean loading = false;
        int checkInGroupVisibility = 0;
        int progressBarVisibility = 0;

        // 0x37f covers every data bit except the controller's 0x80. Each inner section then tests
        // its own mask; for example, 0x301 is full rebind, view model or showOpeningHours.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showOpeningHours
                        viewModelShowOpeningHours = viewModel.getShowOpeningHours();
                    }
                    // Registering slot 0 makes the binding observe this LiveData. With a null view
                    // model, null is passed and the slot stops observing. A null value unboxes to
                    // false, which hides the openingHours group.
                    updateLiveDataRegistration(0, viewModelShowOpeningHours);


                    if (viewModelShowOpeningHours != null) {
                        // read ViewModel.showOpeningHours.getValue()
                        viewModelShowOpeningHoursGetValue = viewModelShowOpeningHours.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showOpeningHours.getValue())
                    showOpeningHours = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOpeningHoursGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(showOpeningHours) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showOpeningHours.getValue()) ? View.VISIBLE : View.GONE
                    openingHoursVisibility = ((showOpeningHours) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x304 covers the distance text. With no view model or no value, null reaches
            // storeDistance and its text is cleared.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedStoreDistance
                        viewModelSelectedStoreDistance = viewModel.getSelectedStoreDistance();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedStoreDistance);


                    if (viewModelSelectedStoreDistance != null) {
                        // read ViewModel.selectedStoreDistance.getValue()
                        viewModelSelectedStoreDistanceGetValue = viewModelSelectedStoreDistance.getValue();
                    }
            }
            // With no pending store, address, hours and name stay null. The hours text is still
            // formatted from the snp_store_details_hours resource, with a null argument.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pendingStore
                        viewModelPendingStore = viewModel.getPendingStore();
                    }
                    updateLiveDataRegistration(4, viewModelPendingStore);


                    if (viewModelPendingStore != null) {
                        // read ViewModel.pendingStore.getValue()
                        viewModelPendingStoreGetValue = viewModelPendingStore.getValue();
                    }


                    if (viewModelPendingStoreGetValue != null) {
                        // read ViewModel.pendingStore.getValue().multilineAddress()
                        viewModelPendingStoreMultilineAddress = viewModelPendingStoreGetValue.multilineAddress();
                        // read ViewModel.pendingStore.getValue().getOpeningHours()
                        viewModelPendingStoreOpeningHours = viewModelPendingStoreGetValue.getOpeningHours();
                        // read ViewModel.pendingStore.getValue().getName()
                        viewModelPendingStoreName = viewModelPendingStoreGetValue.getName();
                    }


                    // read String.format(@string/snp_store_details_hours, ViewModel.pendingStore.getValue().getOpeningHours())
                    storeOpeningHoursText = java.lang.String.format(storeOpeningHours.getResources().getString(R.string.snp_store_details_hours), viewModelPendingStoreOpeningHours);
            }
            // 0x328 covers newReceiptIsLoading (0x20) and loginInProgress (0x8). Both feed the
            // single loading flag, so a change in either recomputes it.
            if ((dirtyFlags & 0x328L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newReceiptIsLoading
                        viewModelNewReceiptIsLoading = viewModel.getNewReceiptIsLoading();
                    }
                    updateLiveDataRegistration(5, viewModelNewReceiptIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.newReceiptIsLoading.getValue())
                    newReceiptIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewReceiptIsLoading != null ? viewModelNewReceiptIsLoading.getValue() : null);
                // 0x4000 is set only when no receipt is loading. It tells the later section to
                // read loginInProgress; while a receipt loads, that read is skipped because
                // loading is already true.
                if((dirtyFlags & 0x328L) != 0) {
                    if(newReceiptIsLoading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x342 covers checkInProcess and loggedIn. A login change therefore also re-reads the
            // check-in process, which decides whether login state is shown at all.
            if ((dirtyFlags & 0x342L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.checkInProcess
                        viewModelCheckInProcess = viewModel.getCheckInProcess();
                    }
                    updateLiveDataRegistration(6, viewModelCheckInProcess);


                    if (viewModelCheckInProcess != null) {
                        // read ViewModel.checkInProcess.getValue()
                        viewModelCheckInProcessGetValue = viewModelCheckInProcess.getValue();
                    }

                    // read ViewModel.checkInProcess.getValue() == CheckinProcess.UNMANNED
                    checkInProcessUnmanned = viewModelCheckInProcessGetValue == CheckinProcess.UNMANNED;
                // For UNMANNED, 0x800 and 0x20000000 enable reading loggedIn and computing
                // notLoggedIn below. For any other value, or null, neither is set.
                if((dirtyFlags & 0x342L) != 0) {
                    if(checkInProcessUnmanned) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // 0x340 leaves out loggedIn, so these visibilities change only with the check-in
                // process or view model. OPEN shows startScan and hides unlockQr, UNMANNED_QR does
                // the reverse, and UNMANNED or null hides both.
                if((dirtyFlags & 0x340L) != 0) {

                        // read ViewModel.checkInProcess.getValue() == CheckinProcess.UNMANNED_QR
                        checkInProcessUnmannedQr = viewModelCheckInProcessGetValue == CheckinProcess.UNMANNED_QR;
                    // read ViewModel.checkInProcess.getValue() == CheckinProcess.OPEN
                    checkInProcessOpen = viewModelCheckInProcessGetValue == CheckinProcess.OPEN;
                    if((dirtyFlags & 0x340L) != 0) {
                        if(checkInProcessUnmannedQr) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(checkInProcessOpen) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read ViewModel.checkInProcess.getValue() == CheckinProcess.UNMANNED_QR ? View.VISIBLE : View.GONE
                        unlockQrVisibility = ((checkInProcessUnmannedQr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.checkInProcess.getValue() == CheckinProcess.OPEN ? View.VISIBLE : View.GONE
                        startScanVisibility = ((checkInProcessOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Tests the branch bits set above, so loggedIn is read and slot 1 is registered only when
        // the process is UNMANNED. Otherwise loggedIn stays false.
        if ((dirtyFlags & 0x20000800L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.loggedIn
                    viewModelLoggedIn = viewModel.getLoggedIn();
                }
                updateLiveDataRegistration(1, viewModelLoggedIn);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loggedIn.getValue())
                loggedIn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
            if((dirtyFlags & 0x20000000L) != 0) {

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loggedIn.getValue())
                    notLoggedIn = !loggedIn;
            }
        }
        // loginInProgress is read and slot 3 is registered only when newReceiptIsLoading was
        // false. In every other case loginInProgress stays false.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.loginInProgress
                    viewModelLoginInProgress = viewModel.getLoginInProgress();
                }
                updateLiveDataRegistration(3, viewModelLoginInProgress);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loginInProgress.getValue())
                loginInProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginInProgress != null ? viewModelLoginInProgress.getValue() : null);
        }
        // Outcome: UNMANNED and logged in shows unlockButton and hides login; UNMANNED and not
        // logged in shows login and hides unlockButton; any other process hides both.
        if ((dirtyFlags & 0x342L) != 0) {

                // login state only counts for unmanned check-in
                if (!checkInProcessUnmanned) {
                    loggedIn = false;
                    notLoggedIn = false;
                }
            if((dirtyFlags & 0x342L) != 0) {
                if(loggedIn) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x342L) != 0) {
                if(notLoggedIn) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                unlockButtonVisibility = ((loggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                loginVisibility = ((notLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Null LiveData values unbox to false, so with neither flag set the sheet shows its
        // check-in controls.
        if ((dirtyFlags & 0x328L) != 0) {

                // a new receipt loading or a login in progress both show the progress bar
                loading = ((newReceiptIsLoading) ? (true) : (loginInProgress));
            if((dirtyFlags & 0x328L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

                // checkInGroup and progressBar always take opposite states. For example,
                // newReceiptIsLoading false and loginInProgress true give loading true,
                // checkInGroup GONE and progressBar VISIBLE.
                checkInGroupVisibility = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                progressBarVisibility = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on the full-rebind bit. They hold source ids rather than the
        // controller, so a controller change needs no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.bottomSheetCloseButton.setOnClickListener(mCallback46);
            this.buttonLocate.setOnClickListener(mCallback47);
            this.login.setOnClickListener(mCallback49);
            this.startScan.setOnClickListener(mCallback48);
            this.unlockQr.setOnClickListener(mCallback50);
        }
        // Views are written only after every value is computed. Each write uses the same mask that
        // computed its value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x328L) != 0) {

            this.checkInGroup.setVisibility(checkInGroupVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // Uses the 0x342 results, which already zeroed login state for processes other than
        // UNMANNED.
        if ((dirtyFlags & 0x342L) != 0) {

            this.login.setVisibility(loginVisibility);
            this.unlockButton.setVisibility(unlockButtonVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.openingHours.setVisibility(openingHoursVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.startScan.setVisibility(startScanVisibility);
            this.unlockQr.setVisibility(unlockQrVisibility);
        }
        // The three texts come from the same pendingStore read, so they always show the same store
        // or are all cleared together.
        if ((dirtyFlags & 0x310L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so an unchanged store does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddress, viewModelPendingStoreMultilineAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, viewModelPendingStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeOpeningHours, storeOpeningHoursText);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The distance has its own mask, so a location-driven change updates only this text
            // and leaves the store texts alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeDistance, viewModelSelectedStoreDistanceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener in the constructor: 1 close
        // button, 2 locate button, 3 startScan, 4 login, 5 unlockQr.
        switch(sourceId) {
            case 1: {
                // controller
                se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                // The controller is read at click time, so a click before setController, or after
                // it is set to null, does nothing.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {






                    // Source 1 comes from bottomSheetCloseButton, whose listener is always
                    // attached, whatever the check-in state.
                    controller.close();
                }
                break;
            }
            case 2: {
                // controller
                se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {






                    // Source 2 comes from buttonLocate, which has no visibility binding in this
                    // class.
                    controller.locate();
                }
                break;
            }
            case 3: {
                // controller
                se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {






                    // Source 3 comes from startScan, which is visible only for OPEN check-in.
                    controller.startScan();
                }
                break;
            }
            case 4: {
                // controller
                se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {






                    // Source 4 comes from the login button, which is visible only for UNMANNED
                    // check-in when the user is not logged in.
                    controller.login();
                }
                break;
            }
            case 5: {
                // controller
                se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {






                    // Source 5 comes from unlockQr, which is visible only for UNMANNED_QR
                    // check-in.
                    controller.openQrLock();
                }
                break;
            }
        }
    }
}
