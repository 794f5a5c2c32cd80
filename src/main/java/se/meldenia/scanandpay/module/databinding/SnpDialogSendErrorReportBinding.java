package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import se.meldenia.scanandpay.module.R;

/**
 * View handles for the snp_dialog_send_error_report layout. The popup sets its click listeners itself.
 */
public abstract class SnpDialogSendErrorReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton errorReportDismiss;

  @NonNull
  public final TextView errorReportMessage;

  @NonNull
  public final MaterialButton errorReportSend;

  @NonNull
  public final SwitchMaterial errorReportSwitch;

  protected SnpDialogSendErrorReportBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton errorReportDismiss, TextView errorReportMessage, MaterialButton errorReportSend, SwitchMaterial errorReportSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorReportDismiss = errorReportDismiss;
    this.errorReportMessage = errorReportMessage;
    this.errorReportSend = errorReportSend;
    this.errorReportSwitch = errorReportSwitch;
  }

  @NonNull
  public static SnpDialogSendErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogSendErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpDialogSendErrorReportBinding>inflateInternal(inflater, R.layout.snp_dialog_send_error_report, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogSendErrorReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogSendErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpDialogSendErrorReportBinding>inflateInternal(inflater, R.layout.snp_dialog_send_error_report, null, false, component);
  }

  public static SnpDialogSendErrorReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogSendErrorReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpDialogSendErrorReportBinding)bind(component, view, R.layout.snp_dialog_send_error_report);
  }
}
