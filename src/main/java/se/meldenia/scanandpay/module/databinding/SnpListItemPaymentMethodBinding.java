/*
 * Gives typed access to the check image, icon and name views of the payment method row layout and
 * holds the PaymentMethodItem shown in that row. Callers get an instance from an inflate overload,
 * which creates the row from R.layout.snp_list_item_payment_method, or from bind, which wraps a
 * row view that already exists. A concrete subclass then copies view model values into the views.
 * The non-deprecated overloads pass DataBindingUtil's default component, so they act like the
 * deprecated ones called with that component.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.payment.components.PaymentMethodItem;

public abstract class SnpListItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paymentMethodCheckImage;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodName;

  /**
   * Subclasses read this field on each rebind. Change it through setViewModel, which also marks it
   * dirty and schedules the rebind.
   */
  @Bindable
  protected PaymentMethodItem mViewModel;

  protected SnpListItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView paymentMethodCheckImage, ImageView paymentMethodIcon, TextView paymentMethodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodCheckImage = paymentMethodCheckImage;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodName = paymentMethodName;
  }

  public abstract void setViewModel(@Nullable PaymentMethodItem viewModel);

  @Nullable
  public PaymentMethodItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root. Otherwise root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpListItemPaymentMethodBinding>inflateInternal(inflater, R.layout.snp_list_item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static SnpListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpListItemPaymentMethodBinding>inflateInternal(inflater, R.layout.snp_list_item_payment_method, null, false, component);
  }

  public static SnpListItemPaymentMethodBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this row layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpListItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnpListItemPaymentMethodBinding)bind(component, view, R.layout.snp_list_item_payment_method);
  }
}
