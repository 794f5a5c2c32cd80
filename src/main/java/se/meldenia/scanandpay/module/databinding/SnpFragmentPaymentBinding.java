/*
 * Declares the typed view fields and two bindable variables for the snp_fragment_payment layout: a
 * PaymentFragment controller and a CheckoutWaitingForPaymentViewModel. It also offers static
 * inflate and bind entry points for the layout. The abstract setters are left to a subclass, which
 * stores the values into mController and mViewModel and schedules a rebind, while the getters just
 * return those fields. Every inflate or bind overload ends in the library's inflateInternal or
 * bind with this layout's resource id.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel;
import se.meldenia.scanandpay.ui.checkout.waiting.PaymentFragment;

public abstract class SnpFragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton abortPayment;

  @NonNull
  public final FragmentContainerView payFrag;

  /**
   * This is the nested binding of an included layout rather than a single view.
   */
  @NonNull
  public final SnpViewLoadingIndicatorBinding progress;

  @NonNull
  public final ImageButton swpMenuClose;

  @NonNull
  public final ConstraintLayout swpMenuPaymentLayout;

  @NonNull
  public final TextView swpMenuTitle;

  @NonNull
  public final Toolbar swpMenuToolbar;

  @Bindable
  protected PaymentFragment mController;

  @Bindable
  protected CheckoutWaitingForPaymentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; the view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected SnpFragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton abortPayment, FragmentContainerView payFrag,
      SnpViewLoadingIndicatorBinding progress, ImageButton swpMenuClose,
      ConstraintLayout swpMenuPaymentLayout, TextView swpMenuTitle, Toolbar swpMenuToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abortPayment = abortPayment;
    this.payFrag = payFrag;
    this.progress = progress;
    this.swpMenuClose = swpMenuClose;
    this.swpMenuPaymentLayout = swpMenuPaymentLayout;
    this.swpMenuTitle = swpMenuTitle;
    this.swpMenuToolbar = swpMenuToolbar;
  }

  public abstract void setController(@Nullable PaymentFragment controller);

  public abstract void setViewModel(@Nullable CheckoutWaitingForPaymentViewModel viewModel);

  @Nullable
  public PaymentFragment getController() {
    return mController;
  }

  @Nullable
  public CheckoutWaitingForPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the library default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SnpFragmentPaymentBinding>inflateInternal(inflater, R.layout.snp_fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<SnpFragmentPaymentBinding>inflateInternal(inflater, R.layout.snp_fragment_payment, null, false, component);
  }

  @NonNull
  public static SnpFragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from snp_fragment_payment; the cast relies on the layout id
    // matching that view.
    return (SnpFragmentPaymentBinding)bind(component, view, R.layout.snp_fragment_payment);
  }
}
