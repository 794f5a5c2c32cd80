/*
 * Binds the login screen by combining two included bindings: the waiting-for-BankID one and the
 * not-member-information one. From the view model's loginState LiveData, it decides which of the
 * two is visible. It pushes the controller into both children and the view model into the waiting
 * one, then runs each child's own bindings at the end of its pass. Invalidation, pending-binding
 * checks and the lifecycle owner are forwarded to both children, so the parent and children are
 * refreshed together.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;

public class SnpFragmentLoginBindingImpl extends SnpFragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes snp_login_waiting_for_bankid at binding slot 1 and
        // snp_login_not_member_information at slot 2; no other view needs an id, so sViewsWithIds
        // stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"snp_login_waiting_for_bankid", "snp_login_not_member_information"},
            new int[] {1, 2},
            new int[] {se.meldenia.scanandpay.module.R.layout.snp_login_waiting_for_bankid,
                    se.meldenia.scanandpay.module.R.layout.snp_login_not_member_information});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final se.meldenia.scanandpay.module.databinding.SnpLoginNotMemberInformationBinding mboundView01;

    public SnpFragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root layout and the two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnpFragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: slot 0 watches loginState, and slot 1 is the id onFieldChange maps
        // to the waiting child binding.
        super(bindingComponent, root, 2
            , (se.meldenia.scanandpay.module.databinding.SnpLoginWaitingForBankidBinding) bindings[1]
            );
        // Registers each included binding as contained by this one.
        setContainedBinding(this.loginWaitingForBankid);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (se.meldenia.scanandpay.module.databinding.SnpLoginNotMemberInformationBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets its own flags to 0x10 and also invalidates both children, so a full refresh reaches
     * every view on the screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        loginWaitingForBankid.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginWaitingForBankid.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false; a known id given an object of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.login.LoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is only in mask 0x14, so a new controller is pushed into both children without
     * re-reading loginState.
     */
    public void setController(@Nullable se.meldenia.scanandpay.ui.login.LoginFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in masks 0x19 and 0x18. The next pass re-reads loginState from the new model,
     * re-registers its LiveData and hands the model to the waiting child only.
     */
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the children observe their LiveData under the same lifecycle as the
     * parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginWaitingForBankid.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the loginState LiveData and slot 1 the waiting child binding; other slots return
     * false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginState((androidx.lifecycle.MutableLiveData<se.meldenia.scanandpay.ui.login.LoginViewModel.LoginState>) object, fieldId);
            case 1 :
                return onChangeLoginWaitingForBankid((se.meldenia.scanandpay.module.databinding.SnpLoginWaitingForBankidBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginState(androidx.lifecycle.MutableLiveData<se.meldenia.scanandpay.ui.login.LoginViewModel.LoginState> ViewModelLoginState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x2. The true return still schedules a rebind, and that
     * pass ends by running the children's bindings.
     */
    private boolean onChangeLoginWaitingForBankid(se.meldenia.scanandpay.module.databinding.SnpLoginWaitingForBankidBinding LoginWaitingForBankid, int fieldId) {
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
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.login.LoginFragment controller = mController;
        int loginWaitingVisibility = 0;
        se.meldenia.scanandpay.ui.login.LoginViewModel viewModel = mViewModel;
        int notMemberInformationVisibility = 0;
        se.meldenia.scanandpay.ui.login.LoginViewModel.LoginState ViewModelLoginState = null;
        androidx.lifecycle.MutableLiveData<se.meldenia.scanandpay.ui.login.LoginViewModel.LoginState> viewModelLoginState = null;

        // 0x19 combines loginState (0x1), viewModel (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginState
                    viewModelLoginState = viewModel.getLoginState();
                }

                updateLiveDataRegistration(0, viewModelLoginState);


                if (viewModelLoginState != null) {
                    // read viewModel.loginState.getValue()
                    ViewModelLoginState = viewModelLoginState.getValue();
                }
            // read ViewModelLoginState == LoginState.WAITING_FOR_BANKID
            boolean ViewModelLoginStateWaitingForBankid = (ViewModelLoginState == se.meldenia.scanandpay.ui.login.LoginViewModel.LoginState.WAITING_FOR_BANKID);
            // read ViewModelLoginState == LoginState.NOT_MEMBER_INFO
            boolean ViewModelLoginStateNotMemberInfo = (ViewModelLoginState == se.meldenia.scanandpay.ui.login.LoginViewModel.LoginState.NOT_MEMBER_INFO);
                if((dirtyFlags & 0x19L) != 0) {
                    if(ViewModelLoginStateNotMemberInfo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(ViewModelLoginStateWaitingForBankid) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Worked cases: WAITING_FOR_BANKID shows the waiting child and sets the not-member
                // one to GONE; NOT_MEMBER_INFO does the reverse. Any other or null state,
                // including a null view model, leaves both GONE.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read ViewModelLoginStateWaitingForBankid ? View.VISIBLE : View.GONE
                    loginWaitingVisibility = (ViewModelLoginStateWaitingForBankid) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // read ViewModelLoginStateNotMemberInfo ? View.VISIBLE : View.GONE
                    notMemberInformationVisibility = (ViewModelLoginStateNotMemberInfo) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.loginWaitingForBankid.setController(controller);
            this.mboundView01.setController(controller);
        }
        // Visibility is set on each child's root view, so the whole included layout appears or
        // collapses.
        if ((dirtyFlags & 0x19L) != 0) {
            this.loginWaitingForBankid.getRoot().setVisibility(loginWaitingVisibility);
            this.mboundView01.getRoot().setVisibility(notMemberInformationVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.loginWaitingForBankid.setViewModel(viewModel);
        }
        // Children run last, so in this same pass they bind with the controller and view model
        // just pushed to them.
        executeBindingsOn(loginWaitingForBankid);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginState
        flag 1 (0x2L): loginWaitingForBankid
        flag 2 (0x4L): controller
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModelLoginState != LoginState.WAITING_FOR_BANKID
        flag 6 (0x40L): viewModelLoginState == LoginState.WAITING_FOR_BANKID
        flag 7 (0x80L): viewModelLoginState != LoginState.NOT_MEMBER_INFO
        flag 8 (0x100L): viewModelLoginState == LoginState.NOT_MEMBER_INFO
    flag mapping end*/
}
