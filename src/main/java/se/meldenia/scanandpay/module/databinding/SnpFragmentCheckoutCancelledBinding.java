/*
 * Declares the view handles and two variable slots, a view model and a controller, for the
 * cancelled-checkout screen layout. It also offers static ways to inflate
 * R.layout.snp_fragment_checkout_cancelled or to bind a view already built from it. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins, which
 * call into ViewDataBinding with this layout id. The subclass implements both setters and decides
 * how each variable feeds the views.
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

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledFragment;
import se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledViewModel;
import se.meldenia.scanandpay.ui.menu.store.components.SwipeButton;

public abstract class SnpFragmentCheckoutCancelledBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton checkInButton;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwipeButton unlockButton;

  @NonNull
  public final MaterialButton unlockQr;

  /**
   * Both variable fields start null; the getters simply return what the subclass's setters stored
   * last.
   */
  @Bindable
  protected CheckoutCancelledViewModel mViewModel;

  @Bindable
  protected CheckoutCancelledFragment mController;

  /**
   * The subclass passes each view already cast from its bindings array, and the fields are final,
   * so they cannot be swapped later.
   */
  protected SnpFragmentCheckoutCancelledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton checkInButton, TextView hint, ImageView statusIcon,
      TextView title, SwipeButton unlockButton, MaterialButton unlockQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInButton = checkInButton;
    this.hint = hint;
    this.statusIcon = statusIcon;
    this.title = title;
    this.unlockButton = unlockButton;
    this.unlockQr = unlockQr;
  }

  public abstract void setViewModel(@Nullable CheckoutCancelledViewModel viewModel);

  @Nullable
  public CheckoutCancelledViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setController(@Nullable CheckoutCancelledFragment controller);

  @Nullable
  public CheckoutCancelledFragment getController() {
    return mController;
  }

  @NonNull
  public static SnpFragmentCheckoutCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the parent's layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpFragmentCheckoutCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentCheckoutCancelledBinding>inflateInternal(inflater, R.layout.snp_fragment_checkout_cancelled, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentCheckoutCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpFragmentCheckoutCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<SnpFragmentCheckoutCancelledBinding>inflateInternal(inflater, R.layout.snp_fragment_checkout_cancelled, null, false, component);
  }

  public static SnpFragmentCheckoutCancelledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentCheckoutCancelledBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view built from this layout, cast to this type.
    return (SnpFragmentCheckoutCancelledBinding)bind(component, view, R.layout.snp_fragment_checkout_cancelled);
  }
}
