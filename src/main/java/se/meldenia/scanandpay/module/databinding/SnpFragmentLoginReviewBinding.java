/*
 * Holds references to the thirteen views of the snp_fragment_login_review layout and a
 * LoginReviewFragment controller variable, and creates bindings either by inflating that layout or
 * by attaching to a view that was already inflated from it. The inflate and bind overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads, and
 * those hand the layout resource to ViewDataBinding. Storing the controller is left to the
 * concrete subclass through setController; getController just returns whatever was last stored,
 * which may be null.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.guide.review.LoginReviewFragment;

public abstract class SnpFragmentLoginReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView endCircle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView middleCircle;

  @NonNull
  public final Guideline middleV;

  @NonNull
  public final ImageView reviewBackButton;

  @NonNull
  public final MaterialButton reviewLoginBtn;

  @NonNull
  public final TextView reviewLoginTitle;

  @NonNull
  public final TextInputEditText reviewPasswordInput;

  @NonNull
  public final TextInputLayout reviewPasswordLayout;

  @NonNull
  public final TextInputEditText reviewUsernameInput;

  @NonNull
  public final TextInputLayout reviewUsernameLayout;

  @NonNull
  public final Group reviewWaitingAnimationGroup;

  @NonNull
  public final ImageView startCircle;

  /**
   * Current controller that receives click events; it is written only through setController and
   * stays null until a caller supplies one.
   */
  @Bindable
  protected LoginReviewFragment mController;

  /**
   * Receives views the subclass has already located in the inflated hierarchy and stores them
   * unchanged; _localFieldCount is the number of observable fields the binding tracks, and the
   * concrete class passes 0 because it observes none.
   */
  protected SnpFragmentLoginReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView endCircle, ConstraintLayout main, ImageView middleCircle, Guideline middleV,
      ImageView reviewBackButton, MaterialButton reviewLoginBtn, TextView reviewLoginTitle,
      TextInputEditText reviewPasswordInput, TextInputLayout reviewPasswordLayout,
      TextInputEditText reviewUsernameInput, TextInputLayout reviewUsernameLayout,
      Group reviewWaitingAnimationGroup, ImageView startCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endCircle = endCircle;
    this.main = main;
    this.middleCircle = middleCircle;
    this.middleV = middleV;
    this.reviewBackButton = reviewBackButton;
    this.reviewLoginBtn = reviewLoginBtn;
    this.reviewLoginTitle = reviewLoginTitle;
    this.reviewPasswordInput = reviewPasswordInput;
    this.reviewPasswordLayout = reviewPasswordLayout;
    this.reviewUsernameInput = reviewUsernameInput;
    this.reviewUsernameLayout = reviewUsernameLayout;
    this.reviewWaitingAnimationGroup = reviewWaitingAnimationGroup;
    this.startCircle = startCircle;
  }

  /**
   * The implementation stores the controller, marks it dirty, notifies observers and schedules a
   * rebind; passing null makes later clicks do nothing.
   */
  public abstract void setController(@Nullable LoginReviewFragment Controller);

  @Nullable
  public LoginReviewFragment getController() {
    return mController;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root the layout gets
   * no parent layout parameters.
   */
  @NonNull
  public static SnpFragmentLoginReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentLoginReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the review layout and wraps its root in this binding type; component supplies any
    // binding adapters the layout needs.
    return ViewDataBinding.<SnpFragmentLoginReviewBinding>inflateInternal(inflater, R.layout.snp_fragment_login_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static SnpFragmentLoginReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentLoginReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentLoginReviewBinding>inflateInternal(inflater, R.layout.snp_fragment_login_review, null, false, component);
  }

  /**
   * The view must be the root of an inflated snp_fragment_login_review layout, because the result
   * is cast to this binding type.
   */
  @NonNull
  public static SnpFragmentLoginReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentLoginReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpFragmentLoginReviewBinding)bind(component, view, R.layout.snp_fragment_login_review);
  }
}
