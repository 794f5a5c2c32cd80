/*
 * Abstract binding for the discount list item layout, holding the bound Discount and offering
 * inflate and bind factories that all resolve to the snp_list_item_discount layout. Overloads
 * without a component fall back to DataBindingUtil's default component. Those without a parent
 * inflate detached, with a null root and attachToRoot false.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.data.model.domain.Discount;
import se.meldenia.scanandpay.module.R;

public abstract class SnpListItemDiscountBinding extends ViewDataBinding {

    /**
     * The discount currently bound, set by the subclass setter and returned by getViewModel; it is
     * null until a discount is set.
     */
    @Bindable
    protected Discount mViewModel;

    protected SnpListItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation below stores the discount, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable Discount viewModel);

    @Nullable
    public Discount getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SnpListItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpListItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SnpListItemDiscountBinding>inflateInternal(inflater, R.layout.snp_list_item_discount, root, attachToRoot, component);
    }
    @NonNull
    public static SnpListItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpListItemDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SnpListItemDiscountBinding>inflateInternal(inflater, R.layout.snp_list_item_discount, null, false, component);
    }
    /**
     * Binds an already-inflated view of this layout using the default component.
     */
    public static SnpListItemDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SnpListItemDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        return (SnpListItemDiscountBinding)bind(component, view, R.layout.snp_list_item_discount);
    }
}
