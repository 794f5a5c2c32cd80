/*
 * Holds references to the eleven views of the snp_fragment_login_with_ssn layout, among them the
 * SSN input field with its layout, the login button and the EULA text, plus a LoginWithSsnFragment
 * controller variable. Callers obtain a binding through the static inflate methods or attach one
 * to an existing root view with bind; overloads without a component use DataBindingUtil's default
 * component. The concrete subclass implements setController, and getController returns whatever
 * controller was last stored, which may be null.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.guide.ssn.LoginWithSsnFragment;

public abstract class SnpFragmentLoginWithSsnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView eulaText;

  @NonNull
  public final TextView eulaTitle;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputEditText ssnInput;

  @NonNull
  public final TextInputLayout ssnInputLayout;

  @NonNull
  public final TextView ssnLoginInputHeader;

  @NonNull
  public final TextView ssnLoginMessage;

  @NonNull
  public final TextView ssnLoginTitle;

  /**
   * Controller that the layout's bindings refer to; it remains null until setController is called.
   */
  @Bindable
  protected LoginWithSsnFragment mController;

  /**
   * Stores views that the concrete subclass resolved from the layout; it passes the number of
   * observable local fields through to ViewDataBinding.
   */
  protected SnpFragmentLoginWithSsnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView eulaText, TextView eulaTitle,
      Guideline guideline1, MaterialButton loginBtn, ConstraintLayout main,
      TextInputEditText ssnInput, TextInputLayout ssnInputLayout, TextView ssnLoginInputHeader,
      TextView ssnLoginMessage, TextView ssnLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.eulaText = eulaText;
    this.eulaTitle = eulaTitle;
    this.guideline1 = guideline1;
    this.loginBtn = loginBtn;
    this.main = main;
    this.ssnInput = ssnInput;
    this.ssnInputLayout = ssnInputLayout;
    this.ssnLoginInputHeader = ssnLoginInputHeader;
    this.ssnLoginMessage = ssnLoginMessage;
    this.ssnLoginTitle = ssnLoginTitle;
  }

  /**
   * Subclasses store the controller and request a rebind; null is accepted.
   */
  public abstract void setController(@Nullable LoginWithSsnFragment Controller);

  @Nullable
  public LoginWithSsnFragment getController() {
    return mController;
  }

  /**
   * attachToRoot true adds the inflated layout to root; a null root applies no parent layout
   * parameters.
   */
  @NonNull
  public static SnpFragmentLoginWithSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentLoginWithSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the SSN login layout and returns it wrapped in this binding type, with component
    // supplying any binding adapters.
    return ViewDataBinding.<SnpFragmentLoginWithSsnBinding>inflateInternal(inflater, R.layout.snp_fragment_login_with_ssn, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller must place the returned root view
   * in a hierarchy.
   */
  @NonNull
  public static SnpFragmentLoginWithSsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentLoginWithSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentLoginWithSsnBinding>inflateInternal(inflater, R.layout.snp_fragment_login_with_ssn, null, false, component);
  }

  /**
   * The view must be the root of a snp_fragment_login_with_ssn layout, because the result is cast
   * to this binding type.
   */
  @NonNull
  public static SnpFragmentLoginWithSsnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentLoginWithSsnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view using this layout id, then casts it to this
    // binding type.
    return (SnpFragmentLoginWithSsnBinding)bind(component, view, R.layout.snp_fragment_login_with_ssn);
  }
}
