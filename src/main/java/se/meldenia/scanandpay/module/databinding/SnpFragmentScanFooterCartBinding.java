/*
 * Holds typed references to the views of the scan footer cart layout and to the two variables
 * bound into it: a CartFooterFragment controller and a ReceiptViewModel. Callers get an instance
 * from the static inflate overloads, which inflate R.layout.snp_fragment_scan_footer_cart, or from
 * bind for a view already inflated from that layout. The setters are abstract, so the concrete
 * subclass decides whether assigning a variable schedules a view update. The getters just return
 * the stored fields.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.footer.cart.CartFooterFragment;
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel;

public abstract class SnpFragmentScanFooterCartBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton cartButton;

  @NonNull
  public final ConstraintLayout footerCart;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView top;

  /**
   * Bindable variables are written by the subclass setters and read back by the getters, and they
   * stay null until a setter runs.
   */
  @Bindable
  protected CartFooterFragment mController;

  @Bindable
  protected ReceiptViewModel mViewModel;

  /**
   * The subclass resolves the views from the inflated hierarchy and passes them in.
   * _localFieldCount is the number of observable sources the subclass may register with
   * ViewDataBinding.
   */
  protected SnpFragmentScanFooterCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cartButton, ConstraintLayout footerCart,
      ImageButton imageButton, TextView textView, TextView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartButton = cartButton;
    this.footerCart = footerCart;
    this.imageButton = imageButton;
    this.textView = textView;
    this.top = top;
  }

  public abstract void setController(@Nullable CartFooterFragment controller);

  @Nullable
  public CartFooterFragment getController() {
    return mController;
  }

  public abstract void setViewModel(@Nullable ReceiptViewModel viewModel);

  @Nullable
  public ReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpFragmentScanFooterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default binding component from DataBindingUtil, which is
    // null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentScanFooterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentScanFooterCartBinding>inflateInternal(inflater, R.layout.snp_fragment_scan_footer_cart, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentScanFooterCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentScanFooterCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no parent layout params are applied. The
    // caller adds the root to a hierarchy itself.
    return ViewDataBinding.<SnpFragmentScanFooterCartBinding>inflateInternal(inflater, R.layout.snp_fragment_scan_footer_cart, null, false, component);
  }

  public static SnpFragmentScanFooterCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentScanFooterCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpFragmentScanFooterCartBinding)bind(component, view, R.layout.snp_fragment_scan_footer_cart);
  }
}
