/*
 * Typed binding for the snp_dialog_battery_warning layout. It holds the close button, icon,
 * container, message, title and two guidelines. It declares no bindable variables, so it carries
 * no state beyond these view references. The inflate and bind overloads all resolve to the same
 * layout id and use the default binding component unless one is given.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;

public abstract class SnpDialogBatteryWarningBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton batteryWarningCloseButton;

  @NonNull
  public final ImageView batteryWarningIcon;

  @NonNull
  public final ConstraintLayout batteryWarningLayout;

  @NonNull
  public final TextView batteryWarningMessage;

  @NonNull
  public final TextView batteryWarningTitle;

  /**
   * The guidelines are ConstraintLayout helpers that position other views, exposed like any other
   * view with an id.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The views arrive in alphabetical order of field name. Callers must keep that order because
   * several share a type (two TextViews, two Guidelines), and a swap between them would still
   * compile.
   */
  protected SnpDialogBatteryWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton batteryWarningCloseButton, ImageView batteryWarningIcon,
      ConstraintLayout batteryWarningLayout, TextView batteryWarningMessage,
      TextView batteryWarningTitle, Guideline guidelineEnd, Guideline guidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryWarningCloseButton = batteryWarningCloseButton;
    this.batteryWarningIcon = batteryWarningIcon;
    this.batteryWarningLayout = batteryWarningLayout;
    this.batteryWarningMessage = batteryWarningMessage;
    this.batteryWarningTitle = batteryWarningTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @NonNull
  public static SnpDialogBatteryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogBatteryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpDialogBatteryWarningBinding>inflateInternal(inflater, R.layout.snp_dialog_battery_warning, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogBatteryWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogBatteryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, and the caller has to add it to a container.
    return ViewDataBinding.<SnpDialogBatteryWarningBinding>inflateInternal(inflater, R.layout.snp_dialog_battery_warning, null, false, component);
  }

  public static SnpDialogBatteryWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogBatteryWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout instead of inflating one; the cast assumes the
    // binding returned is of this type.
    return (SnpDialogBatteryWarningBinding)bind(component, view, R.layout.snp_dialog_battery_warning);
  }
}
