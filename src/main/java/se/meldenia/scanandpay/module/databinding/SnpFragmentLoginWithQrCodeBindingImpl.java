/*
 * Concrete binding for the QR-code login screen: it resolves the layout's views into a nine-slot
 * array, attaches click listeners to the back button, the problem-message button and the EULA
 * text, and forwards each click to the controller. A dirty-flag word guarded by synchronized(this)
 * holds 0x1 for a controller change and 0x2 for a full rebind, and executeBindings attaches the
 * three listeners only when 0x2 is taken from it. Listener ids 1, 2 and 3 select navigateBack,
 * loginWithSsn and eula in _internalCallbackOnClick, and the controller is read at click time, so
 * it can be set or replaced after binding.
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
import se.meldenia.scanandpay.ui.guide.qrcode.LoginWithQrCodeFragment;

public class SnpFragmentLoginWithQrCodeBindingImpl extends SnpFragmentLoginWithQrCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives slots 4 to 8 by view id; slots 0 to 3 (root, back button, problem-message button,
        // EULA text) are found through binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.qr_code_login_title, 4);
        sViewsWithIds.put(R.id.qr_code_login_message, 5);
        sViewsWithIds.put(R.id.qr_code, 6);
        sViewsWithIds.put(R.id.eula_title, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;

    public SnpFragmentLoginWithQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SnpFragmentLoginWithQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes cast here must agree with sViewsWithIds and with the tagged slots, or a
        // cast fails at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (se.meldenia.scanandpay.ui.common.QrCodeImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Tags on the tagged views are cleared after mapping, and the root is then tagged with
        // this binding.
        this.backButton.setTag(null);
        this.eulaText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrCodeProblemMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 2);
        // Requests the first pass with the full-rebind flag so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; losing 0x1 is harmless because no binding step reads
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, even the controller-only 0x1, reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the controller id is handled; other ids return false.
        if (BR.controller == variableId) {
            // A variable of another type throws ClassCastException here.
            setController((se.meldenia.scanandpay.ui.guide.qrcode.LoginWithQrCodeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.guide.qrcode.LoginWithQrCodeFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // executeBindings does not act on this bit; it only keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding that the controller property changed.
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags atomically, so changes made during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginWithQrCodeFragment controller = mController;
        // Set on the first pass (the all-ones start value or invalidateAll); a pass caused only by
        // setController sees just 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback43);
            // Registering a listener also makes the plain EULA TextView clickable.
            this.eulaText.setOnClickListener(mCallback45);
            this.qrCodeProblemMessage.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each OnClickListener when it was created.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LoginWithQrCodeFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.navigateBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginWithQrCodeFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    // The problem-message button switches to social-security-number login rather
                    // than retrying the QR code.
                    controller.loginWithSsn();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LoginWithQrCodeFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    // With no controller set, EULA clicks, like the other two cases, do nothing.
                    controller.eula();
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
