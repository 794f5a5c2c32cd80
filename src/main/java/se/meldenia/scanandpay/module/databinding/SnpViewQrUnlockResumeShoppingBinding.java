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
 * View handles and variables for the snp_view_qr_unlock_resume_shopping layout, the bottom sheet that
 * offers to resume shopping after a QR unlock: onClick resumes, onCancel cancels, onClose closes.
 */
public abstract class SnpViewQrUnlockResumeShoppingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton resumeShoppingButton;

  @NonNull
  public final MaterialButton resumeShoppingCancel;

  @NonNull
  public final ImageButton resumeShoppingClose;

  @Bindable
  protected OnClickListener mOnCancel;

  @Bindable
  protected OnClickListener mOnClick;

  @Bindable
  protected OnClickListener mOnClose;

  protected SnpViewQrUnlockResumeShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton resumeShoppingButton, MaterialButton resumeShoppingCancel, ImageButton resumeShoppingClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resumeShoppingButton = resumeShoppingButton;
    this.resumeShoppingCancel = resumeShoppingCancel;
    this.resumeShoppingClose = resumeShoppingClose;
  }

  public abstract void setOnCancel(@Nullable OnClickListener onCancel);

  @Nullable
  public OnClickListener getOnCancel() {
    return mOnCancel;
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
  public static SnpViewQrUnlockResumeShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewQrUnlockResumeShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpViewQrUnlockResumeShoppingBinding>inflateInternal(inflater, R.layout.snp_view_qr_unlock_resume_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static SnpViewQrUnlockResumeShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewQrUnlockResumeShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpViewQrUnlockResumeShoppingBinding>inflateInternal(inflater, R.layout.snp_view_qr_unlock_resume_shopping, null, false, component);
  }

  public static SnpViewQrUnlockResumeShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpViewQrUnlockResumeShoppingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpViewQrUnlockResumeShoppingBinding)bind(component, view, R.layout.snp_view_qr_unlock_resume_shopping);
  }
}
