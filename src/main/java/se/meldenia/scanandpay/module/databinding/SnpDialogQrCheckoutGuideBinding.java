/*
 * Base binding for the QR checkout guide layout. It holds final references to a close button, a
 * page indicator, a view pager and a material button, plus a bindable controller field. Static
 * inflate and bind methods create it from the layout's resource id, and a subclass implements
 * setController. The binding holds only the views and the controller, so filling the pager with
 * pages and driving the indicator are left to the caller.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.guide.checkout.QrCheckoutGuideFragmentDialog;

/**
 * View handles and variables for the snp_dialog_qr_checkout_guide layout: the guide pager, its page indicator and the close
 * button, which calls the controller.
 */
public abstract class SnpDialogQrCheckoutGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton guideCloseButton;

  @NonNull
  public final PageIndicatorView guidePageIndicator;

  @NonNull
  public final ViewPager guideViewPager;

  @NonNull
  public final MaterialButton qrPopupButton;

  @Bindable
  protected QrCheckoutGuideFragmentDialog mController;

  /**
   * Receives the four views in close button, indicator, pager, button order.
   */
  protected SnpDialogQrCheckoutGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton guideCloseButton, PageIndicatorView guidePageIndicator,
      ViewPager guideViewPager, MaterialButton qrPopupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideCloseButton = guideCloseButton;
    this.guidePageIndicator = guidePageIndicator;
    this.guideViewPager = guideViewPager;
    this.qrPopupButton = qrPopupButton;
  }

  /**
   * Abstract; getController below reads the field that the subclass assigns.
   */
  public abstract void setController(@Nullable QrCheckoutGuideFragmentDialog controller);

  @Nullable
  public QrCheckoutGuideFragmentDialog getController() {
    return mController;
  }

  /**
   * Inflates with the default component; attachToRoot behaves as in LayoutInflater.
   */
  @NonNull
  public static SnpDialogQrCheckoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The form that takes an explicit component; the default overloads forward to it.
   */
  @NonNull
  @Deprecated
  public static SnpDialogQrCheckoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpDialogQrCheckoutGuideBinding>inflateInternal(inflater, R.layout.snp_dialog_qr_checkout_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the root view.
   */
  @NonNull
  public static SnpDialogQrCheckoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogQrCheckoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpDialogQrCheckoutGuideBinding>inflateInternal(inflater, R.layout.snp_dialog_qr_checkout_guide, null, false, component);
  }

  /**
   * For a view inflated from snp_dialog_qr_checkout_guide; the cast in the next overload assumes
   * it.
   */
  public static SnpDialogQrCheckoutGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component, the view and this layout's id to the library's bind, then casts the
   * result to this type.
   */
  @Deprecated
  public static SnpDialogQrCheckoutGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpDialogQrCheckoutGuideBinding)bind(component, view, R.layout.snp_dialog_qr_checkout_guide);
  }
}
