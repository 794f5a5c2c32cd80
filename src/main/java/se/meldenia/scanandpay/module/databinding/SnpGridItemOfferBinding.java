/*
 * Typed holder for the views of the offer grid item layout and for the OfferItem shown in it. The
 * static inflate and bind methods build an instance from snp_grid_item_offer through the data
 * binding library. Each view is handed to the constructor once, so the final fields stay fixed for
 * the lifetime of the binding. setViewModel is abstract, and getViewModel only returns mViewModel,
 * which stays null until a subclass stores an item.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.payment.components.OfferItem;

public abstract class SnpGridItemOfferBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomBackgroundTop;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView offerBg;

  @NonNull
  public final View offerBottomBackground;

  @NonNull
  public final MaterialCardView offerCard;

  @NonNull
  public final AppCompatCheckBox offerCheckbox;

  @NonNull
  public final ImageView offerGiftIcon;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final ImageView offerInfoIcon;

  @NonNull
  public final ProgressBar offerLoading;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView offerValidity;

  @Bindable
  protected OfferItem mViewModel;

  /**
   * Views arrive in field order, not layout order; _localFieldCount tells the base class how many
   * observable fields the concrete binding watches.
   */
  protected SnpGridItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomBackgroundTop, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, ImageView offerBg, View offerBottomBackground,
      MaterialCardView offerCard, AppCompatCheckBox offerCheckbox, ImageView offerGiftIcon,
      ImageView offerIcon, ImageView offerInfoIcon, ProgressBar offerLoading, TextView offerName,
      TextView offerValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBackgroundTop = bottomBackgroundTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.offerBg = offerBg;
    this.offerBottomBackground = offerBottomBackground;
    this.offerCard = offerCard;
    this.offerCheckbox = offerCheckbox;
    this.offerGiftIcon = offerGiftIcon;
    this.offerIcon = offerIcon;
    this.offerInfoIcon = offerInfoIcon;
    this.offerLoading = offerLoading;
    this.offerName = offerName;
    this.offerValidity = offerValidity;
  }

  public abstract void setViewModel(@Nullable OfferItem viewModel);

  @Nullable
  public OfferItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpGridItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil; the
    // overloads that take a component are marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpGridItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters, and the binding is returned either way.
    return ViewDataBinding.<SnpGridItemOfferBinding>inflateInternal(inflater, R.layout.snp_grid_item_offer, root, attachToRoot, component);
  }

  @NonNull
  public static SnpGridItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpGridItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, so the layout parameters on
    // its root element are not applied until a caller adds it to a container.
    return ViewDataBinding.<SnpGridItemOfferBinding>inflateInternal(inflater, R.layout.snp_grid_item_offer, null, false, component);
  }

  @NonNull
  public static SnpGridItemOfferBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so both entry points resolve bindings the
    // same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpGridItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for snp_grid_item_offer, which is why the cast
    // matches what bind returns for a view of that layout.
    return (SnpGridItemOfferBinding)bind(component, view, R.layout.snp_grid_item_offer);
  }
}
