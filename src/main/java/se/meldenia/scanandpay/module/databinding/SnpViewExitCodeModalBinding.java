/*
 * Binding for the exit-code modal layout. It exposes the description text, a receipt icon and a
 * show text, plus one bindable ShowExitCodeClickListener. The abstract setClickListener is where a
 * subclass stores the listener and schedules a rebind. getClickListener returns the stored value,
 * which is null until set. The static inflate methods inflate R.layout.snp_view_exit_code_modal,
 * bind wraps an already inflated view of that layout, and the overloads without a component fall
 * back to the default binding component.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.components.ShowExitCodeClickListener;

public abstract class SnpViewExitCodeModalBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView receiptIcon;

  @NonNull
  public final TextView show;

  /**
   * Read by the subclass at click time, so replacing it changes which object receives later
   * clicks.
   */
  @Bindable
  protected ShowExitCodeClickListener mClickListener;

  protected SnpViewExitCodeModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView receiptIcon, TextView show) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.receiptIcon = receiptIcon;
    this.show = show;
  }

  /**
   * A null listener is accepted; the getter then returns null.
   */
  public abstract void setClickListener(@Nullable ShowExitCodeClickListener clickListener);

  @Nullable
  public ShowExitCodeClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static SnpViewExitCodeModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewExitCodeModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to the binding. root gives layout parameters and,
    // when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<SnpViewExitCodeModalBinding>inflateInternal(inflater, R.layout.snp_view_exit_code_modal, root, attachToRoot, component);
  }

  @NonNull
  public static SnpViewExitCodeModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewExitCodeModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the view.
    return ViewDataBinding.<SnpViewExitCodeModalBinding>inflateInternal(inflater, R.layout.snp_view_exit_code_modal, null, false, component);
  }

  public static SnpViewExitCodeModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpViewExitCodeModalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id selects the binding class to
    // create.
    return (SnpViewExitCodeModalBinding)bind(component, view, R.layout.snp_view_exit_code_modal);
  }
}
