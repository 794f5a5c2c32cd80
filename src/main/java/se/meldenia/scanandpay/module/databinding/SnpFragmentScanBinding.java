/*
 * Declares the typed view references and two bindable variables, a ScanViewModel and a
 * ScanFragment controller, for the snp_fragment_scan layout of the scan screen. The constructor
 * receives every view already located and cast, and stores each in a public final field. The
 * variable setters are abstract and left to a concrete subclass, while the getters read the
 * protected fields. Static inflate and bind methods create or attach a binding through
 * ViewDataBinding and DataBindingUtil, using the default component unless one is passed.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.ui.scan.ScanFragment;
import se.meldenia.scanandpay.ui.scan.ScanViewModel;
import se.meldenia.scanandpay.ui.scan.components.ProductModal;
import se.meldenia.scanandpay.ui.scan.components.ScanLoadingModal;
import se.meldenia.scanandpay.ui.scan.components.SustainabilityModal;

public abstract class SnpFragmentScanBinding extends ViewDataBinding {

    @NonNull
    public final
    AppCompatTextView barCodeDescription;

    @NonNull
    public final
    ImageView barcode;

    @NonNull
    public final
    FragmentContainerView captureFrame;

    @NonNull
    public final
    FragmentContainerView cartFooterFragmentContainer;

    @NonNull
    public final
    FragmentContainerView chooseStoreBottomSheet;

    /**
     * exitCodeModal is the binding of an included layout rather than a plain view, so its views
     * and variables are reached through it; toolbar works the same way.
     */
    @NonNull
    public final
    SnpViewExitCodeModalBinding exitCodeModal;

    /**
     * Guidelines only position other views in the ConstraintLayout and draw nothing.
     */
    @NonNull
    public final
    Guideline guideline5;

    @NonNull
    public final
    Guideline guideline6;

    @NonNull
    public final
    ConstraintLayout mainContainer;

    @NonNull
    public final
    Guideline noCameraGuidelineEndV;

    @NonNull
    public final
    Guideline noCameraGuidelineStartV;

    @NonNull
    public final
    MaterialButton noCameraPermissionButton;

    @NonNull
    public final
    TextView noCameraPermissionDescription;

    @NonNull
    public final
    TextView noCameraPermissionTitle;

    @NonNull
    public final
    ProductModal productModal;

    @NonNull
    public final
    ScanLoadingModal scanLoadingModal;

    @NonNull
    public final
    ImageView scannerBottomImage;

    @NonNull
    public final
    ImageView scannerFrame;

    @NonNull
    public final
    LottieAnimationView scannerFrameAnim;

    /**
     * A Group changes the visibility of all the views it references at once.
     */
    @NonNull
    public final
    Group scannerFrameGroup;

    @NonNull
    public final
    Group scannerFrameGroupCheckout;

    @NonNull
    public final
    ImageView scannerLeftImage;

    @NonNull
    public final
    ImageView scannerRightImage;

    @NonNull
    public final
    ImageView scannerTopImage;

    @NonNull
    public final
    SustainabilityModal sustainabilityModal;

    @NonNull
    public final
    SnpToolbarScanBinding toolbar;

    @NonNull
    public final
    FragmentContainerView unlockUiContainerView;

    @NonNull
    public final
    AppCompatTextView verificationDescription;

    @NonNull
    public final
    ImageView verificationImage;

    @NonNull
    public final
    FragmentContainerView welcomeToStoreBottomSheet;

    @Bindable
    protected ScanViewModel mViewModel;

    @Bindable
    protected ScanFragment mController;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields. The views arrive
     * positionally, so a caller must pass them in exactly this parameter order.
     */
    protected SnpFragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView barCodeDescription
        , ImageView barcode
        , FragmentContainerView captureFrame
        , FragmentContainerView cartFooterFragmentContainer
        , FragmentContainerView chooseStoreBottomSheet
        , SnpViewExitCodeModalBinding exitCodeModal
        , Guideline guideline5
        , Guideline guideline6
        , ConstraintLayout mainContainer
        , Guideline noCameraGuidelineEndV
        , Guideline noCameraGuidelineStartV
        , MaterialButton noCameraPermissionButton
        , TextView noCameraPermissionDescription
        , TextView noCameraPermissionTitle
        , ProductModal productModal
        , ScanLoadingModal scanLoadingModal
        , ImageView scannerBottomImage
        , ImageView scannerFrame
        , LottieAnimationView scannerFrameAnim
        , Group scannerFrameGroup
        , Group scannerFrameGroupCheckout
        , ImageView scannerLeftImage
        , ImageView scannerRightImage
        , ImageView scannerTopImage
        , SustainabilityModal sustainabilityModal
        , SnpToolbarScanBinding toolbar
        , FragmentContainerView unlockUiContainerView
        , AppCompatTextView verificationDescription
        , ImageView verificationImage
        , FragmentContainerView welcomeToStoreBottomSheet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barCodeDescription = barCodeDescription;
        this.barcode = barcode;
        this.captureFrame = captureFrame;
        this.cartFooterFragmentContainer = cartFooterFragmentContainer;
        this.chooseStoreBottomSheet = chooseStoreBottomSheet;
        this.exitCodeModal = exitCodeModal;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.mainContainer = mainContainer;
        this.noCameraGuidelineEndV = noCameraGuidelineEndV;
        this.noCameraGuidelineStartV = noCameraGuidelineStartV;
        this.noCameraPermissionButton = noCameraPermissionButton;
        this.noCameraPermissionDescription = noCameraPermissionDescription;
        this.noCameraPermissionTitle = noCameraPermissionTitle;
        this.productModal = productModal;
        this.scanLoadingModal = scanLoadingModal;
        this.scannerBottomImage = scannerBottomImage;
        this.scannerFrame = scannerFrame;
        this.scannerFrameAnim = scannerFrameAnim;
        this.scannerFrameGroup = scannerFrameGroup;
        this.scannerFrameGroupCheckout = scannerFrameGroupCheckout;
        this.scannerLeftImage = scannerLeftImage;
        this.scannerRightImage = scannerRightImage;
        this.scannerTopImage = scannerTopImage;
        this.sustainabilityModal = sustainabilityModal;
        this.toolbar = toolbar;
        this.unlockUiContainerView = unlockUiContainerView;
        this.verificationDescription = verificationDescription;
        this.verificationImage = verificationImage;
        this.welcomeToStoreBottomSheet = welcomeToStoreBottomSheet;
    }

    /**
     * Setting a variable is left to the concrete subclass; only reading it is handled here.
     */
    public abstract void setViewModel(@Nullable ScanViewModel viewModel);
    @Nullable
    public ScanViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setController(@Nullable ScanFragment controller);
    @Nullable
    public ScanFragment getController() {
        return mController;
    }

    /**
     * Inflates snp_fragment_scan with the default component. With attachToRoot false, the parent
     * only supplies layout parameters and the caller adds the view.
     */
    @NonNull
    public static SnpFragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads accept an explicit component. inflateInternal inflates the layout
     * and returns its binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static SnpFragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SnpFragmentScanBinding>inflateInternal(inflater, se.meldenia.scanandpay.module.R.layout.snp_fragment_scan, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy itself.
     */
    @NonNull
    public static SnpFragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpFragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SnpFragmentScanBinding>inflateInternal(inflater, se.meldenia.scanandpay.module.R.layout.snp_fragment_scan, null, false, component);
    }
    /**
     * Binds an already inflated view, which must be the root of snp_fragment_scan; the deprecated
     * overload casts the result to this type.
     */
    @NonNull
    public static SnpFragmentScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpFragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
        return (SnpFragmentScanBinding)bind(component, view, se.meldenia.scanandpay.module.R.layout.snp_fragment_scan);
    }
}
