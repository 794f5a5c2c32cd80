/*
 * Declares the binding for the BankID login fragment layout, whose only exposed view is an
 * included waiting-for-BankID layout with its own binding. The controller and view model variables
 * are stored here, and the subclass forwards them into that nested binding. The static methods
 * inflate or bind the layout through ViewDataBinding, using the default component unless one is
 * given.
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
import se.meldenia.scanandpay.ui.login.BankIdLoginFragment;
import se.meldenia.scanandpay.ui.login.LoginViewModel;

public abstract class SnpFragmentBankidLoginBinding extends ViewDataBinding {
  /**
   * Nested binding of the included layout; its views are reached through it rather than through
   * fields here.
   */
  @NonNull
  public final SnpLoginWaitingForBankidBinding loginBankidWaiting;

  @Bindable
  protected BankIdLoginFragment mController;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, the slot used to observe the nested binding.
   */
  protected SnpFragmentBankidLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnpLoginWaitingForBankidBinding loginBankidWaiting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBankidWaiting = loginBankidWaiting;
  }

  /**
   * Abstract; the implementation flags the change and hands the value to loginBankidWaiting on the
   * next binding pass.
   */
  public abstract void setController(@Nullable BankIdLoginFragment controller);

  @Nullable
  public BankIdLoginFragment getController() {
    return mController;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpFragmentBankidLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBankidLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by the layout id lets the data binding mapper pick the concrete subclass for
    // snp_fragment_bankid_login.
    return ViewDataBinding.<SnpFragmentBankidLoginBinding>inflateInternal(inflater, R.layout.snp_fragment_bankid_login, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentBankidLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBankidLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBankidLoginBinding>inflateInternal(inflater, R.layout.snp_fragment_bankid_login, null, false, component);
  }

  @NonNull
  public static SnpFragmentBankidLoginBinding bind(@NonNull View view) {
    // Binds an existing view of snp_fragment_bankid_login without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBankidLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnpFragmentBankidLoginBinding)bind(component, view, R.layout.snp_fragment_bankid_login);
  }
}
