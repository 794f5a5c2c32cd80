/*
 * Declares the login screen binding. It has one public field for the included waiting-for-BankID
 * binding, bindable LoginViewModel and LoginFragment variables whose setters the subclass
 * implements, and static factories that inflate or bind snp_fragment_login.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.login.LoginFragment;
import se.meldenia.scanandpay.ui.login.LoginViewModel;

public abstract class SnpFragmentLoginBinding extends ViewDataBinding {
  /**
   * This is a binding in its own right, not a plain view; the parent binding drives its root
   * view's visibility and its variables.
   */
  @NonNull
  public final SnpLoginWaitingForBankidBinding loginWaitingForBankid;

  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected LoginFragment mController;

  /**
   * Only stores the included binding; the implementation passes a _localFieldCount of 2, one slot
   * for the login state LiveData and one for this child binding.
   */
  protected SnpFragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnpLoginWaitingForBankidBinding loginWaitingForBankid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginWaitingForBankid = loginWaitingForBankid;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setController(@Nullable LoginFragment controller);

  @Nullable
  public LoginFragment getController() {
    return mController;
  }

  /**
   * Inflates snp_fragment_login with the default component; attachToRoot decides whether the view
   * is added to root.
   */
  @NonNull
  public static SnpFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentLoginBinding>inflateInternal(inflater, R.layout.snp_fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the view is created detached.
   */
  @Deprecated
  @NonNull
  public static SnpFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentLoginBinding>inflateInternal(inflater, R.layout.snp_fragment_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from snp_fragment_login.
   */
  public static SnpFragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnpFragmentLoginBinding)bind(component, view, R.layout.snp_fragment_login);
  }
}
