package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.guide.ForceLogoutDialog;

/**
 * View handles and variables for the snp_dialog_force_logout layout, the dialog that tells the user
 * they were logged out; its button dismisses it through the controller.
 */
public abstract class SnpDialogForceLogoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton forceLogoutButton;

  @NonNull
  public final TextView forceLogoutMessage;

  @NonNull
  public final TextView forceLogoutTitle;

  @Bindable
  protected ForceLogoutDialog mController;

  protected SnpDialogForceLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton forceLogoutButton, TextView forceLogoutMessage, TextView forceLogoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forceLogoutButton = forceLogoutButton;
    this.forceLogoutMessage = forceLogoutMessage;
    this.forceLogoutTitle = forceLogoutTitle;
  }

  public abstract void setController(@Nullable ForceLogoutDialog controller);

  @Nullable
  public ForceLogoutDialog getController() {
    return mController;
  }

  @NonNull
  public static SnpDialogForceLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogForceLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpDialogForceLogoutBinding>inflateInternal(inflater, R.layout.snp_dialog_force_logout, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogForceLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogForceLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpDialogForceLogoutBinding>inflateInternal(inflater, R.layout.snp_dialog_force_logout, null, false, component);
  }

  public static SnpDialogForceLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogForceLogoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpDialogForceLogoutBinding)bind(component, view, R.layout.snp_dialog_force_logout);
  }
}
