/*
 * Describes the bound form of the snp_login_waiting_for_bankid layout. It holds eleven view
 * references: status, hint and cancel texts, three circle images, a Group, three Guidelines and a
 * button for starting BankID manually. It also holds two bindable variables, a
 * WaitingForBankIdInterface controller and a LoginViewModel. inflate creates the view tree, and
 * bind wraps one already inflated from this layout; the overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones. Both variables are set through
 * abstract setters that a concrete binding implements.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.login.LoginViewModel;
import se.meldenia.scanandpay.ui.login.WaitingForBankIdInterface;

public abstract class SnpLoginWaitingForBankidBinding extends ViewDataBinding {
  /**
   * Controller and view model are independent variables; either may be null, and each getter
   * returns its field as stored.
   */
  @Bindable
  protected WaitingForBankIdInterface mController;

  @Bindable
  protected LoginViewModel mViewModel;

  @NonNull
  public final TextView bankIdNotOpeningAutomatically;

  @NonNull
  public final TextView bankIdStatusText;

  @NonNull
  public final Guideline bottomH;

  @NonNull
  public final ImageView endCircle;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView loginWaitingCancel;

  @NonNull
  public final ImageView middleCircle;

  @NonNull
  public final Guideline middleH;

  @NonNull
  public final Guideline middleV;

  @NonNull
  public final MaterialButton startBankIdManually;

  @NonNull
  public final ImageView startCircle;

  /**
   * Takes the eleven views in the same order as the fields; _localFieldCount goes to the base
   * class as the number of observed fields it tracks.
   */
  protected SnpLoginWaitingForBankidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankIdNotOpeningAutomatically, TextView bankIdStatusText,
      Guideline bottomH, ImageView endCircle, Group group, TextView loginWaitingCancel,
      ImageView middleCircle, Guideline middleH, Guideline middleV,
      MaterialButton startBankIdManually, ImageView startCircle) {
    // The base class must be initialised before any view field is assigned, as Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankIdNotOpeningAutomatically = bankIdNotOpeningAutomatically;
    this.bankIdStatusText = bankIdStatusText;
    this.bottomH = bottomH;
    this.endCircle = endCircle;
    this.group = group;
    this.loginWaitingCancel = loginWaitingCancel;
    this.middleCircle = middleCircle;
    this.middleH = middleH;
    this.middleV = middleV;
    this.startBankIdManually = startBankIdManually;
    this.startCircle = startCircle;
  }

  /**
   * Implementations must store the controller in mController, because getController returns that
   * field.
   */
  public abstract void setController(@Nullable WaitingForBankIdInterface controller);

  @Nullable
  public WaitingForBankIdInterface getController() {
    return mController;
  }

  /**
   * Implementations must likewise store the view model in mViewModel for getViewModel to return
   * it.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpLoginWaitingForBankidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and the inflater then ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the other packaged method that doesn't take a DataBindingComponent param.
   */
  @Deprecated
  @NonNull
  public static SnpLoginWaitingForBankidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates by layout id and creates the binding for it; the cast narrows the
    // result to this type.
    return (SnpLoginWaitingForBankidBinding)ViewDataBinding.<SnpLoginWaitingForBankidBinding>inflateInternal(inflater, R.layout.snp_login_waiting_for_bankid, root, attachToRoot, component);
  }

  @NonNull
  public static SnpLoginWaitingForBankidBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false, which gives a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the other packaged method that doesn't take a DataBindingComponent param.
   */
  @Deprecated
  @NonNull
  public static SnpLoginWaitingForBankidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SnpLoginWaitingForBankidBinding)ViewDataBinding.<SnpLoginWaitingForBankidBinding>inflateInternal(inflater, R.layout.snp_login_waiting_for_bankid, null, false, component);
  }

  public static SnpLoginWaitingForBankidBinding bind(@NonNull View view) {
    // Meant for a view already inflated from snp_login_waiting_for_bankid.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the other packaged method that doesn't take a DataBindingComponent param.
   */
  @Deprecated
  public static SnpLoginWaitingForBankidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and narrows the result.
    return (SnpLoginWaitingForBankidBinding)bind(component, view, R.layout.snp_login_waiting_for_bankid);
  }
}
