/*
 * Typed holder for the views of the gift card grid item layout and for the GiftCardItem they
 * display. The static inflate and bind methods create an instance from snp_grid_item_gift_card
 * through the data binding library. That library builds the concrete subclass and passes every
 * view into the constructor once, so the final view fields never change. A caller hands in the
 * item through setViewModel, which the subclass implements, and reads it back with getViewModel.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import se.meldenia.scanandpay.ui.payment.components.GiftCardItem;

public abstract class SnpGridItemGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomBackgroundTop;

  @NonNull
  public final MaterialCardView giftCard;

  @NonNull
  public final TextView giftCardAmount;

  @NonNull
  public final TextView giftCardAmountRemaining;

  @NonNull
  public final View giftCardBottomBackground;

  @NonNull
  public final AppCompatCheckBox giftCardCheckbox;

  @NonNull
  public final TextView giftCardName;

  @NonNull
  public final TextView giftCardValidity;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @Bindable
  protected GiftCardItem mViewModel;

  /**
   * Views arrive in field order, not layout order; _localFieldCount tells the base class how many
   * observable fields the concrete binding watches.
   */
  protected SnpGridItemGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomBackgroundTop, MaterialCardView giftCard, TextView giftCardAmount,
      TextView giftCardAmountRemaining, View giftCardBottomBackground,
      AppCompatCheckBox giftCardCheckbox, TextView giftCardName, TextView giftCardValidity,
      ImageView giftIcon, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBackgroundTop = bottomBackgroundTop;
    this.giftCard = giftCard;
    this.giftCardAmount = giftCardAmount;
    this.giftCardAmountRemaining = giftCardAmountRemaining;
    this.giftCardBottomBackground = giftCardBottomBackground;
    this.giftCardCheckbox = giftCardCheckbox;
    this.giftCardName = giftCardName;
    this.giftCardValidity = giftCardValidity;
    this.giftIcon = giftIcon;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
  }

  public abstract void setViewModel(@Nullable GiftCardItem viewModel);

  @Nullable
  public GiftCardItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpGridItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil; the
    // overloads that take a component are marked @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpGridItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters, and the binding is returned either way.
    return ViewDataBinding.<SnpGridItemGiftCardBinding>inflateInternal(inflater, R.layout.snp_grid_item_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static SnpGridItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpGridItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, so the layout parameters on
    // its root element are not applied until a caller adds it to a container.
    return ViewDataBinding.<SnpGridItemGiftCardBinding>inflateInternal(inflater, R.layout.snp_grid_item_gift_card, null, false, component);
  }

  @NonNull
  public static SnpGridItemGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpGridItemGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type built for snp_grid_item_gift_card, which is why the
    // cast matches what bind returns for a view of that layout.
    return (SnpGridItemGiftCardBinding)bind(component, view, R.layout.snp_grid_item_gift_card);
  }
}
