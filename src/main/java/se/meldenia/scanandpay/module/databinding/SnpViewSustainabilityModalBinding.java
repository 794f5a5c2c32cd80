/*
 * Abstract binding for the sustainability modal layout. It keeps a final reference to each
 * id-marked view (the card, its subtitle, the loading container and its three circles) and the
 * bindable controller. Its static inflate and bind methods all resolve through ViewDataBinding to
 * the concrete binding for snp_view_sustainability_modal. The controller can only be set through
 * the abstract setter.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.components.SustainabilityModal;

/**
 * View handles for the snp_view_sustainability_modal layout: the card, its subtitle and the loading
 * dots that SustainabilityModal switches between.
 */
public abstract class SnpViewSustainabilityModalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView endCircle;

  @NonNull
  public final LinearLayout loadingViewContainer;

  @NonNull
  public final ImageView middleCircle;

  @NonNull
  public final TextView modalSubtitle;

  @NonNull
  public final ImageView startCircle;

  @Bindable
  protected SustainabilityModal mController;

  /**
   * The subclass passes the views in this order after looking them up; _localFieldCount is the
   * number of observable fields it watches.
   */
  protected SnpViewSustainabilityModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ImageView endCircle,
      LinearLayout loadingViewContainer, ImageView middleCircle, TextView modalSubtitle,
      ImageView startCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.endCircle = endCircle;
    this.loadingViewContainer = loadingViewContainer;
    this.middleCircle = middleCircle;
    this.modalSubtitle = modalSubtitle;
    this.startCircle = startCircle;
  }

  public abstract void setController(@Nullable SustainabilityModal controller);

  @Nullable
  public SustainabilityModal getController() {
    return mController;
  }

  @NonNull
  public static SnpViewSustainabilityModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated card layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewSustainabilityModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.snp_view_sustainability_modal. A non-null root supplies layout params even
    // when the view is not attached to it.
    return ViewDataBinding.<SnpViewSustainabilityModalBinding>inflateInternal(inflater, R.layout.snp_view_sustainability_modal, root, attachToRoot, component);
  }

  @NonNull
  public static SnpViewSustainabilityModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewSustainabilityModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout params.
    return ViewDataBinding.<SnpViewSustainabilityModalBinding>inflateInternal(inflater, R.layout.snp_view_sustainability_modal, null, false, component);
  }

  public static SnpViewSustainabilityModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpViewSustainabilityModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated snp_view_sustainability_modal layout. The cast
    // depends on the binding made for that layout id.
    return (SnpViewSustainabilityModalBinding)bind(component, view, R.layout.snp_view_sustainability_modal);
  }
}
