/*
 * Binding for the loading indicator layout, which has three circle ImageViews and two description
 * TextViews. Its one bindable value, showDescriptionSecondLine, is a nullable Boolean that an
 * abstract setter stores, and a subclass implements that setter. The getter returns whatever was
 * stored, which is null until first set. The static inflate overloads inflate
 * R.layout.snp_view_loading_indicator, bind wraps a view already inflated from that layout, and
 * the overloads without a component use the default binding component.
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

public abstract class SnpViewLoadingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionSecondLine;

  @NonNull
  public final ImageView endCircle;

  @NonNull
  public final ImageView middleCircle;

  @NonNull
  public final ImageView startCircle;

  /**
   * Boxed so it can hold null besides true and false; how null is shown depends on the subclass's
   * setter and rebind.
   */
  @Bindable
  protected Boolean mShowDescriptionSecondLine;

  /**
   * The five views are stored in final fields in the order the subclass passes them.
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected SnpViewLoadingIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView descriptionSecondLine,
      ImageView endCircle, ImageView middleCircle, ImageView startCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.descriptionSecondLine = descriptionSecondLine;
    this.endCircle = endCircle;
    this.middleCircle = middleCircle;
    this.startCircle = startCircle;
  }

  /**
   * Subclasses must assign mShowDescriptionSecondLine here, or getShowDescriptionSecondLine will
   * not return the new value.
   */
  public abstract void setShowDescriptionSecondLine(@Nullable Boolean showDescriptionSecondLine);

  @Nullable
  public Boolean getShowDescriptionSecondLine() {
    return mShowDescriptionSecondLine;
  }

  @NonNull
  public static SnpViewLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it gives layout parameters and, if attachToRoot is true, becomes the
    // parent of the inflated layout.
    return ViewDataBinding.<SnpViewLoadingIndicatorBinding>inflateInternal(inflater, R.layout.snp_view_loading_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static SnpViewLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewLoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated layout stays detached.
    return ViewDataBinding.<SnpViewLoadingIndicatorBinding>inflateInternal(inflater, R.layout.snp_view_loading_indicator, null, false, component);
  }

  public static SnpViewLoadingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpViewLoadingIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the layout id tells the base bind which binding
    // class to build.
    return (SnpViewLoadingIndicatorBinding)bind(component, view, R.layout.snp_view_loading_indicator);
  }
}
