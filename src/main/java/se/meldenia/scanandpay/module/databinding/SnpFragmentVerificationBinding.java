/*
 * Declares the binding for the verification screen layout. It holds a final reference to each view
 * that the layout exposes, and two bindable variables that the layout's expressions read: a
 * VerificationFragment controller and a CheckoutWaitingForPaymentViewModel. Callers get an
 * instance only through the static inflate and bind methods. Those methods pass
 * R.layout.snp_fragment_verification to ViewDataBinding and return the result typed as this class.
 * SnpFragmentVerificationBindingImpl implements the abstract setters and does the actual view
 * updates.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel;
import se.meldenia.scanandpay.ui.checkout.waiting.VerificationFragment;
import se.meldenia.scanandpay.ui.common.QrCodeImageView;

public abstract class SnpFragmentVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView verificationCard;

  @NonNull
  public final TextView verificationControlId;

  @NonNull
  public final TextView verificationMessage;

  @NonNull
  public final QrCodeImageView verificationQr;

  @NonNull
  public final TextView verificationReceiptNumber;

  @NonNull
  public final TextView verificationTitle;

  @NonNull
  public final TextView verificationType;

  /**
   * Protected so the subclass setters can assign it. The getters return the fields directly, so
   * both are null until a setter or setVariable has run.
   */
  @Bindable
  protected VerificationFragment mController;

  @Bindable
  protected CheckoutWaitingForPaymentViewModel mViewModel;

  /**
   * The subclass calls this with views it has already located in the inflated hierarchy.
   * _localFieldCount is the number of observable slots the subclass tracks, which is 2 in
   * SnpFragmentVerificationBindingImpl.
   */
  protected SnpFragmentVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView verificationCard, TextView verificationControlId,
      TextView verificationMessage, QrCodeImageView verificationQr,
      TextView verificationReceiptNumber, TextView verificationTitle, TextView verificationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verificationCard = verificationCard;
    this.verificationControlId = verificationControlId;
    this.verificationMessage = verificationMessage;
    this.verificationQr = verificationQr;
    this.verificationReceiptNumber = verificationReceiptNumber;
    this.verificationTitle = verificationTitle;
    this.verificationType = verificationType;
  }

  public abstract void setController(@Nullable VerificationFragment controller);

  @Nullable
  public VerificationFragment getController() {
    return mController;
  }

  public abstract void setViewModel(@Nullable CheckoutWaitingForPaymentViewModel viewModel);

  @Nullable
  public CheckoutWaitingForPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload: it supplies DataBindingUtil.getDefaultComponent() and delegates to the
   * four-argument version.
   */
  @NonNull
  public static SnpFragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id, and the generic type argument makes the result come back
    // as this binding. That cast only holds if the id belongs to this class.
    return ViewDataBinding.<SnpFragmentVerificationBinding>inflateInternal(inflater, R.layout.snp_fragment_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static SnpFragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentVerificationBinding>inflateInternal(inflater, R.layout.snp_fragment_verification, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The explicit cast
   * assumes the view came from snp_fragment_verification.
   */
  public static SnpFragmentVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnpFragmentVerificationBinding)bind(component, view, R.layout.snp_fragment_verification);
  }
}
