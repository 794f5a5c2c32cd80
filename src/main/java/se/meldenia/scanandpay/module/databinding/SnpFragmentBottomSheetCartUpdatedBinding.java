/*
 * Declares the view references and two bindable values for the cart-updated bottom sheet, and
 * offers static factories that inflate or bind its layout. Every inflate and bind overload ends in
 * a ViewDataBinding call with R.layout.snp_fragment_bottom_sheet_cart_updated and casts the result
 * to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The view
 * model and controller setters are abstract, so a subclass decides how setting them updates the
 * views, while the getters return the protected fields.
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

public abstract class SnpFragmentBottomSheetCartUpdatedBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton cartUpdatedCancel;

    @NonNull
    public final TextView cartUpdatedMessage;

    @NonNull
    public final com.google.android.material.button.MaterialButton cartUpdatedResume;

    @NonNull
    public final TextView cartUpdatedTitle;

    @NonNull
    public final ImageView dragHandle;

    @Bindable
    protected se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel mViewModel;

    @Bindable
    protected se.meldenia.scanandpay.ui.checkout.waiting.CartUpdatedBottomSheetDialogFragment mController;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots the subclass will use. The
     * five views are stored once and never reassigned.
     */
    protected SnpFragmentBottomSheetCartUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton cartUpdatedCancel, TextView cartUpdatedMessage,
        com.google.android.material.button.MaterialButton cartUpdatedResume, TextView cartUpdatedTitle,
        ImageView dragHandle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartUpdatedCancel = cartUpdatedCancel;
        this.cartUpdatedMessage = cartUpdatedMessage;
        this.cartUpdatedResume = cartUpdatedResume;
        this.cartUpdatedTitle = cartUpdatedTitle;
        this.dragHandle = dragHandle;
    }

    public abstract void setViewModel(@Nullable se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel viewModel);

    @Nullable
    public se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setController(@Nullable se.meldenia.scanandpay.ui.checkout.waiting.CartUpdatedBottomSheetDialogFragment controller);

    @Nullable
    public se.meldenia.scanandpay.ui.checkout.waiting.CartUpdatedBottomSheetDialogFragment getController() {
        return mController;
    }

    @NonNull
    public static SnpFragmentBottomSheetCartUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpFragmentBottomSheetCartUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for that layout is not of this
        // type.
        return (SnpFragmentBottomSheetCartUpdatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_cart_updated, root, attachToRoot, component);
    }
    @NonNull
    public static SnpFragmentBottomSheetCartUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpFragmentBottomSheetCartUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view to a hierarchy itself.
        return (SnpFragmentBottomSheetCartUpdatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_cart_updated, null, false, component);
    }
    @NonNull
    public static SnpFragmentBottomSheetCartUpdatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SnpFragmentBottomSheetCartUpdatedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (SnpFragmentBottomSheetCartUpdatedBinding) bind(component, view, R.layout.snp_fragment_bottom_sheet_cart_updated);
    }
}
