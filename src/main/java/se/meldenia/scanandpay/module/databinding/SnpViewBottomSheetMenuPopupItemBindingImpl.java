/*
 * Keeps the popup menu item's icon, title, row click listener and divider in step with five bound
 * values through a bit mask of pending changes. Setters store a value, set one bit from 0x1 to
 * 0x10, notify observers and request a rebind; executeBindings takes and clears the mask under the
 * lock and updates only the views whose bits are set. Bit 0x20 means a full refresh and is part of
 * every test, so invalidateAll, called at the end of construction, makes the first pass write
 * every view.
 */
package se.meldenia.scanandpay.module.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpViewBottomSheetMenuPopupItemBindingImpl extends SnpViewBottomSheetMenuPopupItemBinding {

    /**
     * Both stay null, so mapBindings has no included layouts or extra view ids to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The divider has no public field in the base class and is only ever shown or hidden by
     * hideDivider.
     */
    @NonNull
    private final android.view.View divider;

    /**
     * mapBindings returns 4 views, which the casts below read as 0 root layout, 1 icon, 2 title, 3
     * divider; that order must match the layout.
     */
    public SnpViewBottomSheetMenuPopupItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SnpViewBottomSheetMenuPopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's lookup tag is cleared once it is resolved, and the binding is registered on
        // the root before invalidateAll schedules the first pass.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to 0x20 alone, which already matches every test in executeBindings, so earlier
     * single bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains set, until executeBindings zeroes the mask.
     */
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
     * Unknown BR ids, including subTitleText and endIconDrawable that the full menu item accepts,
     * return false; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (BR.isRed == variableId) {
            setIsRed((Boolean) variable);
        }
        else if (BR.iconDrawable == variableId) {
            setIconDrawable((Drawable) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.hideDivider == variableId) {
            setHideDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example setIconDrawable sets 0x4, so in the next pass only the 0x24 test matches and
     * just the icon drawable is reapplied, leaving its tint unchanged.
     */
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setIsRed(@Nullable Boolean IsRed) {
        this.mIsRed = IsRed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRed);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconDrawable);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setHideDivider(@Nullable Boolean HideDivider) {
        this.mHideDivider = HideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hideDivider);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are tracked; only the setters can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.Boolean isRed = mIsRed;
        android.graphics.drawable.Drawable iconDrawable = mIconDrawable;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean hideDivider = mHideDivider;

        int iconTintColor = 0;
        int titleTextColor = 0;
        int dividerVisibility = 0;
        boolean safeUnboxIsRed = false;
        boolean safeUnboxHideDivider = false;

        // With isRed null or false, safeUnbox gives false, so the icon is tinted with the primary
        // colour and the title drawn black; true switches both to the red colour, each resolved
        // through that view's resources.
        if ((dirtyFlags & 0x22L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isRed)
                safeUnboxIsRed = androidx.databinding.ViewDataBinding.safeUnbox(isRed);
            if((dirtyFlags & 0x22L) != 0) {
                if(safeUnboxIsRed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read isRed ? R.color.snp_coopRed : R.color.snp_colorPrimary
                iconTintColor = getColorFromResource(this.icon, safeUnboxIsRed ? R.color.snp_coopRed : R.color.snp_colorPrimary);
            if((dirtyFlags & 0x22L) != 0) {
                if(safeUnboxIsRed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read isRed ? R.color.snp_coopRed : R.color.snp_black
                titleTextColor = getColorFromResource(this.title, safeUnboxIsRed ? R.color.snp_coopRed : R.color.snp_black);
        }
        // The divider stays VISIBLE unless hideDivider is true; a null value counts as false.
        if ((dirtyFlags & 0x30L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hideDivider)
                safeUnboxHideDivider = androidx.databinding.ViewDataBinding.safeUnbox(hideDivider);
            if((dirtyFlags & 0x30L) != 0) {
                if(safeUnboxHideDivider) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read hideDivider ? GONE : VISIBLE
                dividerVisibility = ((safeUnboxHideDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
        // Tint and text colour are written together because both follow isRed only.
        if ((dirtyFlags & 0x22L) != 0) {
            se.meldenia.scanandpay.ui.BindingAdaptersKt.setImageTint(this.icon, iconTintColor);
            this.title.setTextColor(titleTextColor);
        }
        // A null listener removes any click handler set earlier on the row.
        if ((dirtyFlags & 0x28L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        // The title text is rewritten when titleText (0x1) changes or on a full refresh (0x20).
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): isRed
        flag 2 (0x4L): iconDrawable
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): hideDivider
        flag 5 (0x20L): null
        flag 6 (0x40L): hideDivider ? GONE : VISIBLE
        flag 7 (0x80L): hideDivider ? GONE : VISIBLE
        flag 8 (0x100L): isRed ? R.color.snp_coopRed : R.color.snp_colorPrimary
        flag 9 (0x200L): isRed ? R.color.snp_coopRed : R.color.snp_colorPrimary
        flag 10 (0x400L): isRed ? R.color.snp_coopRed : R.color.snp_black
        flag 11 (0x800L): isRed ? R.color.snp_coopRed : R.color.snp_black
    flag mapping end*/
}
