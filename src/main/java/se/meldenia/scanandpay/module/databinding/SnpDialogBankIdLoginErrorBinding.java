/*
 * Base binding for the snp_dialog_bank_id_login_error layout. It gives typed access to the close
 * button, action button, title, message and drag handle, plus one bindable controller. The
 * controller setter is abstract, so the concrete subclass decides how a new controller reaches the
 * views; getController only reads the stored field. All static inflate and bind methods resolve to
 * this one layout id and use the default binding component unless one is passed.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.login.BankIdLoginErrorBottomSheetDialogFragment;

public abstract class SnpDialogBankIdLoginErrorBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once at construction, so they stay the same objects for the
   * life of the binding.
   */
  @NonNull
  public final ImageButton bottomSheetCloseButton;

  @NonNull
  public final MaterialButton dialogAction;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dragHandle;

  /**
   * May be null; in the subclass, clicks do nothing while it is null.
   */
  @Bindable
  protected BankIdLoginErrorBottomSheetDialogFragment mController;

  protected SnpDialogBankIdLoginErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton bottomSheetCloseButton, MaterialButton dialogAction,
      TextView dialogMessage, TextView dialogTitle, ImageView dragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCloseButton = bottomSheetCloseButton;
    this.dialogAction = dialogAction;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.dragHandle = dragHandle;
  }

  /**
   * In the subclass, setting the controller also notifies the controller property id and requests
   * a rebind.
   */
  public abstract void setController(
      @Nullable BankIdLoginErrorBottomSheetDialogFragment controller);

  @Nullable
  public BankIdLoginErrorBottomSheetDialogFragment getController() {
    return mController;
  }

  @NonNull
  public static SnpDialogBankIdLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogBankIdLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.snp_dialog_bank_id_login_error and returns its binding
    // cast to this type.
    return ViewDataBinding.<SnpDialogBankIdLoginErrorBinding>inflateInternal(inflater, R.layout.snp_dialog_bank_id_login_error, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogBankIdLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogBankIdLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpDialogBankIdLoginErrorBinding>inflateInternal(inflater, R.layout.snp_dialog_bank_id_login_error, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static SnpDialogBankIdLoginErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogBankIdLoginErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpDialogBankIdLoginErrorBinding)bind(component, view, R.layout.snp_dialog_bank_id_login_error);
  }
}
