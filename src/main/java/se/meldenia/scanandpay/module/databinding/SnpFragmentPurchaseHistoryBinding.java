/*
 * Exposes the purchase history screen's progress indicator, purchase list and toolbar as final
 * fields, plus two bindable references, a PurchasesViewModel and a PurchasesFragment, which the
 * subclass stores through its setters. Instances come from inflate for
 * snp_fragment_purchase_history or from bind on a view already inflated from it. Every overload
 * ends in the ViewDataBinding base, which returns the concrete subclass. The getters return what
 * the last setter stored and are null before that.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;

/**
 * Holds the views of the purchase history screen and its bindable variables.
 * SnpFragmentPurchaseHistoryBindingImpl supplies the setters.
 */
public abstract class SnpFragmentPurchaseHistoryBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView purchases;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar2;

  @Bindable
  protected se.meldenia.scanandpay.ui.purchase.PurchasesViewModel mViewModel;

  /**
   * The subclass looks this up each time the toolbar's navigation arrow is clicked, and while it
   * is null the click does nothing.
   */
  @Bindable
  protected se.meldenia.scanandpay.ui.purchase.PurchasesFragment mController;

  /**
   * _localFieldCount is the number of observable slots the base reserves; the subclass passes 0
   * because it observes no LiveData.
   */
  protected SnpFragmentPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View progressBar,
      androidx.recyclerview.widget.RecyclerView purchases,
      androidx.appcompat.widget.Toolbar toolbar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.purchases = purchases;
    this.toolbar2 = toolbar2;
  }

  public abstract void setViewModel(@Nullable se.meldenia.scanandpay.ui.purchase.PurchasesViewModel viewModel);

  @Nullable
  public se.meldenia.scanandpay.ui.purchase.PurchasesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setController(@Nullable se.meldenia.scanandpay.ui.purchase.PurchasesFragment controller);

  @Nullable
  public se.meldenia.scanandpay.ui.purchase.PurchasesFragment getController() {
    return mController;
  }

  @NonNull
  public static SnpFragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params even when attachToRoot is false.
    return ViewDataBinding.<SnpFragmentPurchaseHistoryBinding>inflateInternal(inflater, R.layout.snp_fragment_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root gets no container layout params.
    return ViewDataBinding.<SnpFragmentPurchaseHistoryBinding>inflateInternal(inflater, R.layout.snp_fragment_purchase_history, null, false, component);
  }

  public static SnpFragmentPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentPurchaseHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (SnpFragmentPurchaseHistoryBinding)bind(component, view, R.layout.snp_fragment_purchase_history);
  }
}
