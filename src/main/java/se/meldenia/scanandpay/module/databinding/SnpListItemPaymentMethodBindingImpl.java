/*
 * Shows a PaymentMethodItem in the payment method row: the icon resource, the method name, and a
 * radio button drawable and text colour chosen by the item's selected flag. setViewModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock. When bit 0x1 or 0x2 is set, it writes all four view
 * properties together. The views are found by their binding tags, because sViewsWithIds is null
 * and no view is looked up by id.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpListItemPaymentMethodBindingImpl extends SnpListItemPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public SnpListItemPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tree. Slot 0 is the ConstraintLayout
        // root, 1 the icon, 2 the name and 3 the check image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnpListItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.paymentMethodCheckImage.setTag(null);
        this.paymentMethodIcon.setTag(null);
        this.paymentMethodName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first rebind fills every view even if setViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x2 alone makes executeBindings refresh
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones flag value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Returning false tells the caller that any other
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.payment.components.PaymentMethodItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.payment.components.PaymentMethodItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced. Listeners on the bindable property are told
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0). A change inside the
        // item does not refresh the row until setViewModel or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setViewModel call that
            // arrives during the rebind sets fresh bits and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.payment.components.PaymentMethodItem viewModel = mViewModel;
        java.lang.String viewModelPaymentMethodName = null;
        int snpColorPrimaryPaymentMethodNameAndroidColorSnpColorTextTitlePrimary = 0;
        android.graphics.drawable.Drawable cValueForPaymentMethodCheckImageViewAndroidDrawableSnpIcRadioButtonOffViewAndroidDrawableSnpIcRadioButtonOn = null;
        int viewModelPaymentMethodIconDrawableResource = 0;
        se.meldenia.scanandpay.data.model.domain.PaymentMethod viewModelPaymentMethod = null;
        boolean viewModelSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item keeps the defaults: selected false, icon resource 0 and name null. The
            // row then shows the off drawable and the title colour, and its name text is cleared.
            if (viewModel != null) {
                // read viewModel.paymentMethodIconDrawableResource
                viewModelPaymentMethodIconDrawableResource = viewModel.getPaymentMethodIconDrawableResource();
                // read viewModel.selected
                viewModelSelected = viewModel.getSelected();
                // read viewModel.paymentMethod
                viewModelPaymentMethod = viewModel.getPaymentMethod();
            }
            // Example: selected true gives snp_ic_radio_button_on and snp_colorPrimary; false
            // gives snp_ic_radio_button_off and snp_colorTextTitlePrimary. The bits below record
            // the chosen branch in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (viewModel.selected) ? (@drawable/snp_ic_radio_button_on) : (@drawable/snp_ic_radio_button_off)
                cValueForPaymentMethodCheckImageViewAndroidDrawableSnpIcRadioButtonOffViewAndroidDrawableSnpIcRadioButtonOn = viewModelSelected ? AppCompatResources.getDrawable(paymentMethodCheckImage.getContext(), R.drawable.snp_ic_radio_button_on) : AppCompatResources.getDrawable(paymentMethodCheckImage.getContext(), R.drawable.snp_ic_radio_button_off);
                // read (viewModel.selected) ? (@color/snp_colorPrimary) : (@color/snp_colorTextTitlePrimary)
                snpColorPrimaryPaymentMethodNameAndroidColorSnpColorTextTitlePrimary = getColorFromResource(paymentMethodName, (viewModelSelected) ? R.color.snp_colorPrimary : R.color.snp_colorTextTitlePrimary);
            // The name is read through the nested payment method, so it stays null when that
            // method is null.
            if (viewModelPaymentMethod != null) {
                // read viewModel.paymentMethod.name
                viewModelPaymentMethodName = viewModelPaymentMethod.getName();
            }
        }
        // All four setters run together, so nothing shown for an earlier item survives a new one.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.paymentMethodCheckImage, cValueForPaymentMethodCheckImageViewAndroidDrawableSnpIcRadioButtonOffViewAndroidDrawableSnpIcRadioButtonOn);
                // se.meldenia.scanandpay.ui.BindingAdaptersKt.setDrawableResource(android.widget.ImageView, int)
                se.meldenia.scanandpay.ui.BindingAdaptersKt.setDrawableResource(this.paymentMethodIcon, viewModelPaymentMethodIconDrawableResource);
            TextViewBindingAdapter.setText(this.paymentMethodName, viewModelPaymentMethodName);
                this.paymentMethodName.setTextColor(snpColorPrimaryPaymentMethodNameAndroidColorSnpColorTextTitlePrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.selected ? @drawable/snp_ic_radio_button_on : @drawable/snp_ic_radio_button_off
        flag 3 (0x8L): viewModel.selected ? @drawable/snp_ic_radio_button_on : @drawable/snp_ic_radio_button_off
        flag 4 (0x10L): viewModel.selected ? @color/snp_colorPrimary : @color/snp_colorTextTitlePrimary
        flag 5 (0x20L): viewModel.selected ? @color/snp_colorPrimary : @color/snp_colorTextTitlePrimary
    flag mapping end*/
}
