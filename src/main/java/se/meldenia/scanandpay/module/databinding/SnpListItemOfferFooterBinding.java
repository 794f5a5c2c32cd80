package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;

/**
 * View handles and variables for the snp_list_item_offer_footer layout, the last row of the offer list:
 * the offer counts and the footer button, whose listener the adapter sets.
 */
public abstract class SnpListItemOfferFooterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton footerButton;

  @Bindable
  protected Integer mNumberOfActiveOffers;

  @Bindable
  protected Integer mNumberOfOffers;

  protected SnpListItemOfferFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton footerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButton = footerButton;
  }

  public abstract void setNumberOfActiveOffers(@Nullable Integer numberOfActiveOffers);

  @Nullable
  public Integer getNumberOfActiveOffers() {
    return mNumberOfActiveOffers;
  }

  public abstract void setNumberOfOffers(@Nullable Integer numberOfOffers);

  @Nullable
  public Integer getNumberOfOffers() {
    return mNumberOfOffers;
  }

  @NonNull
  public static SnpListItemOfferFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemOfferFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpListItemOfferFooterBinding>inflateInternal(inflater, R.layout.snp_list_item_offer_footer, root, attachToRoot, component);
  }

  @NonNull
  public static SnpListItemOfferFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemOfferFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpListItemOfferFooterBinding>inflateInternal(inflater, R.layout.snp_list_item_offer_footer, null, false, component);
  }

  public static SnpListItemOfferFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpListItemOfferFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpListItemOfferFooterBinding)bind(component, view, R.layout.snp_list_item_offer_footer);
  }
}
