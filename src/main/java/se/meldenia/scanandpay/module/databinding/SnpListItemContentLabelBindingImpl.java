/*
 * Binds a content-label row from three plain variables. The title text goes to the title, the
 * short text becomes the chip's text, and hideDivider chooses the divider's visibility. Each
 * setter ORs its own bit (0x1 title, 0x2 divider, 0x4 short text) into mDirtyFlags and requests a
 * rebind, and executeBindings updates only the views whose bits are set; 0x8 marks a full refresh
 * that also sets the title colour. No observable fields are tracked, so changes arrive only
 * through the setters.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpListItemContentLabelBindingImpl extends SnpListItemContentLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toggle is looked up by id, into slot 4. Slots 0 to 3 come from the layout's
        // binding tags, five slots in all.
        sViewsWithIds.put(R.id.toggle, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public SnpListItemContentLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SnpListItemContentLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            );
        this.icon.setTag(null);
        // The root and the view in slot 3 have no public field in the base class, so they are kept
        // here; slot 3 is the view whose visibility follows hideDivider.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full-refresh bit replaces any pending variable bits, which 0x8
                // already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching setter. An unknown id returns false, and a non-null
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.hideDivider == variableId) {
            setHideDivider((java.lang.Boolean) variable);
        }
        else if (BR.shortText == variableId) {
            setShortText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before marking its bit under the lock, so a pass that sees the
     * bit also reads the new value.
     */
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    public void setHideDivider(@Nullable java.lang.Boolean HideDivider) {
        this.mHideDivider = HideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideDivider);
        super.requestRebind();
    }
    public void setShortText(@Nullable java.lang.String ShortText) {
        this.mShortText = ShortText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shortText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.Boolean hideDivider = mHideDivider;
        java.lang.String shortText = mShortText;
        int hideDividerViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideDivider = false;

        // The divider is updated on 0x2 or 0x8. safeUnbox makes a null hideDivider count as false,
        // so the divider stays VISIBLE unless hideDivider is true.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hideDivider)
                androidxDatabindingViewDataBindingSafeUnboxHideDivider = androidx.databinding.ViewDataBinding.safeUnbox(hideDivider);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHideDivider) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(hideDivider) ? View.GONE : View.VISIBLE
                hideDividerViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxHideDivider ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The chip text follows shortText and is refreshed on 0x4 or 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icon, shortText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView3.setVisibility(hideDividerViewGONEViewVISIBLE);
        }
        // The title text is refreshed on 0x1 or 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        // The colour depends on no variable, so only a full refresh (0x8) sets it, such as the
        // first bind scheduled from the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            // read getColor(title, R.color.snp_colorTextTitlePrimary)
            this.title.setTextColor(getColorFromResource(this.title, R.color.snp_colorTextTitlePrimary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
