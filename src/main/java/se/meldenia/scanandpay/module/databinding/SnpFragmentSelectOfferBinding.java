/*
 * Holds typed references to the views of the select offer layout and to the four variables bound
 * into it: an OfferViewModel, a ReceiptViewModel, a CheckoutWaitingForPaymentViewModel and a
 * SelectOfferFragment controller. Instances come from the static inflate overloads, which inflate
 * R.layout.snp_fragment_select_offer, or from bind on a view already inflated from that layout.
 * The variable setters are abstract, so a concrete subclass decides how assigning each one reaches
 * the views. The getters return the stored fields, and the view references are final and set once
 * in the constructor.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel;
import se.meldenia.scanandpay.ui.checkout.waiting.offer.SelectOfferFragment;
import se.meldenia.scanandpay.ui.shared.viewmodels.OfferViewModel;
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel;

public abstract class SnpFragmentSelectOfferBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton addGiftCardButton;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final TextInputLayout giftCardInputField;

  @NonNull
  public final ImageView giftCardInputIcon;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final CardView inputCardview;

  /**
   * Assigned from the constructor parameter layout2, so renaming either side means updating that
   * assignment as well.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ConstraintLayout selectOfferCheckoutContainer;

  @NonNull
  public final Space selectOfferCheckoutInfoSpace;

  @NonNull
  public final ImageView selectOfferClose;

  @NonNull
  public final TextView selectOfferConfirmCheckoutCost;

  @NonNull
  public final TextView selectOfferConfirmCheckoutDiscount;

  @NonNull
  public final TextView selectOfferConfirmCheckoutDiscountAmount;

  @NonNull
  public final TextView selectOfferConfirmCheckoutGiftCard;

  @NonNull
  public final TextView selectOfferConfirmCheckoutGiftCardAmount;

  @NonNull
  public final TextView selectOfferConfirmCheckoutNumberOfProducts;

  @NonNull
  public final TextView selectOfferConfirmCheckoutPayment;

  @NonNull
  public final TextView selectOfferConfirmCheckoutTotalDiscount;

  @NonNull
  public final TextView selectOfferConfirmCheckoutTotalDiscountAmount;

  @NonNull
  public final MaterialButton selectOfferConfirmPaymentButton;

  @NonNull
  public final TextView selectOfferGiftCardSubtitle;

  @NonNull
  public final TextView selectOfferGiftCardTitle;

  @NonNull
  public final TextView selectOfferGiftCardTopSubtitle;

  @NonNull
  public final TextView selectOfferPlaceholder;

  /**
   * Typed as SnpViewLoadingIndicatorBinding rather than as a View, so the progress indicator's
   * views are reached through that object and not directly from this class.
   */
  @NonNull
  public final SnpViewLoadingIndicatorBinding selectOfferProgress;

  @NonNull
  public final RecyclerView selectOfferRecyclerView;

  @NonNull
  public final View topGradient;

  /**
   * Each bindable variable stays null until its setter runs, and the getters return it as is, so
   * readers must handle null.
   */
  @Bindable
  protected OfferViewModel mViewModel;

  @Bindable
  protected ReceiptViewModel mReceiptViewModel;

  @Bindable
  protected CheckoutWaitingForPaymentViewModel mCheckoutViewModel;

  @Bindable
  protected SelectOfferFragment mController;

  /**
   * Each view argument is stored unchanged in a final field. Many arguments share the TextView
   * type, so the caller must pass them in exactly this order; a swap would still compile but would
   * wire the wrong views.
   */
  protected SnpFragmentSelectOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addGiftCardButton, View bottomGradient,
      TextInputLayout giftCardInputField, ImageView giftCardInputIcon, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, CardView inputCardview,
      ConstraintLayout layout2, ConstraintLayout selectOfferCheckoutContainer,
      Space selectOfferCheckoutInfoSpace, ImageView selectOfferClose,
      TextView selectOfferConfirmCheckoutCost, TextView selectOfferConfirmCheckoutDiscount,
      TextView selectOfferConfirmCheckoutDiscountAmount,
      TextView selectOfferConfirmCheckoutGiftCard,
      TextView selectOfferConfirmCheckoutGiftCardAmount,
      TextView selectOfferConfirmCheckoutNumberOfProducts,
      TextView selectOfferConfirmCheckoutPayment,
      TextView selectOfferConfirmCheckoutTotalDiscount,
      TextView selectOfferConfirmCheckoutTotalDiscountAmount,
      MaterialButton selectOfferConfirmPaymentButton, TextView selectOfferGiftCardSubtitle,
      TextView selectOfferGiftCardTitle, TextView selectOfferGiftCardTopSubtitle,
      TextView selectOfferPlaceholder, SnpViewLoadingIndicatorBinding selectOfferProgress,
      RecyclerView selectOfferRecyclerView, View topGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGiftCardButton = addGiftCardButton;
    this.bottomGradient = bottomGradient;
    this.giftCardInputField = giftCardInputField;
    this.giftCardInputIcon = giftCardInputIcon;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.inputCardview = inputCardview;
    this.layout_2 = layout2;
    this.selectOfferCheckoutContainer = selectOfferCheckoutContainer;
    this.selectOfferCheckoutInfoSpace = selectOfferCheckoutInfoSpace;
    this.selectOfferClose = selectOfferClose;
    this.selectOfferConfirmCheckoutCost = selectOfferConfirmCheckoutCost;
    this.selectOfferConfirmCheckoutDiscount = selectOfferConfirmCheckoutDiscount;
    this.selectOfferConfirmCheckoutDiscountAmount = selectOfferConfirmCheckoutDiscountAmount;
    this.selectOfferConfirmCheckoutGiftCard = selectOfferConfirmCheckoutGiftCard;
    this.selectOfferConfirmCheckoutGiftCardAmount = selectOfferConfirmCheckoutGiftCardAmount;
    this.selectOfferConfirmCheckoutNumberOfProducts = selectOfferConfirmCheckoutNumberOfProducts;
    this.selectOfferConfirmCheckoutPayment = selectOfferConfirmCheckoutPayment;
    this.selectOfferConfirmCheckoutTotalDiscount = selectOfferConfirmCheckoutTotalDiscount;
    this.selectOfferConfirmCheckoutTotalDiscountAmount = selectOfferConfirmCheckoutTotalDiscountAmount;
    this.selectOfferConfirmPaymentButton = selectOfferConfirmPaymentButton;
    this.selectOfferGiftCardSubtitle = selectOfferGiftCardSubtitle;
    this.selectOfferGiftCardTitle = selectOfferGiftCardTitle;
    this.selectOfferGiftCardTopSubtitle = selectOfferGiftCardTopSubtitle;
    this.selectOfferPlaceholder = selectOfferPlaceholder;
    this.selectOfferProgress = selectOfferProgress;
    this.selectOfferRecyclerView = selectOfferRecyclerView;
    this.topGradient = topGradient;
  }

  /**
   * The subclass stores the value and decides whether to mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable OfferViewModel viewModel);

  @Nullable
  public OfferViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setReceiptViewModel(@Nullable ReceiptViewModel receiptViewModel);

  @Nullable
  public ReceiptViewModel getReceiptViewModel() {
    return mReceiptViewModel;
  }

  /**
   * Follows the same contract as the other setters: the field is updated by the subclass and read
   * back through getCheckoutViewModel.
   */
  public abstract void setCheckoutViewModel(
      @Nullable CheckoutWaitingForPaymentViewModel checkoutViewModel);

  @Nullable
  public CheckoutWaitingForPaymentViewModel getCheckoutViewModel() {
    return mCheckoutViewModel;
  }

  public abstract void setController(@Nullable SelectOfferFragment controller);

  @Nullable
  public SelectOfferFragment getController() {
    return mController;
  }

  @NonNull
  public static SnpFragmentSelectOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. When attachToRoot is true and root
    // is given, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentSelectOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for its root, typed as
    // this class.
    return ViewDataBinding.<SnpFragmentSelectOfferBinding>inflateInternal(inflater, R.layout.snp_fragment_select_offer, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentSelectOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentSelectOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<SnpFragmentSelectOfferBinding>inflateInternal(inflater, R.layout.snp_fragment_select_offer, null, false, component);
  }

  public static SnpFragmentSelectOfferBinding bind(@NonNull View view) {
    // Meant for a view that was inflated from snp_fragment_select_offer. Binding a view from any
    // other layout does not yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentSelectOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id on so that the data binding library can choose the binding class that
    // matches this layout.
    return (SnpFragmentSelectOfferBinding)bind(component, view, R.layout.snp_fragment_select_offer);
  }
}
