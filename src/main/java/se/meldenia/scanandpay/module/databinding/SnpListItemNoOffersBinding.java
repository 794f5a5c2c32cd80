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
 * View handles for the snp_list_item_no_offers layout: a row whose root is the no-offers text.
 */
public abstract class SnpListItemNoOffersBinding extends ViewDataBinding {
  @NonNull
  public final TextView noOffersText;

  protected SnpListItemNoOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noOffersText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noOffersText = noOffersText;
  }

  @NonNull
  public static SnpListItemNoOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemNoOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpListItemNoOffersBinding>inflateInternal(inflater, R.layout.snp_list_item_no_offers, root, attachToRoot, component);
  }

  @NonNull
  public static SnpListItemNoOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemNoOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpListItemNoOffersBinding>inflateInternal(inflater, R.layout.snp_list_item_no_offers, null, false, component);
  }

  public static SnpListItemNoOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpListItemNoOffersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpListItemNoOffersBinding)bind(component, view, R.layout.snp_list_item_no_offers);
  }
}
