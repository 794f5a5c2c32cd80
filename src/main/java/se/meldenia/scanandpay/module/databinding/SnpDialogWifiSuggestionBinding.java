/*
 * Holds typed references to the wifi suggestion dialog layout: the close and connect
 * MaterialButtons, two guidelines, the message text and the root ConstraintLayout. The inflate
 * overloads create the tree from R.layout.snp_dialog_wifi_suggestion and the bind overloads wrap
 * an existing one. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms. The layout has no variables, so all behaviour such as click
 * handling must be attached by callers through these fields.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;

public abstract class SnpDialogWifiSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton connectButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The layout's root view, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout wifiPopupLayout;

  @NonNull
  public final TextView wifiSuggestionMessage;

  /**
   * Each view is stored once in a final field. The subclass chooses which slot feeds each
   * parameter, so the order here is not the layout order.
   */
  protected SnpDialogWifiSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton closeButton, MaterialButton connectButton,
      Guideline guidelineEnd, Guideline guidelineStart, ConstraintLayout wifiPopupLayout,
      TextView wifiSuggestionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.connectButton = connectButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.wifiPopupLayout = wifiPopupLayout;
    this.wifiSuggestionMessage = wifiSuggestionMessage;
  }

  @NonNull
  public static SnpDialogWifiSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogWifiSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root or only borrows its layout parameters.
    return ViewDataBinding.<SnpDialogWifiSuggestionBinding>inflateInternal(inflater, R.layout.snp_dialog_wifi_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogWifiSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogWifiSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree.
    return ViewDataBinding.<SnpDialogWifiSuggestionBinding>inflateInternal(inflater, R.layout.snp_dialog_wifi_suggestion, null, false, component);
  }

  public static SnpDialogWifiSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogWifiSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.snp_dialog_wifi_suggestion for the cast to succeed.
    return (SnpDialogWifiSuggestionBinding)bind(component, view, R.layout.snp_dialog_wifi_suggestion);
  }
}
