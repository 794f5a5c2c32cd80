/*
 * Holds the binding for a layout whose three dot images are its roots, so it can be built from one
 * root or from an array of roots. Both public constructors map the tagged views into a three-slot
 * array and hand the dots to the parent class. The binding has no variables and no expressions, so
 * its only state is the dirty flag: construction sets it and schedules a rebind, and
 * executeBindings just clears it.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.R;

/**
 * Binds the three dots of the merge layout snp_view_dot_progress_indicator. Inflated into a parent, its
 * roots arrive as an array: the first carries the layout tag, the others binding_1 and binding_2.
 */
public class SnpViewDotProgressIndicatorBindingImpl extends SnpViewDotProgressIndicatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpViewDotProgressIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single root is wrapped in a one-element array so both entry points share the private
        // constructor.
        this(bindingComponent, new View[] {root}, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SnpViewDotProgressIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SnpViewDotProgressIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 0 is the start dot, slot 1 the middle and slot 2 the end; the parent takes them end
        // first, so the casts run in reverse slot order.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[0]
            );
        // The mapping tags are no longer needed once the slots are filled, so they are removed
        // from each dot.
        this.endCircle.setTag(null);
        this.middleCircle.setTag(null);
        this.startCircle.setTag(null);
        // Marks the roots with this binding so it can be looked up from them later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock is all the bind does; after it,
            // hasPendingBindings reports false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
