/*
 * Declares the abstract data binding for the snp_fragment_checkout_completed layout. It holds one
 * final reference per view in that layout and three bindable variables: a checkout-completed view
 * model, a skin view model and the fragment acting as controller. The concrete subclass implements
 * the three setters, and the getters only read back the protected fields the subclass writes.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.snp_fragment_checkout_completed. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedFragment;
import se.meldenia.scanandpay.ui.checkout.completed.CheckoutCompletedViewModel;
import se.meldenia.scanandpay.ui.checkout.completed.components.BarcodeImageView;
import se.meldenia.scanandpay.ui.checkout.completed.components.FloatingItemHeader;
import se.meldenia.scanandpay.ui.menu.store.components.SwipeButton;
import se.meldenia.scanandpay.ui.shared.viewmodels.SkinViewModel;

public abstract class SnpFragmentCheckoutCompletedBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so a binding keeps the same
   * view objects for its whole life; they are marked non-null because the constructor receives
   * each one from the caller.
   */
  @NonNull
  public final se.meldenia.scanandpay.ui.checkout.completed.components.BarcodeImageView barcode;

  @NonNull
  public final ImageView barcodeBackground;

  @NonNull
  public final Guideline barcodeGuidelineBottom;

  @NonNull
  public final Guideline barcodeGuidelineTop;

  @NonNull
  public final TextView barcodeLabel;

  @NonNull
  public final CardView buttonContainer;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final MaterialButton checkoutClose;

  @NonNull
  public final MaterialButton checkoutUnlockAgain;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final ConstraintLayout frame1;

  @NonNull
  public final ConstraintLayout frame2;

  @NonNull
  public final ConstraintLayout frameBarcode;

  @NonNull
  public final ConstraintLayout frameHeader;

  @NonNull
  public final FloatingItemHeader header;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final ConstraintLayout loadingButton;

  @NonNull
  public final ProgressBar loadingReceipt;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView pointNotice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productLabel;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final ImageView receiptImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwipeButton unlockButton;

  @NonNull
  public final FrameLayout unmanned;

  @NonNull
  public final ConstraintLayout unmannedQr;

  /**
   * The bindable fields start null and are written only through the abstract setters, so
   * getViewModel, getSkinViewModel and getController return null until the concrete binding has
   * stored a value.
   */
  @Bindable
  protected CheckoutCompletedViewModel mViewModel;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected CheckoutCompletedFragment mController;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observed local fields the
   * subclass may use. The views are then stored in exactly the order of the parameters. A caller
   * must supply them in that order: swapping two arguments of the same type, such as the price and
   * title TextViews, still compiles but binds each field to the wrong view.
   */
  protected SnpFragmentCheckoutCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarcodeImageView barcode, ImageView barcodeBackground,
      Guideline barcodeGuidelineBottom, Guideline barcodeGuidelineTop, TextView barcodeLabel,
      CardView buttonContainer, TextView buttonText, MaterialButton checkoutClose,
      MaterialButton checkoutUnlockAgain, MaterialButton close, ConstraintLayout frame1,
      ConstraintLayout frame2, ConstraintLayout frameBarcode, ConstraintLayout frameHeader,
      FloatingItemHeader header, Group headerGroup, ConstraintLayout loadingButton,
      ProgressBar loadingReceipt, TextView message, TextView pointNotice, TextView price,
      TextView productCount, TextView productLabel, TextView purchaseDate, ImageView receiptImage,
      ImageView statusIcon, TextView title, SwipeButton unlockButton, FrameLayout unmanned,
      ConstraintLayout unmannedQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.barcodeBackground = barcodeBackground;
    this.barcodeGuidelineBottom = barcodeGuidelineBottom;
    this.barcodeGuidelineTop = barcodeGuidelineTop;
    this.barcodeLabel = barcodeLabel;
    this.buttonContainer = buttonContainer;
    this.buttonText = buttonText;
    this.checkoutClose = checkoutClose;
    this.checkoutUnlockAgain = checkoutUnlockAgain;
    this.close = close;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frameBarcode = frameBarcode;
    this.frameHeader = frameHeader;
    this.header = header;
    this.headerGroup = headerGroup;
    this.loadingButton = loadingButton;
    this.loadingReceipt = loadingReceipt;
    this.message = message;
    this.pointNotice = pointNotice;
    this.price = price;
    this.productCount = productCount;
    this.productLabel = productLabel;
    this.purchaseDate = purchaseDate;
    this.receiptImage = receiptImage;
    this.statusIcon = statusIcon;
    this.title = title;
    this.unlockButton = unlockButton;
    this.unmanned = unmanned;
    this.unmannedQr = unmannedQr;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and when views are
   * rebound; getViewModel below only returns whatever the subclass wrote into mViewModel.
   */
  public abstract void setViewModel(@Nullable CheckoutCompletedViewModel viewModel);

  @Nullable
  public CheckoutCompletedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  /**
   * Same pattern as the view-model pair: the subclass implements the setter and this getter reads
   * mController directly.
   */
  public abstract void setController(@Nullable CheckoutCompletedFragment controller);

  @Nullable
  public CheckoutCompletedFragment getController() {
    return mController;
  }

  /**
   * Convenience overload that forwards to the four-argument version with the default binding
   * component, so most callers never pass a component themselves.
   */
  @NonNull
  public static SnpFragmentCheckoutCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by resource id. Following LayoutInflater rules, root supplies the layout
   * parameters and attachToRoot decides whether the new view is added to root; the result is typed
   * to this class by the generic call.
   */
  @NonNull
  @Deprecated
  public static SnpFragmentCheckoutCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentCheckoutCompletedBinding>inflateInternal(inflater, R.layout.snp_fragment_checkout_completed, root, attachToRoot, component);
  }

  /**
   * Without a parent this path passes root null and attachToRoot false, so the returned binding's
   * root view is detached and has no parent layout params until it is added somewhere.
   */
  @NonNull
  public static SnpFragmentCheckoutCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentCheckoutCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentCheckoutCompletedBinding>inflateInternal(inflater, R.layout.snp_fragment_checkout_completed, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one; the
   * cast in the two-argument overload assumes the view really comes from
   * snp_fragment_checkout_completed.
   */
  public static SnpFragmentCheckoutCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentCheckoutCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpFragmentCheckoutCompletedBinding)bind(component, view, R.layout.snp_fragment_checkout_completed);
  }
}
