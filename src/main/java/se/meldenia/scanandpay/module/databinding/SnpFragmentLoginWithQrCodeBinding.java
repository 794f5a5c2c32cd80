/*
 * Holds references to the eight views of the snp_fragment_login_with_qr_code layout, including a
 * QrCodeImageView, and a LoginWithQrCodeFragment controller variable. Static inflate and bind
 * methods create the concrete binding, and those without a component argument fall back to
 * DataBindingUtil's default component. Storing the controller is left to the subclass's
 * setController; getController returns the last stored value or null.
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
import se.meldenia.scanandpay.ui.common.QrCodeImageView;
import se.meldenia.scanandpay.ui.guide.qrcode.LoginWithQrCodeFragment;

public abstract class SnpFragmentLoginWithQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView eulaText;

  @NonNull
  public final TextView eulaTitle;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final QrCodeImageView qrCode;

  @NonNull
  public final TextView qrCodeLoginMessage;

  @NonNull
  public final TextView qrCodeLoginTitle;

  @NonNull
  public final MaterialButton qrCodeProblemMessage;

  /**
   * Controller that receives back, problem-message and EULA clicks; it is null until setController
   * is called.
   */
  @Bindable
  protected LoginWithQrCodeFragment mController;

  /**
   * Stores views that the subclass has already resolved from the inflated hierarchy; the subclass
   * passes 0 for _localFieldCount because it observes no fields.
   */
  protected SnpFragmentLoginWithQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, TextView eulaText, TextView eulaTitle,
      Guideline guideline1, QrCodeImageView qrCode, TextView qrCodeLoginMessage,
      TextView qrCodeLoginTitle, MaterialButton qrCodeProblemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.eulaText = eulaText;
    this.eulaTitle = eulaTitle;
    this.guideline1 = guideline1;
    this.qrCode = qrCode;
    this.qrCodeLoginMessage = qrCodeLoginMessage;
    this.qrCodeLoginTitle = qrCodeLoginTitle;
    this.qrCodeProblemMessage = qrCodeProblemMessage;
  }

  /**
   * The implementation stores the value, flags it dirty and requests a rebind; null is accepted,
   * and clicks are then ignored.
   */
  public abstract void setController(@Nullable LoginWithQrCodeFragment Controller);

  @Nullable
  public LoginWithQrCodeFragment getController() {
    return mController;
  }

  /**
   * attachToRoot true adds the inflated layout to root; a null root means no parent layout
   * parameters are applied.
   */
  @NonNull
  public static SnpFragmentLoginWithQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentLoginWithQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the QR-code login layout and returns it wrapped in this binding type, using
    // component for any binding adapters.
    return ViewDataBinding.<SnpFragmentLoginWithQrCodeBinding>inflateInternal(inflater, R.layout.snp_fragment_login_with_qr_code, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the caller places the returned root view.
   */
  @NonNull
  public static SnpFragmentLoginWithQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentLoginWithQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentLoginWithQrCodeBinding>inflateInternal(inflater, R.layout.snp_fragment_login_with_qr_code, null, false, component);
  }

  /**
   * The view must be the root of a snp_fragment_login_with_qr_code layout, because the result is
   * cast to this binding type.
   */
  @NonNull
  public static SnpFragmentLoginWithQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentLoginWithQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpFragmentLoginWithQrCodeBinding)bind(component, view, R.layout.snp_fragment_login_with_qr_code);
  }
}
