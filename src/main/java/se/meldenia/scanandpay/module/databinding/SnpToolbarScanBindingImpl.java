/*
 * Binds the scan toolbar's five variables to its views. Three Booleans choose VISIBLE or GONE for
 * the close, change-store and cancel-purchase buttons, and showCloseButton also picks a horizontal
 * bias for the menu icon; storeName fills the store label, falling back to a resource text. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears the flags and updates only the views whose mask bits are set. Four click
 * listeners carry source ids that _internalCallbackOnClick turns into ScannerToolbarListener
 * calls, reading the listener at click time.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Implements the click-callback Listener so all four button listeners route back into
 * _internalCallbackOnClick here.
 */
public class SnpToolbarScanBindingImpl extends SnpToolbarScanBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 10 hold views reached by id only; slots 0 to 5 are the toolbar root and the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 6);
        sViewsWithIds.put(R.id.cancel_purchase, 7);
        sViewsWithIds.put(R.id.horizontal_divider, 8);
        sViewsWithIds.put(R.id.change_store_dropdown, 9);
        sViewsWithIds.put(R.id.menu_button, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageButton menuIconButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // dirty flag bits; all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SnpToolbarScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indexes 0 to 10; any higher index would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SnpToolbarScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.cancelPurchaseButton.setTag(null);
        this.changeStoreButton.setTag(null);
        this.changeStoreLabel.setTag(null);
        this.closeButton.setTag(null);
        // menuIconButton is held only in this class; executeBindings sets its bias and its click
        // listener.
        this.menuIconButton = (android.widget.ImageButton) bindings[4];
        this.menuIconButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 4);
        // mCallback9 (id 4) goes on closeButton and reaches onCloseClicked; this id 2 goes on
        // changeStoreButton and reaches onStoreButtonClicked.
        mCallback12 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        // Id 3 goes on menuIconButton and reaches onMenuClicked.
        mCallback10 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        mCallback11 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x20 set, which every mask in executeBindings contains, so the first pass
        // binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit legend: 0x1 showCloseButton, 0x2 listener, 0x4 showStoreButton, 0x8
                // showCancelPurchaseButton, 0x10 storeName, 0x20 full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x2 from setListener also counts as pending, although no view update depends on
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showCloseButton == variableId) {
            setShowCloseButton((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((se.meldenia.scanandpay.ui.common.ScannerToolbarListener) variable);
        }
        else if (BR.showStoreButton == variableId) {
            setShowStoreButton((java.lang.Boolean) variable);
        }
        else if (BR.showCancelPurchaseButton == variableId) {
            setShowCancelPurchaseButton((java.lang.Boolean) variable);
        }
        else if (BR.storeName == variableId) {
            setStoreName((java.lang.String) variable);
        }
        else {
            // An unknown id leaves the flags untouched and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowCloseButton(@Nullable java.lang.Boolean ShowCloseButton) {
        this.mShowCloseButton = ShowCloseButton;
        synchronized(this) {
            // 0x1 lies in mask 0x21, so the next bind updates both closeButton visibility and
            // menuIconButton's bias.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showCloseButton);
        super.requestRebind();
    }
    public void setListener(@Nullable se.meldenia.scanandpay.ui.common.ScannerToolbarListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 lies in no mask of executeBindings; the new listener takes effect at the next
            // click, because _internalCallbackOnClick reads mListener then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setShowStoreButton(@Nullable java.lang.Boolean ShowStoreButton) {
        this.mShowStoreButton = ShowStoreButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showStoreButton);
        super.requestRebind();
    }
    public void setShowCancelPurchaseButton(@Nullable java.lang.Boolean ShowCancelPurchaseButton) {
        this.mShowCancelPurchaseButton = ShowCancelPurchaseButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showCancelPurchaseButton);
        super.requestRebind();
    }
    public void setStoreName(@Nullable java.lang.String StoreName) {
        this.mStoreName = StoreName;
        synchronized(this) {
            // 0x10 enters only the 0x30 block, which re-derives the label text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.storeName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setters called during the bind set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCloseButton = mShowCloseButton;
        boolean showCloseButtonSafeUnbox = false;
        int showCloseButtonViewVISIBLEViewGONE = 0;
        boolean showStoreButtonSafeUnbox = false;
        int showStoreButtonViewVISIBLEViewGONE = 0;
        java.lang.Boolean showStoreButton = mShowStoreButton;
        boolean showCancelPurchaseButtonSafeUnbox = false;
        int showCancelPurchaseButtonViewVISIBLEViewGONE = 0;
        java.lang.Boolean showCancelPurchaseButton = mShowCancelPurchaseButton;
        java.lang.String storeName = mStoreName;
        boolean storeNameJavaLangObjectNull = false;
        float menuIconButtonAndroidLayout_constraintHorizontal_biasShowCloseButtonFloat00Float10 = 0f;
        java.lang.String storeNameJavaLangObjectNullStoreNameChangeStoreLabelAndroidStringSnp_scan_no_store_selected = null;

        // 0x21 is the showCloseButton bit or a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(showCloseButton)
            showCloseButtonSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showCloseButton);
            // Bits 0x40 through 0x8000 set in these blocks only record which branch was taken;
            // nothing later in this method reads them.
            if((dirtyFlags & 0x21L) != 0) {
                if(showCloseButtonSafeUnbox) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showCloseButton) ? View.VISIBLE : View.GONE
                showCloseButtonViewVISIBLEViewGONE = ((showCloseButtonSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(showCloseButton) ? 0f : 1
                menuIconButtonAndroidLayout_constraintHorizontal_biasShowCloseButtonFloat00Float10 = ((androidx.databinding.ViewDataBinding.safeUnbox(showCloseButton)) ? (0f) : (1f));
        }
        // 0x24 is the showStoreButton bit or a full rebind; a null Boolean unboxes to false and
        // hides changeStoreButton.
        if ((dirtyFlags & 0x24L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(showStoreButton)
            showStoreButtonSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showStoreButton);
            if((dirtyFlags & 0x24L) != 0) {
                if(showStoreButtonSafeUnbox) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showStoreButton) ? View.VISIBLE : View.GONE
                showStoreButtonViewVISIBLEViewGONE = ((showStoreButtonSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 is the showCancelPurchaseButton bit or a full rebind, with null again meaning GONE.
        if ((dirtyFlags & 0x28L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(showCancelPurchaseButton)
            showCancelPurchaseButtonSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showCancelPurchaseButton);
            if((dirtyFlags & 0x28L) != 0) {
                if(showCancelPurchaseButtonSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showCancelPurchaseButton) ? View.VISIBLE : View.GONE
                showCancelPurchaseButtonViewVISIBLEViewGONE = ((showCancelPurchaseButtonSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only null selects the fallback, so an empty storeName shows an empty label. The fallback
        // resource passes through String.format with no arguments, so it must not contain a
        // specifier that needs one.
        if ((dirtyFlags & 0x30L) != 0) {

                storeNameJavaLangObjectNull = (storeName) != (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(storeNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read storeName != null ? storeName : String.format(changeStoreLabel.getResources().getString(R.string.snp_scan_no_store_selected))
                storeNameJavaLangObjectNullStoreNameChangeStoreLabelAndroidStringSnp_scan_no_store_selected = ((storeNameJavaLangObjectNull) ? (storeName) : (java.lang.String.format(changeStoreLabel.getResources().getString(R.string.snp_scan_no_store_selected))));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Example: showCloseButton null or false unboxes to false, giving closeButton GONE and
            // a bias of 1f; true gives VISIBLE and 0f.
            this.closeButton.setVisibility(showCloseButtonViewVISIBLEViewGONE);
            se.meldenia.scanandpay.ui.BindingAdaptersKt.setHorizontalBias(this.menuIconButton, menuIconButtonAndroidLayout_constraintHorizontal_biasShowCloseButtonFloat00Float10);
        }
        // Listeners are attached only on a full rebind; they stay fixed because the callbacks are
        // final and resolve mListener per click.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancelPurchaseButton.setOnClickListener(mCallback11);
            this.changeStoreButton.setOnClickListener(mCallback12);
            this.closeButton.setOnClickListener(mCallback9);
            this.menuIconButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.cancelPurchaseButton.setVisibility(showCancelPurchaseButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.changeStoreButton.setVisibility(showStoreButtonViewVISIBLEViewGONE);
        }
        // Example: setStoreName(null) sets 0x10; 0x10 & 0x30 is non-zero, so the label gets the
        // fallback text, while 0x10 ANDed with 0x21, 0x24, 0x28 or 0x20 is zero, leaving every
        // button untouched.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeStoreLabel, storeNameJavaLangObjectNullStoreNameChangeStoreLabelAndroidStringSnp_scan_no_store_selected);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        se.meldenia.scanandpay.ui.common.ScannerToolbarListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);



        // The listener was copied into a local once, so a concurrent setListener(null) cannot null
        // it between the check and the call; a null listener or an unknown source id makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // listener.onStoreButtonClicked()
                if (listenerJavaLangObjectNull) {
                    listener.onStoreButtonClicked();
                }
                break;
            }
            case 2: {
                // listener.onStoreButtonClicked()
                if (listenerJavaLangObjectNull) {
                    listener.onStoreButtonClicked();
                }
                break;
            }
            case 3: {
                // listener.onMenuClicked()
                if (listenerJavaLangObjectNull) {
                    listener.onMenuClicked();
                }
                break;
            }
            case 4: {
                // listener.onCloseClicked()
                if (listenerJavaLangObjectNull) {
                    listener.onCloseClicked();
                }
                break;
            }
        }
    }

}
