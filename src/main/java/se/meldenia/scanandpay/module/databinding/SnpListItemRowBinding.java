/*
 * Binds the snp_list_item_row layout. It holds the layout's views as final fields, keeps three
 * bindable variables (a cart fragment, a row view holder and a Row model), and offers static
 * factories that either inflate the layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.snp_list_item_row, and passes the
 * default DataBindingUtil component when none is given. The setters are abstract, so storing a
 * variable and refreshing the views is left to a concrete subclass. The getters here only return
 * the last value stored in the protected fields.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import se.meldenia.scanandpay.data.model.domain.Row;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment;
import se.meldenia.scanandpay.ui.scan.cart.components.adapter2.RowViewHolder;
import se.meldenia.scanandpay.ui.scan.components.CustomChipGroup;

public abstract class SnpListItemRowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton add;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView brand;

  /**
   * The seven Chip fields are plain views at this level. In SnpListItemRowBindingImpl each one
   * gets a click listener that forwards the tap to the bound RowViewHolder.
   */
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
  public final CustomChipGroup contentLabelsLayout;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView depositCost;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView discountImage;

  @NonNull
  public final TextView discountedCost;

  @NonNull
  public final RecyclerView discounts;

  @NonNull
  public final View endGradient;

  @NonNull
  public final ImageButton itemOptions;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final AppCompatTextView quantity;

  @NonNull
  public final ConstraintLayout quantitySelector;

  @NonNull
  public final MaterialButton removeAll;

  @NonNull
  public final Flow rightColumn;

  @NonNull
  public final TextView rowPriceUpdated;

  @NonNull
  public final MaterialButton subtract;

  /**
   * SnpListItemRowBindingImpl.setController stores this without marking any view dirty, so
   * changing it alone schedules no rebind. Null is accepted.
   */
  @Bindable
  protected CartBottomSheetFragment mController;

  @Bindable
  protected RowViewHolder mViewHolder;

  /**
   * The Row that feeds the texts, visibilities and colors of this item. Null is accepted and is
   * still bound, with every read falling back to null, false or 0.
   */
  @Bindable
  protected Row mViewModel;

  /**
   * Receives views that were already located, in a fixed parameter order. The subclass takes them
   * out of the array built by mapBindings, so this order must match the casts there, or fields
   * would be given the wrong views. _localFieldCount is passed through unchanged to
   * ViewDataBinding.
   */
  protected SnpListItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton add, Barrier barrier, TextView brand, Chip chipEgg, Chip chipFish,
      Chip chipGluten, Chip chipMilk, Chip chipPeanuts, Chip chipSoy, Chip chipTreeNuts,
      CustomChipGroup contentLabelsLayout, TextView cost, TextView depositCost,
      TextView description, ImageView discountImage, TextView discountedCost,
      RecyclerView discounts, View endGradient, ImageButton itemOptions, TextView name,
      TextView offerText, AppCompatTextView quantity, ConstraintLayout quantitySelector,
      MaterialButton removeAll, Flow rightColumn, TextView rowPriceUpdated,
      MaterialButton subtract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.barrier = barrier;
    this.brand = brand;
    this.chipEgg = chipEgg;
    this.chipFish = chipFish;
    this.chipGluten = chipGluten;
    this.chipMilk = chipMilk;
    this.chipPeanuts = chipPeanuts;
    this.chipSoy = chipSoy;
    this.chipTreeNuts = chipTreeNuts;
    this.contentLabelsLayout = contentLabelsLayout;
    this.cost = cost;
    this.depositCost = depositCost;
    this.description = description;
    this.discountImage = discountImage;
    this.discountedCost = discountedCost;
    this.discounts = discounts;
    this.endGradient = endGradient;
    this.itemOptions = itemOptions;
    this.name = name;
    this.offerText = offerText;
    this.quantity = quantity;
    this.quantitySelector = quantitySelector;
    this.removeAll = removeAll;
    this.rightColumn = rightColumn;
    this.rowPriceUpdated = rowPriceUpdated;
    this.subtract = subtract;
  }

  /**
   * Abstract so the subclass decides whether a change marks views dirty. In
   * SnpListItemRowBindingImpl only setViewHolder and setViewModel request a rebind.
   */
  public abstract void setController(@Nullable CartBottomSheetFragment controller);

  @Nullable
  public CartBottomSheetFragment getController() {
    return mController;
  }

  public abstract void setViewHolder(@Nullable RowViewHolder viewHolder);

  @Nullable
  public RowViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setViewModel(@Nullable Row viewModel);

  @Nullable
  public Row getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under an optional parent. With attachToRoot true the new views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static SnpListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpListItemRowBinding>inflateInternal(inflater, R.layout.snp_list_item_row, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, through the component overload
   * below.
   */
  @NonNull
  public static SnpListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpListItemRowBinding>inflateInternal(inflater, R.layout.snp_list_item_row, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from snp_list_item_row. The cast in the overload below
   * assumes the view came from that layout.
   */
  public static SnpListItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpListItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnpListItemRowBinding)bind(component, view, R.layout.snp_list_item_row);
  }
}
