/*
 * Keeps the bottom-sheet menu item's views in step with seven bound values by means of a bit mask
 * of pending changes. Each setter stores its value, sets one bit in mDirtyFlags, reports the
 * change through notifyPropertyChanged and requests a rebind. executeBindings later takes and
 * clears the mask in one locked step, works out colours and visibilities, and writes only to the
 * views whose bits are set. Bit 0x80 stands for a full refresh and is part of every mask, so
 * invalidateAll, called at the end of construction, makes the first pass fill every view; the mask
 * is the only state shared between setters and the binding pass.
 */
package se.meldenia.scanandpay.module.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpViewBottomSheetMenuItemBindingImpl extends SnpViewBottomSheetMenuItemBinding {

    /**
     * With both left null, mapBindings has no included layouts or extra view ids to resolve and
     * fills its array only from the views tagged for binding.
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
     * rootLayout and divider have no public field in the base class, so they are kept here; the
     * root receives the click listener and the divider is only ever shown or hidden.
     */
    @NonNull
    private final android.view.View divider;

    /**
     * mapBindings walks the root and returns 6 views indexed by their binding tags; the casts
     * below read them as 0 root layout, 1 icon, 2 title, 3 subtitle, 4 end icon, 5 divider, so
     * that order must match the layout.
     */
    public SnpViewBottomSheetMenuItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnpViewBottomSheetMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's lookup tag is cleared once it is resolved, setRootTag then records this
        // binding on the root view, and invalidateAll comes last so the first pass is only
        // scheduled after every view field has been assigned.
        this.endIcon.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask instead of OR-ing into it, because 0x80 alone already matches every test
     * in executeBindings and any single bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set, whether from a setter or invalidateAll, until
     * executeBindings takes and zeroes the mask.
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
     * Routes a BR id to its typed setter and returns false for ids this layout does not declare;
     * null passes through to the setter, while a value of the wrong type makes the cast throw
     * ClassCastException.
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
        else if (BR.endIconDrawable == variableId) {
            setEndIconDrawable((Drawable) variable);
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
        else if (BR.subTitleText == variableId) {
            setSubTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its own bit under the lock, notify
     * observers, then request a rebind. For example setTitleText sets 0x1, and in the next pass
     * only the 0x81 test matches, so only the title text is rewritten.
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
    public void setEndIconDrawable(@Nullable android.graphics.drawable.Drawable EndIconDrawable) {
        this.mEndIconDrawable = EndIconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.endIconDrawable);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.iconDrawable);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setHideDivider(@Nullable Boolean HideDivider) {
        this.mHideDivider = HideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hideDivider);
        super.requestRebind();
    }
    @Override
    public void setSubTitleText(@Nullable String SubTitleText) {
        this.mSubTitleText = SubTitleText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subTitleText);
        super.requestRebind();
    }

    /**
     * Always false, since this binding observes no fields and values reach it only through the
     * setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter running during this pass sets
        // a fresh bit that survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every view written in this pass sees the same
        // value even if a setter changes the field meanwhile.
        java.lang.String titleText = mTitleText;
        java.lang.Boolean isRed = mIsRed;
        android.graphics.drawable.Drawable endIconDrawable = mEndIconDrawable;
        android.graphics.drawable.Drawable iconDrawable = mIconDrawable;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean hideDivider = mHideDivider;
        java.lang.String subTitleText = mSubTitleText;

        int iconTintColor = 0;
        int titleTextColor = 0;
        int endIconVisibility = 0;
        int dividerVisibility = 0;
        boolean safeUnboxIsRed = false;
        boolean safeUnboxHideDivider = false;
        boolean endIconDrawableNotNull = false;

        // Entered when isRed (0x2) or a full refresh (0x80) is pending. safeUnbox maps a null
        // isRed to false, so an unset value gives the primary icon tint and a black title, while
        // true gives the red colour for both; each colour is resolved through that view's own
        // resources.
        if ((dirtyFlags & 0x82L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isRed)
                safeUnboxIsRed = androidx.databinding.ViewDataBinding.safeUnbox(isRed);
            if((dirtyFlags & 0x82L) != 0) {
                if(safeUnboxIsRed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read isRed ? R.color.snp_coopRed : R.color.snp_colorPrimary
                iconTintColor = getColorFromResource(this.icon, safeUnboxIsRed ? R.color.snp_coopRed : R.color.snp_colorPrimary);
            if((dirtyFlags & 0x82L) != 0) {
                if(safeUnboxIsRed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read isRed ? R.color.snp_coopRed : R.color.snp_black
                titleTextColor = getColorFromResource(this.title, safeUnboxIsRed ? R.color.snp_coopRed : R.color.snp_black);
        }
        // A null end icon drawable makes the end icon GONE, so it takes no space in the row; any
        // non-null drawable makes it VISIBLE.
        if ((dirtyFlags & 0x84L) != 0) {
                // read (endIconDrawable) != (null)
                endIconDrawableNotNull = (endIconDrawable) != (null);
            if((dirtyFlags & 0x84L) != 0) {
                if(endIconDrawableNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read (endIconDrawable) != (null) ? VISIBLE : GONE
                endIconVisibility = ((endIconDrawableNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered only on a full refresh (0x80), not when subTitleText alone changes.
        if ((dirtyFlags & 0x80L) != 0) {
            // the subtitle view itself is read here, not subTitleText
            if((dirtyFlags & 0x80L) != 0) {
                if(this.subTitle != null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x80L) != 0) {
                if((this.subTitle != null) && (this.subTitle.length() > 0)) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // safeUnbox turns a null hideDivider into false, so the divider is VISIBLE unless
        // hideDivider is explicitly true, in which case it is GONE.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hideDivider)
                safeUnboxHideDivider = androidx.databinding.ViewDataBinding.safeUnbox(hideDivider);
            if((dirtyFlags & 0xa0L) != 0) {
                if(safeUnboxHideDivider) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read hideDivider ? GONE : VISIBLE
                dividerVisibility = ((safeUnboxHideDivider) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Drawable and visibility are written together because both come from the same
        // endIconDrawable read.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.endIcon, endIconDrawable);
            this.endIcon.setVisibility(endIconVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Tint and title colour are applied together because both depend only on isRed; the
            // tint goes through the app's setImageTint adapter with the resolved colour value.
            se.meldenia.scanandpay.ui.BindingAdaptersKt.setImageTint(this.icon, iconTintColor);
            this.title.setTextColor(titleTextColor);
        }
        // A null listener is passed straight through, which removes any click handler set earlier
        // on the whole row.
        if ((dirtyFlags & 0x90L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        // The text must be set before the visibility step below, which reads the TextView's own
        // length: a null or empty subtitle leaves length 0 and the view GONE, while "Card" has
        // length 4 and stays VISIBLE.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, subTitleText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.subTitle.setVisibility(((this.subTitle != null) && (this.subTitle.length() > 0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title text is rewritten when titleText (0x1) changes or on a full refresh.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): isRed
        flag 2 (0x4L): endIconDrawable
        flag 3 (0x8L): iconDrawable
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): hideDivider
        flag 6 (0x40L): subTitleText
        flag 7 (0x80L): null
        flag 8 (0x100L): subTitle != null
        flag 9 (0x200L): subTitle != null
        flag 10 (0x400L): isRed ? R.color.snp_coopRed : R.color.snp_colorPrimary
        flag 11 (0x800L): isRed ? R.color.snp_coopRed : R.color.snp_colorPrimary
        flag 12 (0x1000L): subTitle.length() > 0
        flag 13 (0x2000L): subTitle.length() > 0
        flag 14 (0x4000L): endIconDrawable != null ? VISIBLE : GONE
        flag 15 (0x8000L): endIconDrawable != null ? VISIBLE : GONE
        flag 16 (0x10000L): hideDivider ? GONE : VISIBLE
        flag 17 (0x20000L): hideDivider ? GONE : VISIBLE
        flag 18 (0x40000L): isRed ? R.color.snp_coopRed : R.color.snp_black
        flag 19 (0x80000L): isRed ? R.color.snp_coopRed : R.color.snp_black
    flag mapping end*/
}
