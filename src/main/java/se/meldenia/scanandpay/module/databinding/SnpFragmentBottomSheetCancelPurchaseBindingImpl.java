/*
 * Binds the cancel-purchase bottom sheet layout to a dialog controller and routes two clicks to
 * it. The constructor collects the layout's views into an array. It hands four of them to the base
 * class and keeps the root and the close image itself. It then builds two numbered click listeners
 * and schedules a full binding. executeBindings attaches those listeners, and each click comes
 * back through _internalCallbackOnClick, which reads the current controller at click time and does
 * nothing while it is null. Dirty-flag bits, guarded by the instance lock, record what still has
 * to be rebound.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpFragmentBottomSheetCancelPurchaseBindingImpl extends SnpFragmentBottomSheetCancelPurchaseBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions; each value is a slot in the bindings
        // array, after slot 0 (the root), 1 (the close image) and 2 (the confirm button).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 3);
        sViewsWithIds.put(R.id.cancel_purchase_title, 4);
        sViewsWithIds.put(R.id.cancel_purchase_subtitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public SnpFragmentBottomSheetCancelPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5, which covers the highest index put
        // into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnpFragmentBottomSheetCancelPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root, the close image and the confirm button have their tags cleared once they have
        // been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.yesCancelPurchase.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        mCallback20 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits, including the all-ones start
                // value, are replaced by the single full-rebind bit 0x2.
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
        // Only the controller variable is known here; any other id returns false and changes
        // nothing.
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.changestore.CancelPurchaseBottomSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.changestore.CancelPurchaseBottomSheetDialog Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x1 on its own does not make executeBindings reattach the listeners, but the
            // callbacks read mController when clicked, so a new controller still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so flags set while binding runs wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.scan.changestore.CancelPurchaseBottomSheetDialog controller = mController;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback20);
            // This runs only on a pass that follows invalidateAll; a pass with bit 0x1 alone
            // leaves the listeners as they are.
            this.yesCancelPurchase.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on the confirm button arrives with sourceId 2 and calls
        // onConfirmClicked, and the close image arrives with 1 and calls onCloseDialogClicked.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.changestore.CancelPurchaseBottomSheetDialog controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onConfirmClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.changestore.CancelPurchaseBottomSheetDialog controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onCloseDialogClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
