/*
 * Declares the views and the two bindable values of the product card layout, leaving the setters
 * abstract so the subclass decides how a change reaches the views. Callers get an instance through
 * the static inflate or bind methods, which find the layout by its resource id and return its
 * binding. The views then stay fixed for the binding's lifetime, while controller and
 * strikeThrough can be replaced at any time.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.components.ProductModal;

/**
 * View handles and variables for the snp_view_product_modal layout, the scanned product card:
 * name, brand, prices, offer text, the content label chips and the loading dots. strikeThrough strikes
 * the bottom (original) price.
 */
public abstract class SnpViewProductModalBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView brand;

  @NonNull
  public final Chip chipEgg;

  @NonNull
  public final Chip chipFish;

  @NonNull
  public final Chip chipGluten;

  @NonNull
  public final Chip chipMilk;

  @NonNull
  public final Chip chipPeanuts;

  @NonNull
  public final Chip chipSoy;

  @NonNull
  public final Chip chipTreeNuts;

  @NonNull
  public final ImageView contentLabelsInfo;

  @NonNull
  public final LinearLayout contentLabelsLayout;

  @NonNull
  public final TextView contentLabelsText;

  @NonNull
  public final ImageView endCircle;

  @NonNull
  public final View endGradient;

  @NonNull
  public final LinearLayout loadingViewContainer;

  @NonNull
  public final ImageView middleCircle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView startCircle;

  @NonNull
  public final View startGradient;

  @NonNull
  public final TextView top;

  /**
   * The subclass reads this field when a click happens, so a new controller takes effect on the
   * next click without a rebind.
   */
  @Bindable
  protected ProductModal mController;

  /**
   * Kept boxed so that null means never set; the subclass unboxes null to false.
   */
  @Bindable
  protected Boolean mStrikeThrough;

  /**
   * The view parameters follow alphabetical order, not layout order. A subclass must pass each
   * view in exactly this position, or the final fields get the wrong views.
   */
  protected SnpViewProductModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottom, TextView brand, Chip chipEgg, Chip chipFish, Chip chipGluten, Chip chipMilk,
      Chip chipPeanuts, Chip chipSoy, Chip chipTreeNuts, ImageView contentLabelsInfo,
      LinearLayout contentLabelsLayout, TextView contentLabelsText, ImageView endCircle,
      View endGradient, LinearLayout loadingViewContainer, ImageView middleCircle, TextView name,
      TextView offerText, HorizontalScrollView scrollView, ImageView startCircle,
      View startGradient, TextView top) {
    // _localFieldCount is the number of observable fields the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.brand = brand;
    this.chipEgg = chipEgg;
    this.chipFish = chipFish;
    this.chipGluten = chipGluten;
    this.chipMilk = chipMilk;
    this.chipPeanuts = chipPeanuts;
    this.chipSoy = chipSoy;
    this.chipTreeNuts = chipTreeNuts;
    this.contentLabelsInfo = contentLabelsInfo;
    this.contentLabelsLayout = contentLabelsLayout;
    this.contentLabelsText = contentLabelsText;
    this.endCircle = endCircle;
    this.endGradient = endGradient;
    this.loadingViewContainer = loadingViewContainer;
    this.middleCircle = middleCircle;
    this.name = name;
    this.offerText = offerText;
    this.scrollView = scrollView;
    this.startCircle = startCircle;
    this.startGradient = startGradient;
    this.top = top;
  }

  /**
   * The subclass stores the controller and schedules a rebind; getController returns whatever was
   * stored last, and null before the first call.
   */
  public abstract void setController(@Nullable ProductModal controller);

  @Nullable
  public ProductModal getController() {
    return mController;
  }

  public abstract void setStrikeThrough(@Nullable Boolean strikeThrough);

  @Nullable
  public Boolean getStrikeThrough() {
    return mStrikeThrough;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot true, the card is added to
   * root.
   */
  @NonNull
  public static SnpViewProductModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewProductModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding cast to this
    // type.
    return ViewDataBinding.<SnpViewProductModalBinding>inflateInternal(inflater, R.layout.snp_view_product_modal, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated detached, so no parent's layout parameters are applied
   * to its root.
   */
  @NonNull
  public static SnpViewProductModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewProductModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpViewProductModalBinding>inflateInternal(inflater, R.layout.snp_view_product_modal, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from this layout, because the result is cast to
   * this type.
   */
  public static SnpViewProductModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpViewProductModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpViewProductModalBinding)bind(component, view, R.layout.snp_view_product_modal);
  }
}
