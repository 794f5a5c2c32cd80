package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;

/**
 * View handles and variables for the snp_view_qr_unlock_dialog layout, the bottom sheet of the QR
 * unlock. onClick is its main button, onClose its close button.
 */
public abstract class SnpViewQrUnlockDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton qrUnlockButton;

  @NonNull
  public final ImageButton qrUnlockClose;

  @Bindable
  protected OnClickListener mOnClick;

  @Bindable
  protected OnClickListener mOnClose;

  protected SnpViewQrUnlockDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton qrUnlockButton, ImageButton qrUnlockClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrUnlockButton = qrUnlockButton;
    this.qrUnlockClose = qrUnlockClose;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClose(@Nullable OnClickListener onClose);

  @Nullable
  public OnClickListener getOnClose() {
    return mOnClose;
  }

  @NonNull
  public static SnpViewQrUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewQrUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpViewQrUnlockDialogBinding>inflateInternal(inflater, R.layout.snp_view_qr_unlock_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SnpViewQrUnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewQrUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpViewQrUnlockDialogBinding>inflateInternal(inflater, R.layout.snp_view_qr_unlock_dialog, null, false, component);
  }

  public static SnpViewQrUnlockDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpViewQrUnlockDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpViewQrUnlockDialogBinding)bind(component, view, R.layout.snp_view_qr_unlock_dialog);
  }
}
