/*
 * Concrete binding for the bank ID login error layout. It finds the views once, wires the close
 * and action buttons to click callbacks, and forwards each click to whatever controller is set at
 * that moment. Dirty flags control rebinding: bit 0x2 means the listeners still need installing,
 * and bit 0x1 marks a controller change. Clicks pass from the OnClickListener objects into
 * _internalCallbackOnClick, which picks dismiss or retry by source id.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.module.generated.callback.OnClickListener;

public class SnpDialogBankIdLoginErrorBindingImpl extends SnpDialogBankIdLoginErrorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views found by id rather than by tag. Each value is the view's slot in the
        // bindings array and matches the casts passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_handle, 3);
        sViewsWithIds.put(R.id.dialog_title, 4);
        sViewsWithIds.put(R.id.dialog_message, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public SnpDialogBankIdLoginErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at 0, the two tagged buttons at 1 and 2, and the three
        // id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnpDialogBankIdLoginErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that were used to find these views while mapping.
        this.bottomSheetCloseButton.setTag(null);
        this.dialogAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // belongs to the close button's callback and 2 to the action button's, as installed in
        // executeBindings.
        mCallback95 = new OnClickListener(this, 1);
        // The field initializer had set every flag, but invalidateAll replaces that value with 0x2
        // alone, so the first binding pass only installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.login.BankIdLoginErrorBottomSheetDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.login.BankIdLoginErrorBottomSheetDialogFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings acts only on 0x2, so a new controller needs
            // no listener rebinding because the listeners read mController at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.login.BankIdLoginErrorBottomSheetDialogFragment Controller = mController;

        // Example: right after construction the flags are 0x2, so the first pass sets both
        // listeners. A later setController leaves 0x1, and that pass changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bottomSheetCloseButton.setOnClickListener(mCallback95);
            this.dialogAction.setOnClickListener(mCallback96);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        se.meldenia.scanandpay.ui.login.BankIdLoginErrorBottomSheetDialogFragment Controller = mController;
        // controller != null
        controllerJavaLangObjectNull = (Controller) != (null);



        switch(sourceId) {
            case 2: {
                // controller != null
                if (controllerJavaLangObjectNull) {
                    Controller.retry();
                }
                break;
            }
            case 1: {
                // controller != null
                if (controllerJavaLangObjectNull) {
                    Controller.dismiss();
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
