/*
 * Binds the login-with-SSN layout to a LoginWithSsnFragment controller. The constructor finds the
 * views, creates three click listeners and schedules a first pass, and executeBindings then
 * attaches those listeners to the back button, the login button and the EULA text. Clicks come
 * back through _internalCallbackOnClick, which reads whatever controller is set at that moment, so
 * the controller may be set before or after the first pass. A 64-bit dirty-flag word, guarded by
 * synchronizing on the binding, records what still needs rebinding.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpFragmentLoginWithSsnBindingImpl extends SnpFragmentLoginWithSsnBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.ssn_login_title, 5);
        sViewsWithIds.put(R.id.ssn_login_message, 6);
        sViewsWithIds.put(R.id.ssn_login_input_header, 7);
        sViewsWithIds.put(R.id.ssn_input_layout, 8);
        sViewsWithIds.put(R.id.ssn_input, 9);
        sViewsWithIds.put(R.id.eula_title, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each callback holds this binding and a source id, and the ids 1, 2 and 3 must match the
     * cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;

    public SnpFragmentLoginWithSsnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must cover the highest slot used below, 11; a smaller size would make the casts
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SnpFragmentLoginWithSsnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags used to locate these views leaves them free for ordinary tags
        // afterwards.
        this.backButton.setTag(null);
        this.eulaText.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        mCallback112 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        mCallback110 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the first executeBindings pass attaches them; it
        // replaces the all-ones initial flag word with just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is needed, because executeBindings never tests the controller bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after setController alone this reports true even though the
            // next pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than controller, which tells the caller that the variable
        // does not belong to this layout.
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.guide.ssn.LoginWithSsnFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.guide.ssn.LoginWithSsnFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test, so a new controller takes effect
            // only at click time, when the callbacks read mController.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // controller
        se.meldenia.scanandpay.ui.guide.ssn.LoginWithSsnFragment controller = mController;

        // Listeners are attached only when bit 0x2, set by invalidateAll, is present; after the
        // first pass the same listener objects stay attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mCallback110);
            this.eulaText.setOnClickListener(mCallback112);
            this.loginBtn.setOnClickListener(mCallback111);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        se.meldenia.scanandpay.ui.guide.ssn.LoginWithSsnFragment controller = mController;
        // controller.navigateBack()
        boolean controllerNavigateBackJavaLangObjectNull = false;
        // controller.eula()
        boolean controllerEulaJavaLangObjectNull = false;
        // controller.login()
        boolean controllerLoginJavaLangObjectNull = false;



        // Id 1 is the back button (navigateBack), 2 the login button (login) and 3 the EULA text
        // (eula); with no controller set, or an unknown id, the click does nothing.
        switch(sourceId) {
            case 2: {
                // controller.login()
                controllerLoginJavaLangObjectNull = (controller) != (null);
                if (controllerLoginJavaLangObjectNull) {
                    controller.login();
                }
                break;
            }
            case 3: {
                // controller.eula()
                controllerEulaJavaLangObjectNull = (controller) != (null);
                if (controllerEulaJavaLangObjectNull) {
                    controller.eula();
                }
                break;
            }
            case 1: {
                // controller.navigateBack()
                controllerNavigateBackJavaLangObjectNull = (controller) != (null);
                if (controllerNavigateBackJavaLangObjectNull) {
                    controller.navigateBack();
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
