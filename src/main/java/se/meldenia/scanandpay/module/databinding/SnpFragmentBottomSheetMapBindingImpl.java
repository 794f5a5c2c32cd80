/*
 * Concrete binding for the map bottom sheet that locates the layout's views in a 12-slot array,
 * wires three click callbacks into the close button and the included location-rationale layout,
 * and forwards each click to the current controller. State is one dirty-flag word guarded by this
 * object's monitor: setters and child changes set bits, requestRebind schedules work, and
 * executeBindings takes and clears the word and acts only on the bits it tests. The included
 * binding is treated as a child, and invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to it. Listeners are installed only on a full invalidation and read
 * mController at click time.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;

/**
 * Implements the Listener interface so the single method _internalCallbackOnClick serves all three
 * click listeners, which are told apart by the source id each was built with.
 */
public class SnpFragmentBottomSheetMapBindingImpl extends SnpFragmentBottomSheetMapBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the 12 passed to mapBindings; slot 0, the root, includes the
        // rationale layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"snp_dialog_location_rationale"},
            new int[] {2},
            new int[] {se.meldenia.scanandpay.module.R.layout.snp_dialog_location_rationale});
        // Id-only views fill slots 3 to 11; slot 1, the close button, is not mapped by id here,
        // and the constructor clears its tag after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.main_container, 3);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.guideline_choose_store_start, 4);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.guideline_choose_store_end, 5);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.drag_handle, 6);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.bottom_sheet_choose_store_title, 7);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.map_container, 8);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.map_touch_interceptor, 9);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.search_sheet, 10);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.store_details_sheet, 11);
    }
    /**
     * Root CoordinatorLayout from slot 0, kept here only to clear its tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Built with source id 3, so a tap reaches case 3 of _internalCallbackOnClick; mCallback74 and
     * mCallback75 carry ids 1 and 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    /**
     * mapBindings walks root and fills the 12-slot array, which the private constructor then
     * unpacks into typed fields.
     */
    public SnpFragmentBottomSheetMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SnpFragmentBottomSheetMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included rationale binding, reported as local field id
        // 0 in onFieldChange; each cast must match the view type at that slot or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.view.View) bindings[9]
            , (se.meldenia.scanandpay.module.databinding.SnpDialogLocationRationaleBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            );
        // Clears the tags left from mapping; setRootTag then marks root as owned by this binding.
        this.bottomSheetCloseButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.permissionRationaleSheet);
        setRootTag(root);
        mCallback76 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        mCallback74 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        mCallback75 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        // Java runs the all-ones field initializer right after super() returns, and this call
        // overwrites it with 0x8, so the first executeBindings installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the full-refresh bit; plain assignment drops any other pending bit, and 0x8 is
        // the only bit executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so its bindings also rerun when this one executes.
        permissionRationaleSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the child is asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (permissionRationaleSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids select the variable; an unknown id returns false, and a value of the wrong class
        // throws ClassCastException at the cast.
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 marks the controller, but executeBindings only acts on 0x8; clicks read
            // mController directly, so the new value is used on the next tap without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel ViewModel) {
        // Only stores the reference: unlike setController it sets no bit, sends no notification
        // and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers follow the same lifecycle.
        permissionRationaleSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included rationale binding; any other id falls through and
            // returns false.
            case 0 :
                return onChangePermissionRationaleSheet((se.meldenia.scanandpay.module.databinding.SnpDialogLocationRationaleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionRationaleSheet(se.meldenia.scanandpay.module.databinding.SnpDialogLocationRationaleBinding PermissionRationaleSheet, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a single-property
        // change returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means that changes arriving during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment controller = mController;
        // For example, after only setController the word is 0x2, this test fails, and the
        // listeners installed earlier stay in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bottomSheetCloseButton.setOnClickListener(mCallback74);
            // The allow and dismiss listeners are handed to the included binding as its own
            // variables.
            this.permissionRationaleSheet.setAllow(mCallback75);
            this.permissionRationaleSheet.setDismiss(mCallback76);
        }
        // Runs the child's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(permissionRationaleSheet);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the close button's listener.
            case 1: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment controller = mController;


                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.close();
                }
                break;
            }
            // Source id 2 is the listener passed to the rationale's allow variable.
            case 2: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment controller = mController;


                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.locationPermissionAskAgain();
                }
                break;
            }
            // Source id 3 is the listener passed to the rationale's dismiss variable.
            case 3: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment controller = mController;


                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.locationRationaleDismiss();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
