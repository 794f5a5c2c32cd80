package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;

/**
 * View handles for the snp_list_item_header layout: a header row whose root is the header text.
 */
public abstract class SnpListItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  protected SnpListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static SnpListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpListItemHeaderBinding>inflateInternal(inflater, R.layout.snp_list_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static SnpListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpListItemHeaderBinding>inflateInternal(inflater, R.layout.snp_list_item_header, null, false, component);
  }

  public static SnpListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpListItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpListItemHeaderBinding)bind(component, view, R.layout.snp_list_item_header);
  }
}
