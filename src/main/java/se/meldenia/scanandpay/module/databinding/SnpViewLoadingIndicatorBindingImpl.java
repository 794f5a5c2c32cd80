/*
 * Shows a loading indicator whose second description line is driven by one nullable Boolean.
 * setShowDescriptionSecondLine stores the value, sets dirty bit 0x1, notifies observers and
 * schedules a rebind, and setVariable routes the showDescriptionSecondLine id to it. When
 * executeBindings runs, it takes and clears the flags under the lock and, if bit 0x1 or 0x2 was
 * set, sets the line's visibility. The other views are only mapped and handed to the parent.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Binds the loading indicator. showDescriptionSecondLine (dirty bit 0x1) shows or hides the second
 * description line; 0x2 is a full invalidate.
 */
public class SnpViewLoadingIndicatorBindingImpl extends SnpViewLoadingIndicatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids fill slots 2 to 5. Slot 1, the second description line, has no entry here
        // and is found by its mapping tag.
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.start_circle, 3);
        sViewsWithIds.put(R.id.middle_circle, 4);
        sViewsWithIds.put(R.id.end_circle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpViewLoadingIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the second line, the description and the three dots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnpViewLoadingIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the tag-mapped views, the second line and the root, have their tags cleared.
        this.descriptionSecondLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set, and that is enough for executeBindings to
                // refresh the visibility.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showDescriptionSecondLine == variableId) {
            setShowDescriptionSecondLine((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowDescriptionSecondLine(@Nullable java.lang.Boolean ShowDescriptionSecondLine) {
        this.mShowDescriptionSecondLine = ShowDescriptionSecondLine;
        synchronized(this) {
            // OR keeps any bit already pending, so a full invalidate is not lost if the value is
            // set before the next bind.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change first, then the rebind is scheduled.
        notifyPropertyChanged(BR.showDescriptionSecondLine);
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
        java.lang.Boolean showDescriptionSecondLine = mShowDescriptionSecondLine;
        int showDescriptionSecondLineViewVISIBLEViewGONE = 0;
        // 0x3 = 0x1 (showDescriptionSecondLine) | 0x2 (full invalidate). A null value hides the line.
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: TRUE gives VISIBLE. FALSE and null both unbox to false and give GONE,
                // which also takes the line out of the layout's space.
                showDescriptionSecondLineViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showDescriptionSecondLine)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.descriptionSecondLine.setVisibility(showDescriptionSecondLineViewVISIBLEViewGONE);
        }
    }
}
