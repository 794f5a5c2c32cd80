/*
 * Gives typed access to the caret, icon and name views of the simple payment method row and holds
 * the PaymentMethodItem it shows. Instances come from inflate, which creates the row from
 * R.layout.snp_list_item_payment_method_simple, or from bind, which wraps a view that already
 * exists. A concrete subclass fills the views from the item. The non-deprecated overloads pass
 * DataBindingUtil's default component and otherwise match the deprecated ones.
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

public abstract class SnpListItemPaymentMethodSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView caret;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodName;

  /**
   * Subclasses read this field on rebind. Assign it through setViewModel so that a rebind is
   * scheduled.
   */
  @Bindable
  protected PaymentMethodItem mViewModel;

  protected SnpListItemPaymentMethodSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView caret, ImageView paymentMethodIcon,
      TextView paymentMethodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caret = caret;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodName = paymentMethodName;
  }

  public abstract void setViewModel(@Nullable PaymentMethodItem viewModel);

  @Nullable
  public PaymentMethodItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpListItemPaymentMethodSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemPaymentMethodSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpListItemPaymentMethodSimpleBinding>inflateInternal(inflater, R.layout.snp_list_item_payment_method_simple, root, attachToRoot, component);
  }

  @NonNull
  public static SnpListItemPaymentMethodSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root view must be added by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemPaymentMethodSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpListItemPaymentMethodSimpleBinding>inflateInternal(inflater, R.layout.snp_list_item_payment_method_simple, null, false, component);
  }

  public static SnpListItemPaymentMethodSimpleBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpListItemPaymentMethodSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpListItemPaymentMethodSimpleBinding)bind(component, view, R.layout.snp_list_item_payment_method_simple);
  }
}
