/*
 * Base binding for the payment on-boarding layout. It holds final references to an animation view
 * and the page body and title text views, plus a bindable controller field. Static inflate and
 * bind methods create it from the layout resource. The subclass implements setController and wires
 * the layout's clickable views to the controller. The three views are exposed for the caller to
 * fill, since the binding passes put no content into them.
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

/**
 * Holds the views of the payment on-boarding dialog and its bindable variables.
 * SnpDialogPaymentOnBoardingBindingImpl supplies the setters.
 */
public abstract class SnpDialogPaymentOnBoardingBinding extends ViewDataBinding {

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieImageView;

  @NonNull
  public final android.widget.TextView pageBody;

  @NonNull
  public final android.widget.TextView pageTitle;

  @Bindable
  protected se.meldenia.scanandpay.ui.guide.onboarding.PaymentOnBoardingFragmentDialog mController;

  /**
   * Receives the Lottie animation view and the body and title views, already found by the
   * subclass.
   */
  protected SnpDialogPaymentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView lottieImageView,
      android.widget.TextView pageBody,
      android.widget.TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieImageView = lottieImageView;
    this.pageBody = pageBody;
    this.pageTitle = pageTitle;
  }

  /**
   * Implemented by the subclass, which also flags the controller dirty and requests a rebind.
   */
  public abstract void setController(@Nullable se.meldenia.scanandpay.ui.guide.onboarding.PaymentOnBoardingFragmentDialog controller);

  @Nullable
  public se.meldenia.scanandpay.ui.guide.onboarding.PaymentOnBoardingFragmentDialog getController() {
    return mController;
  }

  /**
   * Inflates with the default component; attachToRoot works as in LayoutInflater.
   */
  @NonNull
  public static SnpDialogPaymentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The form that takes an explicit component; the default overloads delegate to it.
   */
  @NonNull
  @Deprecated
  public static SnpDialogPaymentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpDialogPaymentOnBoardingBinding>inflateInternal(inflater, R.layout.snp_dialog_payment_on_boarding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view.
   */
  @NonNull
  public static SnpDialogPaymentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogPaymentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpDialogPaymentOnBoardingBinding>inflateInternal(inflater, R.layout.snp_dialog_payment_on_boarding, null, false, component);
  }

  /**
   * Expects a view inflated from snp_dialog_payment_on_boarding, as the cast in the next overload
   * assumes.
   */
  public static SnpDialogPaymentOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogPaymentOnBoardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpDialogPaymentOnBoardingBinding)bind(component, view, R.layout.snp_dialog_payment_on_boarding);
  }
}
