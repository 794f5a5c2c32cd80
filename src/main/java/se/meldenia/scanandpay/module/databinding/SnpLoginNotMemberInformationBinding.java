/*
 * Describes the bound form of the snp_login_not_member_information layout: seven view references,
 * four of them Guidelines, plus one bindable LoginFragment called the controller. inflate creates
 * the view tree from that layout, and bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * do the actual work. The controller is handed over through setController, which the concrete
 * subclass implements.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.login.LoginFragment;

public abstract class SnpLoginNotMemberInformationBinding extends ViewDataBinding {
  /**
   * Receiver of the continue button's action; it is null until setController is called, and
   * getController returns it unchanged.
   */
  @Bindable
  protected LoginFragment mController;

  @NonNull
  public final Guideline endH;

  @NonNull
  public final Guideline endV;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final MaterialButton loginNotMemberContinueBtn;

  @NonNull
  public final Guideline middleH;

  @NonNull
  public final Guideline startV;

  @NonNull
  public final TextView textView6;

  /**
   * Stores the views the subclass has located; because the fields are final, they stay bound to
   * one inflated screen for the binding's lifetime.
   */
  protected SnpLoginNotMemberInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endH, Guideline endV, ImageView imageView4,
      MaterialButton loginNotMemberContinueBtn, Guideline middleH, Guideline startV,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endH = endH;
    this.endV = endV;
    this.imageView4 = imageView4;
    this.loginNotMemberContinueBtn = loginNotMemberContinueBtn;
    this.middleH = middleH;
    this.startV = startV;
    this.textView6 = textView6;
  }

  /**
   * Implementations must assign mController, since getController reads that field and nothing else
   * sets it.
   */
  public abstract void setController(@Nullable LoginFragment controller);

  @Nullable
  public LoginFragment getController() {
    return mController;
  }

  @NonNull
  public static SnpLoginNotMemberInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; root may be null, and attachToRoot then has no parent to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the other packaged method that doesn't take a DataBindingComponent param.
   */
  @Deprecated
  @NonNull
  public static SnpLoginNotMemberInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates by layout id and creates the binding registered for it; the cast
    // narrows the result to this type.
    return (SnpLoginNotMemberInformationBinding)ViewDataBinding.<SnpLoginNotMemberInformationBinding>inflateInternal(inflater, R.layout.snp_login_not_member_information, root, attachToRoot, component);
  }

  @NonNull
  public static SnpLoginNotMemberInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false, so the view comes back without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the other packaged method that doesn't take a DataBindingComponent param.
   */
  @Deprecated
  @NonNull
  public static SnpLoginNotMemberInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SnpLoginNotMemberInformationBinding)ViewDataBinding.<SnpLoginNotMemberInformationBinding>inflateInternal(inflater, R.layout.snp_login_not_member_information, null, false, component);
  }

  public static SnpLoginNotMemberInformationBinding bind(@NonNull View view) {
    // Wraps a view that already exists; that view should have been inflated from
    // snp_login_not_member_information.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the other packaged method that doesn't take a DataBindingComponent param.
   */
  @Deprecated
  public static SnpLoginNotMemberInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and narrows the result.
    return (SnpLoginNotMemberInformationBinding)bind(component, view, R.layout.snp_login_not_member_information);
  }
}
