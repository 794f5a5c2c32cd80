/*
 * Gives typed access to the caret, date, store name and total views of a purchase row and holds
 * two bindable values: the PurchaseItem shown and the listener told about clicks. Instances come
 * from inflate, which creates the row from R.layout.snp_list_item_purchase, or from bind, which
 * wraps an existing view. The concrete subclass fills the text views from the item and forwards
 * row clicks to the listener. The non-deprecated overloads pass DataBindingUtil's default
 * component.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.purchase.components.OnPurchaseClickedListener;
import se.meldenia.scanandpay.ui.purchase.components.PurchaseItem;

public abstract class SnpListItemPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView textView2;

  /**
   * Subclasses read this field on rebind and pass it to the listener when the row is clicked.
   */
  @Bindable
  protected PurchaseItem mViewModel;

  /**
   * Subclasses read this field when the row is clicked. It may be null, in which case clicks are
   * ignored.
   */
  @Bindable
  protected OnPurchaseClickedListener mPurchaseClickedListener;

  protected SnpListItemPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView caret, TextView date, TextView storeName, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caret = caret;
    this.date = date;
    this.storeName = storeName;
    this.textView2 = textView2;
  }

  public abstract void setViewModel(@Nullable PurchaseItem viewModel);

  @Nullable
  public PurchaseItem getViewModel() {
    return mViewModel;
  }

  public abstract void setPurchaseClickedListener(@Nullable OnPurchaseClickedListener purchaseClickedListener);

  @Nullable
  public OnPurchaseClickedListener getPurchaseClickedListener() {
    return mPurchaseClickedListener;
  }

  @NonNull
  public static SnpListItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpListItemPurchaseBinding>inflateInternal(inflater, R.layout.snp_list_item_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static SnpListItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpListItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpListItemPurchaseBinding>inflateInternal(inflater, R.layout.snp_list_item_purchase, null, false, component);
  }

  public static SnpListItemPurchaseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the purchase row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpListItemPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnpListItemPurchaseBinding)bind(component, view, R.layout.snp_list_item_purchase);
  }
}
