/*
 * Declares the view references and bindable state for a deleted cart row. Its nineteen views cover
 * the brand, name and description, the cost fields, seven chips (egg, fish, gluten, milk, peanuts,
 * soy, tree nuts) in a CustomChipGroup, a discounts RecyclerView, an options button and a
 * row-deleted text. It carries three variables: the Row data, the DeletedRowViewHolder and the
 * CartBottomSheetFragment controller. Concrete subclasses implement their setters, and the static
 * inflate and bind methods connect instances to the snp_list_item_deleted layout.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import se.meldenia.scanandpay.data.model.domain.Row;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment;
import se.meldenia.scanandpay.ui.scan.cart.components.adapter2.DeletedRowViewHolder;
import se.meldenia.scanandpay.ui.scan.components.CustomChipGroup;

public abstract class SnpListItemDeletedBinding extends ViewDataBinding {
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
    public final CustomChipGroup contentLabelsLayout;
    @NonNull
    public final TextView cost;
    @NonNull
    public final TextView depositCost;
    @NonNull
    public final TextView description;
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
    public final Flow rightColumn;
    @NonNull
    public final TextView rowDeleted;

    /**
     * Backing fields for the three variables. They are written by the subclass setters, and each
     * getter returns the last value stored, or null before any set.
     */
    @Bindable
    protected Row mViewModel;

    @Bindable
    protected DeletedRowViewHolder mViewHolder;

    @Bindable
    protected CartBottomSheetFragment mController;

    /**
     * The view arguments come in alphabetical field order and must match the subclass call
     * exactly. Many share a type, so swapping two TextView or Chip arguments still compiles but
     * binds the wrong view.
     */
    protected SnpListItemDeletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView brand, Chip chipEgg, Chip chipFish, Chip chipGluten, Chip chipMilk,
        Chip chipPeanuts, Chip chipSoy, Chip chipTreeNuts, CustomChipGroup contentLabelsLayout,
        TextView cost, TextView depositCost, TextView description, TextView discountedCost,
        RecyclerView discounts, View endGradient, ImageButton itemOptions, TextView name,
        Flow rightColumn, TextView rowDeleted) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.discountedCost = discountedCost;
        this.discounts = discounts;
        this.endGradient = endGradient;
        this.itemOptions = itemOptions;
        this.name = name;
        this.rightColumn = rightColumn;
        this.rowDeleted = rowDeleted;
    }

    public abstract void setViewModel(@Nullable Row ViewModel);
    @Nullable
    public Row getViewModel() {
        return mViewModel;
    }

    public abstract void setViewHolder(@Nullable DeletedRowViewHolder ViewHolder);
    @Nullable
    public DeletedRowViewHolder getViewHolder() {
        return mViewHolder;
    }

    public abstract void setController(@Nullable CartBottomSheetFragment Controller);
    @Nullable
    public CartBottomSheetFragment getController() {
        return mController;
    }

    /**
     * Inflates with the default binding component; when attachToRoot is true the row is added to
     * root.
     */
    @NonNull
    public static SnpListItemDeletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit binding component; the non-deprecated inflate that has a
     * parent delegates here.
     */
    @NonNull
    @Deprecated
    public static SnpListItemDeletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SnpListItemDeletedBinding>inflateInternal(inflater, R.layout.snp_list_item_deleted, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the row is created detached and without container layout parameters.
     */
    @NonNull
    public static SnpListItemDeletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpListItemDeletedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SnpListItemDeletedBinding>inflateInternal(inflater, R.layout.snp_list_item_deleted, null, false, component);
    }
    /**
     * Binds an already inflated snp_list_item_deleted view using the default component.
     */
    public static SnpListItemDeletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SnpListItemDeletedBinding bind(@NonNull View view, @Nullable Object component) {
        return (SnpListItemDeletedBinding)bind(component, view, R.layout.snp_list_item_deleted);
    }
}
