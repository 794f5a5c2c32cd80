/*
 * Declares the typed view references and bindable variables for the snp_toolbar_scan layout,
 * together with the static factories that inflate that layout or bind an existing view of it. A
 * subclass receives the already located views through the constructor and implements the five
 * abstract setters, which store values in the protected fields. The getters here only return those
 * fields. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * The suppression covers calls to the deprecated component overloads below, which the
 * non-deprecated overloads rely on.
 */
@SuppressWarnings("deprecation")
public abstract class SnpToolbarScanBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelPurchase;
    @NonNull
    public final android.widget.FrameLayout cancelPurchaseButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout changeStoreButton;
    @NonNull
    public final android.widget.ImageView changeStoreDropdown;
    @NonNull
    public final android.widget.TextView changeStoreLabel;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.view.View horizontalDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menuButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarContainer;
    @Bindable
    protected java.lang.Boolean mShowStoreButton;
    @Bindable
    protected java.lang.Boolean mShowCancelPurchaseButton;
    @Bindable
    protected java.lang.String mStoreName;
    @Bindable
    protected java.lang.Boolean mShowCloseButton;
    @Bindable
    protected se.meldenia.scanandpay.ui.common.ScannerToolbarListener mListener;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views are
     * assigned once here and never replaced.
     */
    protected SnpToolbarScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelPurchase
        , android.widget.FrameLayout cancelPurchaseButton
        , androidx.constraintlayout.widget.ConstraintLayout changeStoreButton
        , android.widget.ImageView changeStoreDropdown
        , android.widget.TextView changeStoreLabel
        , android.widget.ImageButton closeButton
        , android.view.View horizontalDivider
        , androidx.constraintlayout.widget.ConstraintLayout menuButton
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout toolbarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelPurchase = cancelPurchase;
        this.cancelPurchaseButton = cancelPurchaseButton;
        this.changeStoreButton = changeStoreButton;
        this.changeStoreDropdown = changeStoreDropdown;
        this.changeStoreLabel = changeStoreLabel;
        this.closeButton = closeButton;
        this.horizontalDivider = horizontalDivider;
        this.menuButton = menuButton;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }
    /**
     * Getters return whatever the last setter stored, possibly null; the subclass treats a null
     * Boolean as false only when it binds views, not here.
     */
    public abstract void setShowStoreButton(@Nullable java.lang.Boolean showStoreButton);
    @Nullable
    public java.lang.Boolean getShowStoreButton() {
        return mShowStoreButton;
    }
    public abstract void setShowCancelPurchaseButton(@Nullable java.lang.Boolean showCancelPurchaseButton);
    @Nullable
    public java.lang.Boolean getShowCancelPurchaseButton() {
        return mShowCancelPurchaseButton;
    }
    public abstract void setStoreName(@Nullable java.lang.String storeName);
    @Nullable
    public java.lang.String getStoreName() {
        return mStoreName;
    }
    public abstract void setShowCloseButton(@Nullable java.lang.Boolean showCloseButton);
    @Nullable
    public java.lang.Boolean getShowCloseButton() {
        return mShowCloseButton;
    }
    public abstract void setListener(@Nullable se.meldenia.scanandpay.ui.common.ScannerToolbarListener listener);
    @Nullable
    public se.meldenia.scanandpay.ui.common.ScannerToolbarListener getListener() {
        return mListener;
    }
    @NonNull
    public static SnpToolbarScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpToolbarScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.snp_toolbar_scan and returns the binding attached to
        // the inflated view.
        return androidx.databinding.ViewDataBinding.<SnpToolbarScanBinding>inflateInternal(inflater, se.meldenia.scanandpay.module.R.layout.snp_toolbar_scan, root, attachToRoot, component);
    }
    @NonNull
    public static SnpToolbarScanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpToolbarScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the view is created detached and
        // without layout parameters derived from a parent.
        return androidx.databinding.ViewDataBinding.<SnpToolbarScanBinding>inflateInternal(inflater, se.meldenia.scanandpay.module.R.layout.snp_toolbar_scan, null, false, component);
    }
    public static SnpToolbarScanBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SnpToolbarScanBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from snp_toolbar_scan; the
        // cast relies on the layout id matching this class.
        return (SnpToolbarScanBinding)bind(component, view, se.meldenia.scanandpay.module.R.layout.snp_toolbar_scan);
    }
}
