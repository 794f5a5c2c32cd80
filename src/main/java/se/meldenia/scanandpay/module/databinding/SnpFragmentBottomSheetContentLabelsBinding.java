/*
 * Abstract data-binding class for the layout snp_fragment_bottom_sheet_content_labels. It keeps
 * final references to the layout's views and three bindable variables: a controller fragment and
 * two view models. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this one layout id, and that call returns the concrete subclass which implements
 * the abstract setters. A caller inflates or binds first, then hands in the variables through the
 * setters or setVariable.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetViewModel;
import se.meldenia.scanandpay.ui.scan.contentlabels.ContentLabelsBottomSheetFragment;
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel;

public abstract class SnpFragmentBottomSheetContentLabelsBinding extends ViewDataBinding {

  /**
   * Read back by getViewModel. Only the concrete subclass's setViewModel writes it, so it stays
   * null until that setter runs.
   */
  @Bindable protected CartBottomSheetViewModel mViewModel;

  @Bindable protected ReceiptViewModel mReceiptViewModel;

  @Bindable protected ContentLabelsBottomSheetFragment mController;

  /**
   * Each view field is assigned exactly once, in the constructor, from the views the subclass
   * pulls out of the inflated layout, and it never changes after that.
   */
  public final Flow bottomSheetContentLabels;

  public final ConstraintLayout bottomSheetContentLabelsBackground;

  public final TextView bottomSheetContentLabelsBrand;

  public final TextView bottomSheetContentLabelsFooter;

  public final TextView bottomSheetContentLabelsProduct;

  public final TextView bottomSheetContentLabelsTitle;

  public final Chip chipEgg;

  public final Chip chipFish;

  public final Chip chipGluten;

  public final Chip chipMilk;

  public final Chip chipPeanuts;

  public final Chip chipSoy;

  public final Chip chipTreeNuts;

  public final ImageView dragHandle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can track. The remaining arguments must arrive in this order, each one already cast
   * to its field's type.
   */
  protected SnpFragmentBottomSheetContentLabelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow bottomSheetContentLabels,
      ConstraintLayout bottomSheetContentLabelsBackground, TextView bottomSheetContentLabelsBrand,
      TextView bottomSheetContentLabelsFooter, TextView bottomSheetContentLabelsProduct,
      TextView bottomSheetContentLabelsTitle, Chip chipEgg, Chip chipFish, Chip chipGluten,
      Chip chipMilk, Chip chipPeanuts, Chip chipSoy, Chip chipTreeNuts, ImageView dragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContentLabels = bottomSheetContentLabels;
    this.bottomSheetContentLabelsBackground = bottomSheetContentLabelsBackground;
    this.bottomSheetContentLabelsBrand = bottomSheetContentLabelsBrand;
    this.bottomSheetContentLabelsFooter = bottomSheetContentLabelsFooter;
    this.bottomSheetContentLabelsProduct = bottomSheetContentLabelsProduct;
    this.bottomSheetContentLabelsTitle = bottomSheetContentLabelsTitle;
    this.chipEgg = chipEgg;
    this.chipFish = chipFish;
    this.chipGluten = chipGluten;
    this.chipMilk = chipMilk;
    this.chipPeanuts = chipPeanuts;
    this.chipSoy = chipSoy;
    this.chipTreeNuts = chipTreeNuts;
    this.dragHandle = dragHandle;
  }

  /**
   * Abstract so the subclass decides whether storing a new view model also marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CartBottomSheetViewModel viewModel);

  /**
   * Returns only what the last setter call stored, with no copy made, so it is null before any
   * value is set.
   */
  public CartBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setReceiptViewModel(@Nullable ReceiptViewModel receiptViewModel);

  public ReceiptViewModel getReceiptViewModel() {
    return mReceiptViewModel;
  }

  public abstract void setController(@Nullable ContentLabelsBottomSheetFragment controller);

  public ContentLabelsBottomSheetFragment getController() {
    return mController;
  }

  /**
   * Uses the default component set on DataBindingUtil. When attachToRoot is true the inflated root
   * is added to root, and otherwise root only supplies layout params.
   */
  @NonNull
  public static SnpFragmentBottomSheetContentLabelsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout through DataBindingUtil and casts the result to this
   * type, so the layout must be the one this class belongs to.
   */
  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetContentLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetContentLabelsBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_content_labels, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static SnpFragmentBottomSheetContentLabelsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetContentLabelsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetContentLabelsBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_content_labels, null, false, component);
  }

  /**
   * For a view already inflated from snp_fragment_bottom_sheet_content_labels, for example one
   * inflated without data binding.
   */
  public static SnpFragmentBottomSheetContentLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentBottomSheetContentLabelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind method returns a plain ViewDataBinding.
    return (SnpFragmentBottomSheetContentLabelsBinding)bind(component, view, R.layout.snp_fragment_bottom_sheet_content_labels);
  }
}
