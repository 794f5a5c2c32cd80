/*
 * Implements the BankID login binding as a thin wrapper around the included waiting layout's
 * binding. Setters mark bits in mDirtyFlags (0x2 controller, 0x4 view model, 0x8 full refresh, 0x1
 * a change in the nested binding), and executeBindings passes the changed variables down before
 * running the nested binding's own pending work. Invalidation, pending checks and the lifecycle
 * owner are each forwarded to the nested binding so the two stay in step.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.login.BankIdLoginFragment;
import se.meldenia.scanandpay.ui.login.LoginViewModel;

public class SnpFragmentBankidLoginBindingImpl extends SnpFragmentBankidLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Two binding slots: the root RelativeLayout at 0 includes snp_login_waiting_for_bankid, whose
    // binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"snp_login_waiting_for_bankid"},
            new int[] {1},
            new int[] {R.layout.snp_login_waiting_for_bankid});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;
  public SnpFragmentBankidLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SnpFragmentBankidLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (SnpLoginWaitingForBankidBinding) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the nested binding in field slot 0, so its changes reach onFieldChange and it is
    // rebound along with this one.
    setContainedBinding(this.loginBankidWaiting);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // Invalidates the nested binding too, so a full refresh also redraws everything inside it.
    loginBankidWaiting.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flags may be clear while the nested binding still has work, so both are
    // checked.
    if (loginBankidWaiting.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.controller == variableId) {
      setController((BankIdLoginFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setController(@Nullable BankIdLoginFragment Controller) {
    this.mController = Controller;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.controller);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding lets the nested binding observe LiveData in its own expressions.
    loginBankidWaiting.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoginBankidWaiting((SnpLoginWaitingForBankidBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoginBankidWaiting(SnpLoginWaitingForBankidBinding LoginBankidWaiting, int fieldId) {
    // Only BR._all marks this binding dirty; the bit forwards no variable but causes a pass that
    // ends in executeBindingsOn.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BankIdLoginFragment controller = mController;
    LoginViewModel viewModel = mViewModel;
    // 0xa is controller (0x2) or full refresh (0x8); 0xc below is view model (0x4) or full
    // refresh.
    if ((dirtyFlags & 0xaL) != 0) {

      this.loginBankidWaiting.setController(controller);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.loginBankidWaiting.setViewModel(viewModel);
    }
    // Runs the nested binding's pending work now, after the new variables are set, instead of
    // waiting for its own scheduled pass.
    executeBindingsOn(loginBankidWaiting);
  }
}
