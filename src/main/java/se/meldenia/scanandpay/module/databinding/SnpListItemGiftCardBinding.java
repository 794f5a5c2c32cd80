/*
 * Abstract binding for the gift card list item layout. It exposes the amount, icon and name views
 * as final fields and holds the bound GiftCardItem. All of its static inflate and bind factories
 * resolve to the snp_list_item_gift_card layout. Overloads without a component use
 * DataBindingUtil's default one, and those without a parent inflate detached.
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

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.payment.components.GiftCardItem;

public abstract class SnpListItemGiftCardBinding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView giftCardAmountRemaining;
    @NonNull
    public final ImageView giftCardIcon;
    @NonNull
    public final TextView giftCardName;

    /**
     * The item currently bound, returned by getViewModel; it is null until a subclass setter
     * assigns it.
     */
    @Bindable
    protected GiftCardItem mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected SnpListItemGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView giftCardAmountRemaining, ImageView giftCardIcon, TextView giftCardName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftCardAmountRemaining = giftCardAmountRemaining;
        this.giftCardIcon = giftCardIcon;
        this.giftCardName = giftCardName;
    }

    public abstract void setViewModel(@Nullable GiftCardItem viewModel);

    @Nullable
    public GiftCardItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SnpListItemGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpListItemGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SnpListItemGiftCardBinding>inflateInternal(inflater, R.layout.snp_list_item_gift_card, root, attachToRoot, component);
    }
    @NonNull
    public static SnpListItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpListItemGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SnpListItemGiftCardBinding>inflateInternal(inflater, R.layout.snp_list_item_gift_card, null, false, component);
    }
    /**
     * Binds an already-inflated gift card view using the default component.
     */
    public static SnpListItemGiftCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SnpListItemGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (SnpListItemGiftCardBinding)bind(component, view, R.layout.snp_list_item_gift_card);
    }
}
