package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.checkout.waiting.offer.OfferInfoDialogFragment;

/**
 * View handles and variables for the snp_dialog_offer_info layout: the offer title and description,
 * which the dialog fills, and its close button.
 */
public abstract class SnpDialogOfferInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton dialogOfferInfoClose;

  @NonNull
  public final TextView dialogOfferInfoDescription;

  @NonNull
  public final TextView dialogOfferInfoTitle;

  @Bindable
  protected OfferInfoDialogFragment mController;

  protected SnpDialogOfferInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton dialogOfferInfoClose, TextView dialogOfferInfoDescription, TextView dialogOfferInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOfferInfoClose = dialogOfferInfoClose;
    this.dialogOfferInfoDescription = dialogOfferInfoDescription;
    this.dialogOfferInfoTitle = dialogOfferInfoTitle;
  }

  public abstract void setController(@Nullable OfferInfoDialogFragment controller);

  @Nullable
  public OfferInfoDialogFragment getController() {
    return mController;
  }

  @NonNull
  public static SnpDialogOfferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogOfferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpDialogOfferInfoBinding>inflateInternal(inflater, R.layout.snp_dialog_offer_info, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogOfferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogOfferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpDialogOfferInfoBinding>inflateInternal(inflater, R.layout.snp_dialog_offer_info, null, false, component);
  }

  public static SnpDialogOfferInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogOfferInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpDialogOfferInfoBinding)bind(component, view, R.layout.snp_dialog_offer_info);
  }
}
