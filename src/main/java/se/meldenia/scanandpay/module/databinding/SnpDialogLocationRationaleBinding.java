package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;

/**
 * View handles and variables for the snp_dialog_location_rationale layout, a bottom sheet that asks
 * again for the location permission. allow and dismiss are the listeners of its two buttons.
 */
public abstract class SnpDialogLocationRationaleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton locationRationaleAllow;

  @NonNull
  public final MaterialButton locationRationaleDismiss;

  @NonNull
  public final TextView locationRationaleTitle;

  @Bindable
  protected OnClickListener mAllow;

  @Bindable
  protected OnClickListener mDismiss;

  protected SnpDialogLocationRationaleBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton locationRationaleAllow, MaterialButton locationRationaleDismiss, TextView locationRationaleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationRationaleAllow = locationRationaleAllow;
    this.locationRationaleDismiss = locationRationaleDismiss;
    this.locationRationaleTitle = locationRationaleTitle;
  }

  public abstract void setAllow(@Nullable OnClickListener allow);

  @Nullable
  public OnClickListener getAllow() {
    return mAllow;
  }

  public abstract void setDismiss(@Nullable OnClickListener dismiss);

  @Nullable
  public OnClickListener getDismiss() {
    return mDismiss;
  }

  @NonNull
  public static SnpDialogLocationRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogLocationRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpDialogLocationRationaleBinding>inflateInternal(inflater, R.layout.snp_dialog_location_rationale, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogLocationRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogLocationRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpDialogLocationRationaleBinding>inflateInternal(inflater, R.layout.snp_dialog_location_rationale, null, false, component);
  }

  public static SnpDialogLocationRationaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogLocationRationaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpDialogLocationRationaleBinding)bind(component, view, R.layout.snp_dialog_location_rationale);
  }
}
