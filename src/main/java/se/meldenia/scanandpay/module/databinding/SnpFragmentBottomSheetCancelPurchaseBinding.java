/*
 * Declares the binding for the cancel-purchase bottom sheet layout: four views supplied by a
 * subclass constructor, one bindable controller, and static factories that inflate or bind
 * snp_fragment_bottom_sheet_cancel_purchase through ViewDataBinding. setController is abstract, so
 * how the controller is wired to the views is left to the implementation. The shorter inflate and
 * bind overloads pass the default DataBindingComponent held by DataBindingUtil and delegate to the
 * overloads that take a component.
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

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.changestore.CancelPurchaseBottomSheetDialog;

public abstract class SnpFragmentBottomSheetCancelPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelPurchaseSubtitle;

  @NonNull
  public final TextView cancelPurchaseTitle;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final MaterialButton yesCancelPurchase;

  /**
   * Protected so the subclass setter can assign it; getController returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected CancelPurchaseBottomSheetDialog mController;

  /**
   * The base constructor receives _localFieldCount, the number of observable slots the subclass
   * will track.
   */
  protected SnpFragmentBottomSheetCancelPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelPurchaseSubtitle, TextView cancelPurchaseTitle,
      ImageView dragHandle, MaterialButton yesCancelPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelPurchaseSubtitle = cancelPurchaseSubtitle;
    this.cancelPurchaseTitle = cancelPurchaseTitle;
    this.dragHandle = dragHandle;
    this.yesCancelPurchase = yesCancelPurchase;
  }

  public abstract void setController(@Nullable CancelPurchaseBottomSheetDialog controller);

  @Nullable
  public CancelPurchaseBottomSheetDialog getController() {
    return mController;
  }

  @NonNull
  public static SnpFragmentBottomSheetCancelPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetCancelPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflating by the layout id lets the data binding mapper choose the concrete subclass for
    // this layout.
    return ViewDataBinding.<SnpFragmentBottomSheetCancelPurchaseBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_cancel_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentBottomSheetCancelPurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetCancelPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetCancelPurchaseBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_cancel_purchase, null, false, component);
  }

  @NonNull
  public static SnpFragmentBottomSheetCancelPurchaseBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetCancelPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpFragmentBottomSheetCancelPurchaseBinding)bind(component, view, R.layout.snp_fragment_bottom_sheet_cancel_purchase);
  }
}
