/*
 * Shows a PaymentMethodItem in the simple payment method row: the icon resource, the method name,
 * and a name colour chosen by the selected flag. The caret is kept only as a view reference and
 * receives no values. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and refreshes the icon, text and
 * colour together when bit 0x1 or 0x2 is set.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpListItemPaymentMethodSimpleBindingImpl extends SnpListItemPaymentMethodSimpleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The caret carries no binding expression, so mapBindings finds it by its id and puts it
        // in slot 3.
        sViewsWithIds.put(R.id.caret, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public SnpListItemPaymentMethodSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 the root, 1 the icon, 2 the name and 3 the caret, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnpListItemPaymentMethodSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Only tag-located views have their tags cleared. The caret keeps its own tag because it
        // was found by id.
        this.paymentMethodIcon.setTag(null);
        this.paymentMethodName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone already refreshes every view, so it replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel is ignored, and false reports that to the caller.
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
            // Bit 0x1 marks the item as replaced before the property change is announced and the
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes inside the item show only after setViewModel
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a concurrent setViewModel leaves bits for
            // the next rebind instead of losing them.
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.payment.components.PaymentMethodItem viewModel = mViewModel;
        int snpColorPrimaryPaymentMethodNameAndroidColorSnpColorTextTitlePrimary = 0;
        java.lang.String viewModelPaymentMethodName = null;
        int viewModelPaymentMethodIconDrawableResource = 0;
        boolean viewModelSelected = false;
        se.meldenia.scanandpay.data.model.domain.PaymentMethod viewModelPaymentMethod = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves icon resource 0, selected false and a null name, so the text is
            // cleared and shown in snp_colorTextTitlePrimary.
            if (viewModel != null) {
                // read viewModel.paymentMethodIconDrawableResource
                viewModelPaymentMethodIconDrawableResource = viewModel.getPaymentMethodIconDrawableResource();
                // read viewModel.selected
                viewModelSelected = viewModel.getSelected();
                // read viewModel.paymentMethod
                viewModelPaymentMethod = viewModel.getPaymentMethod();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: selected true colours the name with snp_colorPrimary; false uses
                // snp_colorTextTitlePrimary.
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (viewModel.selected) ? (@color/snp_colorPrimary) : (@color/snp_colorTextTitlePrimary)
                snpColorPrimaryPaymentMethodNameAndroidColorSnpColorTextTitlePrimary = getColorFromResource(paymentMethodName, (viewModelSelected) ? R.color.snp_colorPrimary : R.color.snp_colorTextTitlePrimary);
            // The name stays null if the item has no payment method.
            if (viewModelPaymentMethod != null) {
                // read viewModel.paymentMethod.name
                viewModelPaymentMethodName = viewModelPaymentMethod.getName();
            }
        }
        // The icon, text and colour are written together, so none of them keeps a value from an
        // earlier item.
        if ((dirtyFlags & 0x3L) != 0) {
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
        flag 2 (0x4L): viewModel.selected ? @color/snp_colorPrimary : @color/snp_colorTextTitlePrimary
        flag 3 (0x8L): viewModel.selected ? @color/snp_colorPrimary : @color/snp_colorTextTitlePrimary
    flag mapping end*/
}
