/*
 * Gives typed access to the three ImageViews of the dot progress indicator layout, in start,
 * middle and end positions, and provides static inflate and bind factories for it. It has no
 * bindable variables, so after creation the caller works on the circles directly through the
 * public fields. Every inflate path ends in inflateInternal with
 * R.layout.snp_view_dot_progress_indicator, and the overloads without a component use the default
 * binding component.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;

public abstract class SnpViewDotProgressIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView endCircle;

  @NonNull
  public final ImageView middleCircle;

  @NonNull
  public final ImageView startCircle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * three views are stored once in final fields and never reassigned.
   */
  protected SnpViewDotProgressIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView endCircle, ImageView middleCircle, ImageView startCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endCircle = endCircle;
    this.middleCircle = middleCircle;
    this.startCircle = startCircle;
  }

  @NonNull
  public static SnpViewDotProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewDotProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it supplies layout parameters and, when attachToRoot is true, receives the
    // inflated layout as a child.
    return ViewDataBinding.<SnpViewDotProgressIndicatorBinding>inflateInternal(inflater, R.layout.snp_view_dot_progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static SnpViewDotProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewDotProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view is detached until the caller adds it to a container.
    return ViewDataBinding.<SnpViewDotProgressIndicatorBinding>inflateInternal(inflater, R.layout.snp_view_dot_progress_indicator, null, false, component);
  }

  public static SnpViewDotProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpViewDotProgressIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id selects the binding
    // class to create.
    return (SnpViewDotProgressIndicatorBinding)bind(component, view, R.layout.snp_view_dot_progress_indicator);
  }
}
