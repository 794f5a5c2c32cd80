/*
 * Declares the view references and bindable variables for the cart bottom sheet layout and leaves
 * the setters to a subclass. A subclass constructor passes each view it has found into the
 * constructor here, which stores them in final fields. The variables mViewModel, mReceiptViewModel
 * and mController are read back through getters but written only through the abstract setters.
 * Static inflate and bind methods create the binding for the cart layout resource or attach it to
 * an existing view, using either the default binding component or one passed in.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment;
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetViewModel;
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel;

public abstract class SnpFragmentBottomSheetCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSheetCartTitle;

  @NonNull
  public final ConstraintLayout cartBackground;

  @NonNull
  public final ImageButton cartOptionsButton;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final View listItemAutoTopDivider;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RecyclerView productListDeleted;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View topGradient;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalDiscount;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once; totalGroup
   * below works the same way.
   */
  @NonNull
  public final Group totalDiscountGroup;

  @NonNull
  public final TextView totalDiscountTitle;

  @NonNull
  public final Group totalGroup;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalTitle;

  /**
   * Written only by the subclass setters and null until set, which is why the getters are
   * Nullable.
   */
  @Bindable
  protected CartBottomSheetViewModel mViewModel;

  @Bindable
  protected ReceiptViewModel mReceiptViewModel;

  @Bindable
  protected CartBottomSheetFragment mController;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected SnpFragmentBottomSheetCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomSheetCartTitle, ConstraintLayout cartBackground,
      ImageButton cartOptionsButton, MaterialButton checkoutButton, ImageView dragHandle,
      View listItemAutoTopDivider, RecyclerView productList, RecyclerView productListDeleted,
      NestedScrollView scrollView, View topGradient, ConstraintLayout topView, TextView totalAmount,
      TextView totalDiscount, Group totalDiscountGroup, TextView totalDiscountTitle,
      Group totalGroup, TextView totalPrice, TextView totalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCartTitle = bottomSheetCartTitle;
    this.cartBackground = cartBackground;
    this.cartOptionsButton = cartOptionsButton;
    this.checkoutButton = checkoutButton;
    this.dragHandle = dragHandle;
    this.listItemAutoTopDivider = listItemAutoTopDivider;
    this.productList = productList;
    this.productListDeleted = productListDeleted;
    this.scrollView = scrollView;
    this.topGradient = topGradient;
    this.topView = topView;
    this.totalAmount = totalAmount;
    this.totalDiscount = totalDiscount;
    this.totalDiscountGroup = totalDiscountGroup;
    this.totalDiscountTitle = totalDiscountTitle;
    this.totalGroup = totalGroup;
    this.totalPrice = totalPrice;
    this.totalTitle = totalTitle;
  }

  /**
   * The getter below returns whatever the implementing setter last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable CartBottomSheetViewModel viewModel);

  @Nullable
  public CartBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setReceiptViewModel(@Nullable ReceiptViewModel receiptViewModel);

  @Nullable
  public ReceiptViewModel getReceiptViewModel() {
    return mReceiptViewModel;
  }

  public abstract void setController(@Nullable CartBottomSheetFragment controller);

  @Nullable
  public CartBottomSheetFragment getController() {
    return mController;
  }

  @NonNull
  public static SnpFragmentBottomSheetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<SnpFragmentBottomSheetCartBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_cart, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentBottomSheetCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without a parent's layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetCartBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_cart, null, false, component);
  }

  @NonNull
  public static SnpFragmentBottomSheetCartBinding bind(@NonNull View view) {
    // Expects a view already inflated from the cart layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpFragmentBottomSheetCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // then cast to this type.
    return (SnpFragmentBottomSheetCartBinding)bind(component, view, R.layout.snp_fragment_bottom_sheet_cart);
  }
}
