/*
 * Keeps a waiting screen's views in step with a LoginViewModel and sends two button clicks to a
 * WaitingForBankIdInterface controller. Setters and the observed manuallyLaunchBankId LiveData
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and touches only the views whose bits are set. Each click listener carries a
 * source id that _internalCallbackOnClick switches on, and the controller is read at click time
 * rather than at bind time.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Implements the click-callback Listener so both button listeners route back into
 * _internalCallbackOnClick here, told apart by source id.
 */
public class SnpLoginWaitingForBankidBindingImpl extends SnpLoginWaitingForBankidBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, filling slots 4 to 12; slots 0
        // to 3 are the root and the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bank_id_status_text, 4);
        sViewsWithIds.put(R.id.group, 5);
        sViewsWithIds.put(R.id.start_circle, 6);
        sViewsWithIds.put(R.id.middle_circle, 7);
        sViewsWithIds.put(R.id.end_circle, 8);
        sViewsWithIds.put(R.id.bank_id_not_opening_automatically, 9);
        sViewsWithIds.put(R.id.middle_v, 10);
        sViewsWithIds.put(R.id.middle_h, 11);
        sViewsWithIds.put(R.id.bottom_h, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group bankIdGroup;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpLoginWaitingForBankidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, one slot per index 0 to 12 used below, so the count
        // must stay above the largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SnpLoginWaitingForBankidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 is the manuallyLaunchBankId
        // LiveData handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags the views were located by, so once mapped they no longer carry binding
        // markers.
        this.loginWaitingCancel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankIdGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.bankIdGroup.setTag(null);
        this.startBankIdManually.setTag(null);
        // Associates this binding with root, so a later lookup of the binding for that view finds
        // this object.
        setRootTag(root);
        // listeners
        mCallback2 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the switch cases in _internalCallbackOnClick: mCallback2 (id 1)
        // goes on loginWaitingCancel and mCallback3 (id 2) on startBankIdManually.
        mCallback3 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with just 0x8, so the first executeBindings runs
        // every block, because both masks 0xd and 0x8 contain that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit legend for this class: 0x1 LiveData changed, 0x2 controller set, 0x4
                // viewModel set, 0x8 full rebind. Assigning instead of OR-ing drops other pending
                // bits, but 0x8 alone already enters every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setController, which no view
            // update depends on.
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
            setController((se.meldenia.scanandpay.ui.login.WaitingForBankIdInterface) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.login.LoginViewModel) variable);
        }
        else {
            // An unknown id leaves the flags untouched and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.login.WaitingForBankIdInterface Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new controller changes no
            // view; clicks use it because _internalCallbackOnClick reads mController on every
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xd, so the next bind re-reads manuallyLaunchBankId from
            // the new view model and moves the LiveData observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other localFieldId returns false.
                return onChangeViewModelManuallyLaunchBankId((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelManuallyLaunchBankId(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelManuallyLaunchBankId, int fieldId) {
        // Only a BR._all notification marks the group dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the bind set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelManuallyLaunchBankIdGetValue = false;
        java.lang.Boolean viewModelManuallyLaunchBankIdGetValueJavaLangBooleanFalse = false;
        int viewModelManuallyLaunchBankIdGetValueViewVISIBLEViewGONE = 0;
        se.meldenia.scanandpay.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelManuallyLaunchBankId = null;
        java.lang.Boolean viewModelManuallyLaunchBankIdGetValue1 = null;

        // 0xd is 0x1|0x4|0x8, so a LiveData change, a new view model or a full rebind each
        // recompute the group's visibility.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.manuallyLaunchBankId
                    viewModelManuallyLaunchBankId = viewModel.getManuallyLaunchBankId();
                }
                // Runs even when the LiveData is null, so an observer left on a previous view
                // model's LiveData is dropped.
                updateLiveDataRegistration(0, viewModelManuallyLaunchBankId);


                if (viewModelManuallyLaunchBankId != null) {
                    // read viewModel.manuallyLaunchBankId.getValue()
                    viewModelManuallyLaunchBankIdGetValue1 = viewModelManuallyLaunchBankId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.manuallyLaunchBankId.getValue())
                viewModelManuallyLaunchBankIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelManuallyLaunchBankIdGetValue1);
                // safeUnbox turns a null value into false, and a null view model or null LiveData
                // also leave it false, so in those cases the group is GONE.
                viewModelManuallyLaunchBankIdGetValueJavaLangBooleanFalse = (viewModelManuallyLaunchBankIdGetValue) ? true : false;
            // Bits 0x20 and 0x10 only record which branch was taken; nothing later in this method
            // reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelManuallyLaunchBankIdGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.manuallyLaunchBankId.getValue()) ? View.VISIBLE : View.GONE
                viewModelManuallyLaunchBankIdGetValueViewVISIBLEViewGONE = ((viewModelManuallyLaunchBankIdGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind; they need no refresh afterwards, since the
        // callbacks are final and resolve the controller per click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginWaitingCancel.setOnClickListener(mCallback2);
            this.startBankIdManually.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: setting a view model whose manuallyLaunchBankId holds true gives flags 0x4,
            // and 0x4 & 0xd is non-zero, so the group becomes VISIBLE; a later value of false sets
            // 0x1 and hides it again.
            this.bankIdGroup.setVisibility(viewModelManuallyLaunchBankIdGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        se.meldenia.scanandpay.ui.login.WaitingForBankIdInterface controller = mController;
        // controller != null
        controllerJavaLangObjectNull = (controller) != (null);



        // The controller was copied into a local once, so a concurrent setController(null) cannot
        // null it between the check and the call; a null controller or an unknown source id makes
        // the click do nothing.
        switch(sourceId) {
            case 1: {
                // controller != null
                // controller.cancelLogin()
                if (controllerJavaLangObjectNull) {
                    controller.cancelLogin();
                }
                break;
            }
            case 2: {
                // controller != null
                // controller.manuallyLaunchBankId()
                if (controllerJavaLangObjectNull) {
                    controller.manuallyLaunchBankId();
                }
                break;
            }
        }
    }

}
