/*
 * Exposes the three views of an offer row and holds the OfferItem its expressions read. Every
 * inflate and bind overload resolves to the library call with snp_list_item_offer, passing the
 * default binding component unless one is given. setViewModel is left to the subclass, which
 * stores the item and schedules the bind; getViewModel only returns what was stored.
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
import se.meldenia.scanandpay.ui.payment.components.OfferItem;

/**
 * View handles and variables for the snp_list_item_offer layout, an offer row: icon, name and validity.
 * The adapter loads the icon itself.
 */
public abstract class SnpListItemOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView offerValidity;

  @Bindable
  protected OfferItem mViewModel;

  /**
   * Views arrive already located, in the order icon, name, validity; a subclass must pass them in
   * that order.
   */
  protected SnpListItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offerIcon, TextView offerName, TextView offerValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerIcon = offerIcon;
    this.offerName = offerName;
    this.offerValidity = offerValidity;
  }

  /**
   * Abstract because setting the item must also mark the row dirty, which only the subclass's mask
   * can record.
   */
  public abstract void setViewModel(@Nullable OfferItem viewModel);

  @Nullable
  public OfferItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter pass attachToRoot false, as the list attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpListItemOfferBinding>inflateInternal(inflater, R.layout.snp_list_item_offer, root, attachToRoot, component);
  }

  @NonNull
  public static SnpListItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from one and stays unattached.
    return ViewDataBinding.<SnpListItemOfferBinding>inflateInternal(inflater, R.layout.snp_list_item_offer, null, false, component);
  }

  /**
   * Works only on the root of a snp_list_item_offer view, since the lookup is keyed on that layout
   * id.
   */
  public static SnpListItemOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpListItemOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpListItemOfferBinding)bind(component, view, R.layout.snp_list_item_offer);
  }
}
