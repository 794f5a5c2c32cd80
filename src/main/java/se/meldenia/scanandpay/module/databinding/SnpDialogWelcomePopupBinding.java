/*
 * Gives typed access to the welcome popup layout: a close button, a title, an image, a header and
 * a description. It also holds one bindable variable, the DialogFragment that shows the popup. The
 * inflate and bind overloads build or wrap the tree from R.layout.snp_dialog_welcome_popup.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms. Setting the fragment through setFragment lets the subclass wire the close
 * button to dismiss that fragment.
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
import androidx.fragment.app.DialogFragment;

import se.meldenia.scanandpay.module.R;

public abstract class SnpDialogWelcomePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton welcomeDialogClose;

  @NonNull
  public final TextView welcomeDialogDescription;

  @NonNull
  public final TextView welcomeDialogHeader;

  @NonNull
  public final ImageView welcomeDialogImage;

  @NonNull
  public final TextView welcomeDialogTitle;

  /**
   * Read by getFragment and by the subclass's close-click handler. It stays null until setFragment
   * is called, and until then a close tap does nothing.
   */
  @Bindable
  protected DialogFragment mFragment;

  protected SnpDialogWelcomePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton welcomeDialogClose, TextView welcomeDialogDescription, TextView welcomeDialogHeader,
      ImageView welcomeDialogImage, TextView welcomeDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeDialogClose = welcomeDialogClose;
    this.welcomeDialogDescription = welcomeDialogDescription;
    this.welcomeDialogHeader = welcomeDialogHeader;
    this.welcomeDialogImage = welcomeDialogImage;
    this.welcomeDialogTitle = welcomeDialogTitle;
  }

  /**
   * The subclass stores the fragment, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setFragment(@Nullable DialogFragment fragment);

  @Nullable
  public DialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static SnpDialogWelcomePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogWelcomePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and may be null.
    return ViewDataBinding.<SnpDialogWelcomePopupBinding>inflateInternal(inflater, R.layout.snp_dialog_welcome_popup, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogWelcomePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogWelcomePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree.
    return ViewDataBinding.<SnpDialogWelcomePopupBinding>inflateInternal(inflater, R.layout.snp_dialog_welcome_popup, null, false, component);
  }

  public static SnpDialogWelcomePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogWelcomePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.snp_dialog_welcome_popup for the cast to
    // hold.
    return (SnpDialogWelcomePopupBinding)bind(component, view, R.layout.snp_dialog_welcome_popup);
  }
}
