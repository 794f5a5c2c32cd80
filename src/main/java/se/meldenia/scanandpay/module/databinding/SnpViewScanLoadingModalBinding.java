/*
 * Abstract binding for the scan loading modal layout. It holds one final reference per view the
 * layout marks with an id, plus the bindable controller. Its static inflate and bind entry points
 * all route through ViewDataBinding to get the concrete binding for this layout. Callers reach the
 * views through the public fields and set the controller through the abstract setter the subclass
 * implements.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.components.ScanLoadingModal;

/**
 * View handles for the snp_view_scan_loading_modal layout: the dots, the delay message and the space
 * above it, which ScanLoadingModal shows after their delays.
 */
public abstract class SnpViewScanLoadingModalBinding extends ViewDataBinding {
  @NonNull
  public final TextView delayMessage;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final ImageView endCircle;

  @NonNull
  public final ImageView middleCircle;

  @NonNull
  public final Space spacing;

  @NonNull
  public final ImageView startCircle;

  @Bindable
  protected ScanLoadingModal mController;

  /**
   * Receives the views the subclass has already looked up. _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected SnpViewScanLoadingModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delayMessage, LinearLayout dots, ImageView endCircle,
      ImageView middleCircle, Space spacing, ImageView startCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayMessage = delayMessage;
    this.dots = dots;
    this.endCircle = endCircle;
    this.middleCircle = middleCircle;
    this.spacing = spacing;
    this.startCircle = startCircle;
  }

  public abstract void setController(@Nullable ScanLoadingModal controller);

  @Nullable
  public ScanLoadingModal getController() {
    return mController;
  }

  @NonNull
  public static SnpViewScanLoadingModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewScanLoadingModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.snp_view_scan_loading_modal and returns its binding. When root is given,
    // it supplies layout params even if attachToRoot is false.
    return ViewDataBinding.<SnpViewScanLoadingModalBinding>inflateInternal(inflater, R.layout.snp_view_scan_loading_modal, root, attachToRoot, component);
  }

  @NonNull
  public static SnpViewScanLoadingModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewScanLoadingModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<SnpViewScanLoadingModalBinding>inflateInternal(inflater, R.layout.snp_view_scan_loading_modal, null, false, component);
  }

  public static SnpViewScanLoadingModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpViewScanLoadingModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated snp_view_scan_loading_modal layout. The
    // cast relies on the binding made for that layout id.
    return (SnpViewScanLoadingModalBinding)bind(component, view, R.layout.snp_view_scan_loading_modal);
  }
}
