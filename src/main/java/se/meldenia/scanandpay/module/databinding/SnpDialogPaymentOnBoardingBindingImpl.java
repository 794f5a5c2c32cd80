/*
 * Concrete binding for the payment on-boarding dialog. It finds six views and builds two click
 * callbacks with source ids 1 and 2. On the first full binding pass it attaches them to the text
 * view in slot 4 and the image button in slot 5. Each click goes to _internalCallbackOnClick,
 * which reads the controller at that moment and calls onEulaLinkClicked or onCloseDialogClicked.
 * setController only stores the controller and sets bit 0x1, which by itself triggers no view
 * update.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Binds the payment on-boarding dialog: the views found by id (slots 1 to 3, root in slot 0), and
 * the EULA link (slot 4) and close button (slot 5) that call the controller.
 */
public class SnpDialogPaymentOnBoardingBindingImpl extends SnpDialogPaymentOnBoardingBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All three public views are found by id, in slots 1 to 3. Slots 4 and 5 have no id entry
        // and are found by tag.
        sViewsWithIds.put(R.id.lottie_image_view, 1);
        sViewsWithIds.put(R.id.page_body, 2);
        sViewsWithIds.put(R.id.page_title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpDialogPaymentOnBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers slots 0 to 5, including the two private clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SnpDialogPaymentOnBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Bindings 1 to 3 follow the animation, body, title order of the
        // base constructor.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root and the two clickable views have their tags cleared after mapBindings has found
        // them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in _internalCallbackOnClick: 1 for the slot 4 text
        // view and 2 for the slot 5 button.
        mCallback1 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        mCallback2 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        // Sets the flags to 0x2, so the first pass attaches both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears the controller bit; 0x2 alone drives executeBindings.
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
        // Other ids return false, so callers know the variable is not in this layout.
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.guide.onboarding.PaymentOnBoardingFragmentDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.guide.onboarding.PaymentOnBoardingFragmentDialog Controller) {
        // Stored before the bit and the rebind, so clicks and the next pass see it.
        this.mController = Controller;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so bits set during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit matters here. After the first pass, setController alone
        // gives 0x1, and 0x1 & 0x2 = 0, so the callbacks stay attached and keep reading
        // mController on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }

    /** Source ids: 1 the EULA link, 2 the close button. */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        se.meldenia.scanandpay.ui.guide.onboarding.PaymentOnBoardingFragmentDialog controller = mController;
        // A click before setController is called, or after the controller is set to null, does
        // nothing for either source.
        if (controller == null) {
            return;
        }
        // An unknown source id matches no case and is ignored.
        switch(sourceId) {
            case 1:
                controller.onEulaLinkClicked();
                break;
            case 2:
                controller.onCloseDialogClicked();
                break;
        }
    }
}
