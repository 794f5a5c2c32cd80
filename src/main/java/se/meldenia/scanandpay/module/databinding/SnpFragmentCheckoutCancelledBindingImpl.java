/*
 * Drives the cancelled-checkout screen from two LiveData values in the view model. The checkout
 * process decides which controls appear. For an unmanned checkout, the authenticated flag decides
 * whether check-in or swipe-to-unlock is shown. Setters and LiveData changes set bits in
 * mDirtyFlags under a lock and request a rebind; executeBindings then reads the values, picks
 * visibilities and writes them to the views. Clicks on the check-in and QR buttons go through two
 * numbered callback objects into _internalCallbackOnClick, which calls the controller present at
 * that moment.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import se.meldenia.scanandpay.data.model.domain.CheckoutProcess;
import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpFragmentCheckoutCancelledBindingImpl extends SnpFragmentCheckoutCancelledBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // status_icon and title take indices 5 and 6; the root is index 0 and the four bound views
        // fill indices 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_icon, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public SnpFragmentCheckoutCancelledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SnpFragmentCheckoutCancelledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots are reserved: 0 for the checkout process LiveData and 1 for the
        // authenticated LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (se.meldenia.scanandpay.ui.menu.store.components.SwipeButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.checkInButton.setTag(null);
        this.hint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unlockButton.setTag(null);
        this.unlockQr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        mCallback71 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        // The full-rebind bit set here is the only one that attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone matches every mask tested against the incoming flags in
                // executeBindings, so all four visibilities and both listeners are written on the
                // next pass.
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
        // Any id other than the controller or the view model returns false, so the caller learns
        // the variable was not set.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 2 is in none of the masks in executeBindings, so a new controller redraws
            // nothing; clicks read mController directly.
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding's @Bindable controller property see the change.
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in both 0x1b and 0x19, so a new view model rereads the checkout process and
            // recomputes all four visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold because slots 0 and 1 are registered in executeBindings
                // only with the matching LiveData.
                return onChangeViewModelCheckoutProcess((androidx.lifecycle.LiveData<se.meldenia.scanandpay.data.model.domain.CheckoutProcess>) object, fieldId);
            case 1 :
                return onChangeViewModelAuthenticated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckoutProcess(androidx.lifecycle.LiveData<se.meldenia.scanandpay.data.model.domain.CheckoutProcess> ViewModelCheckoutProcess, int fieldId) {
        // A LiveData change arrives as BR._all; this sets bit 0, and returning true makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthenticated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAuthenticated, int fieldId) {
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
            // Taking the bits and clearing them in one locked step lets a change that lands during
            // this pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass sees a single controller and a
        // single view model.
        se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledFragment Controller = mController;
        LiveData<CheckoutProcess> viewModelCheckoutProcess = null;
        se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledViewModel ViewModel = mViewModel;
        boolean viewModelAuthenticatedGetValue0 = false;
        CheckoutProcess viewModelCheckoutProcessGetValue = null;
        MutableLiveData<Boolean> viewModelAuthenticated = null;
        boolean viewModelAuthenticatedGetValue1 = false;
        boolean viewModelCheckoutProcessCheckoutProcessUNMANNED = false;
        Boolean viewModelAuthenticatedGetValue = null;
        boolean viewModelCheckoutProcessCheckoutProcessUNMANNEDQR = false;
        int viewModelCheckoutProcessCheckoutProcessUNMANNEDQRViewVISIBLEViewGONE = 0;
        boolean unmannedAndNotAuthenticated = false;
        boolean unmannedAndAuthenticated = false;
        int checkInButtonVisibility = 0;
        int unlockButtonVisibility = 0;

        // 0x1b covers the checkout process, authenticated, view model and full-rebind bits, and
        // leaves out the controller bit.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.checkoutProcess
                    viewModelCheckoutProcess = ViewModel.getCheckoutProcess();
                }
                // Re-registering slot 0 keeps the observer on the current view model's LiveData;
                // with a null view model the null argument drops the old observer.
                updateLiveDataRegistration(0, viewModelCheckoutProcess);
                if (viewModelCheckoutProcess != null) {
                    // read ViewModel.checkoutProcess.getValue()
                    viewModelCheckoutProcessGetValue = viewModelCheckoutProcess.getValue();
                }
            // Bit 1 is excluded because the QR hint depends only on the checkout process, so an
            // authentication change skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                // read ViewModel.checkoutProcess.getValue() == CheckoutProcess.UNMANNED_QR
                viewModelCheckoutProcessCheckoutProcessUNMANNEDQR = (viewModelCheckoutProcessGetValue) == (CheckoutProcess.UNMANNED_QR);
                if(viewModelCheckoutProcessCheckoutProcessUNMANNEDQR) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Example: UNMANNED_QR gives VISIBLE; any other value, or null, gives GONE for
                // both the hint and the QR button.
                viewModelCheckoutProcessCheckoutProcessUNMANNEDQRViewVISIBLEViewGONE = ((viewModelCheckoutProcessCheckoutProcessUNMANNEDQR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read ViewModel.checkoutProcess.getValue() == CheckoutProcess.UNMANNED
                viewModelCheckoutProcessCheckoutProcessUNMANNED = (viewModelCheckoutProcessGetValue) == (CheckoutProcess.UNMANNED);
            // Setting 0x100 and 0x400 for an unmanned checkout is what opens the authentication
            // block below.
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelCheckoutProcessCheckoutProcessUNMANNED) {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // the authentication state is only read for an unmanned checkout
        if ((dirtyFlags & 0x500L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.authenticated
                    viewModelAuthenticated = ViewModel.getAuthenticated();
                }
                updateLiveDataRegistration(1, viewModelAuthenticated);
                // A LiveData with no value yet yields null, which safeUnbox turns into false, so
                // an unknown state counts as not authenticated.
                if (viewModelAuthenticated != null) {
                    // read ViewModel.authenticated.getValue()
                    viewModelAuthenticatedGetValue = viewModelAuthenticated.getValue();
                }

                // read safeUnbox(ViewModel.authenticated.getValue())
                viewModelAuthenticatedGetValue0 = ViewDataBinding.safeUnbox(viewModelAuthenticatedGetValue);
            // The negation is computed only when bit 8 marks the unmanned branch that consumes it.
            if((dirtyFlags & 0x100L) != 0) {
                // read !safeUnbox(ViewModel.authenticated.getValue())
                viewModelAuthenticatedGetValue1 = !viewModelAuthenticatedGetValue0;
            }
        }
        // Worked case: UNMANNED with authenticated null gives GetValue0 false and GetValue1 true,
        // so check-in is VISIBLE and unlock is GONE. Once authenticated is true the two swap. Any
        // other process makes both GONE.
        if ((dirtyFlags & 0x1bL) != 0) {
                // check-in is offered for an unmanned checkout before authentication, unlocking after it
                unmannedAndNotAuthenticated = viewModelCheckoutProcessCheckoutProcessUNMANNED ? viewModelAuthenticatedGetValue1 : false;
                unmannedAndAuthenticated = viewModelCheckoutProcessCheckoutProcessUNMANNED ? viewModelAuthenticatedGetValue0 : false;
            if((dirtyFlags & 0x1bL) != 0) {
                if(unmannedAndNotAuthenticated) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(unmannedAndAuthenticated) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                checkInButtonVisibility = ((unmannedAndNotAuthenticated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                unlockButtonVisibility = ((unmannedAndAuthenticated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind; because the callbacks read mController
            // on each click, a later controller change needs no reattachment.
            this.checkInButton.setOnClickListener(mCallback70);
            this.unlockQr.setOnClickListener(mCallback71);
        }
        // These two visibilities also depend on the authenticated flag, so they use 0x1b, unlike
        // the hint below.
        if ((dirtyFlags & 0x1bL) != 0) {
            this.checkInButton.setVisibility(checkInButtonVisibility);
            this.unlockButton.setVisibility(unlockButtonVisibility);
        }
        // The hint and the QR button are always given the same visibility value.
        if ((dirtyFlags & 0x19L) != 0) {
            this.hint.setVisibility(viewModelCheckoutProcessCheckoutProcessUNMANNEDQRViewVISIBLEViewGONE);
            this.unlockQr.setVisibility(viewModelCheckoutProcessCheckoutProcessUNMANNEDQRViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Controller != null
                boolean controllerNotNull = false;
                // Controller
                se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledFragment controller = mController;


                // With no controller set, the click does nothing instead of throwing.
                controllerNotNull = (controller) != (null);
                if (controllerNotNull) {



                    // Calls the copy taken above, so a setController(null) between the check and
                    // the call cannot cause a null dereference.
                    controller.onCheckInClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Controller != null
                boolean controllerNotNull = false;
                // Controller
                se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledFragment controller = mController;


                controllerNotNull = (controller) != (null);
                if (controllerNotNull) {



                    // Reached from the QR button, which executeBindings shows only when the
                    // checkout process is UNMANNED_QR.
                    controller.unlockWithQrCode();
                }
                break;
            }
        }
    }
    // bit 0: viewModel.checkoutProcess, bit 1: viewModel.authenticated, bit 2: controller,
    // bit 3: viewModel, bit 4: full rebind; higher bits record evaluated branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
