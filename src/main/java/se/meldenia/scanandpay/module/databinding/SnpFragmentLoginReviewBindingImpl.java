/*
 * Concrete binding for the login review screen: it collects the layout's views into a slot array,
 * attaches click listeners to the back and login buttons, and forwards their clicks to the current
 * controller. A 64-bit dirty-flag word, guarded by synchronized(this), records pending work: 0x1
 * when the controller changes and 0x2 for a full rebind. executeBindings takes and clears the
 * flags in a single locked step and attaches the two listeners only when 0x2 is set. Every
 * listener carries a numeric id that _internalCallbackOnClick switches on, and mController is read
 * at click time, so a controller set after binding still receives clicks.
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
import se.meldenia.scanandpay.ui.guide.review.LoginReviewFragment;

public class SnpFragmentLoginReviewBindingImpl extends SnpFragmentLoginReviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots 3 to 13 of the bindings array; slots 0 to 2 (root ScrollView,
        // back button, login button) are located through their binding tags instead, which the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.review_login_title, 4);
        sViewsWithIds.put(R.id.review_username_layout, 5);
        sViewsWithIds.put(R.id.review_username_input, 6);
        sViewsWithIds.put(R.id.review_password_layout, 7);
        sViewsWithIds.put(R.id.review_password_input, 8);
        sViewsWithIds.put(R.id.start_circle, 9);
        sViewsWithIds.put(R.id.middle_circle, 10);
        sViewsWithIds.put(R.id.end_circle, 11);
        sViewsWithIds.put(R.id.middle_v, 12);
        sViewsWithIds.put(R.id.review_waiting_animation_group, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback22;

    public SnpFragmentLoginReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, 0 through 13, and must cover the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SnpFragmentLoginReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type declared for that field, so the id-to-slot table and
        // these indexes must stay in step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewBackButton.setTag(null);
        this.reviewLoginBtn.setTag(null);
        // Tags the root so that bind and DataBindingUtil can later find this binding from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 1);
        // Sets the full-rebind flag so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, any pending bits; a pending 0x1 is dropped
                // without loss because executeBindings never acts on it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the controller-only 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the controller variable is recognised; any other id returns false so the caller
        // knows nothing was applied.
        if (BR.controller == variableId) {
            // A variable that is not a LoginReviewFragment fails this cast with
            // ClassCastException.
            setController((se.meldenia.scanandpay.ui.guide.review.LoginReviewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable se.meldenia.scanandpay.ui.guide.review.LoginReviewFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Sets the controller bit; executeBindings does not read it, since click handlers
            // fetch the controller when they run.
            mDirtyFlags |= 0x1L;
        }
        // Lets any observers registered on this binding react to the controller change.
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set while bindings execute
            // remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginReviewFragment controller = mController;
        // True after invalidateAll, and also on the initial all-ones value; a pass that only
        // follows setController has just 0x1 and leaves the listeners alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.reviewBackButton.setOnClickListener(mCallback22);
            this.reviewLoginBtn.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 1 is the back button, 2
        // is the login button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                LoginReviewFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                // When no controller has been set yet, the click is ignored.
                if (controllerJavaLangObjectNull) {
                    controller.navigateBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginReviewFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                controllerJavaLangObjectNull = (controller) != (null);
                // Same null guard as the back button: login runs only when a controller is
                // present.
                if (controllerJavaLangObjectNull) {
                    controller.login();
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
