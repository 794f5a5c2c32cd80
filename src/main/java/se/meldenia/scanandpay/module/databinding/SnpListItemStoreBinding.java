/*
 * Describes the bound form of the snp_list_item_store layout: six view references fixed at
 * construction plus one bindable StoreItem. Callers get an instance through inflate, which creates
 * the view tree, or through bind, which wraps a view already inflated from this layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the actual work. After that, a StoreItem is handed to
 * setViewModel, whose implementation in the concrete subclass stores it and schedules the views to
 * be refreshed.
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

import com.google.android.material.card.MaterialCardView;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.menu.store.components.StoreItem;

public abstract class SnpListItemStoreBinding extends ViewDataBinding {
  /**
   * Current item shown by the row; it stays null until setViewModel is called, and getViewModel
   * returns it as stored.
   */
  @Bindable
  protected StoreItem mViewModel;

  @NonNull
  public final TextView changeStoreCurrentStoreAddress;

  @NonNull
  public final ImageView changeStoreCurrentStoreIcon;

  @NonNull
  public final TextView changeStoreCurrentStoreName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialCardView storeCard;

  /**
   * Receives views the subclass has already found in the inflated hierarchy; because the fields
   * are final, a binding stays tied to one row view for its whole life.
   */
  protected SnpListItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeStoreCurrentStoreAddress, ImageView changeStoreCurrentStoreIcon,
      TextView changeStoreCurrentStoreName, TextView distance, View divider,
      MaterialCardView storeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeStoreCurrentStoreAddress = changeStoreCurrentStoreAddress;
    this.changeStoreCurrentStoreIcon = changeStoreCurrentStoreIcon;
    this.changeStoreCurrentStoreName = changeStoreCurrentStoreName;
    this.distance = distance;
    this.divider = divider;
    this.storeCard = storeCard;
  }

  /**
   * Implementations must assign mViewModel before scheduling a rebind, because both getViewModel
   * and the binding pass read that field.
   */
  public abstract void setViewModel(@Nullable StoreItem viewModel);

  @Nullable
  public StoreItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpListItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root may be null, and then
    // attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the other packaged method that doesn't take a DataBindingComponent param.
   */
  @Deprecated
  @NonNull
  public static SnpListItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates by layout id and builds the matching binding; the cast narrows the
    // result to this type.
    return (SnpListItemStoreBinding)ViewDataBinding.<SnpListItemStoreBinding>inflateInternal(inflater, R.layout.snp_list_item_store, root, attachToRoot, component);
  }

  @NonNull
  public static SnpListItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, so the returned
    // view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the other packaged method that doesn't take a DataBindingComponent param.
   */
  @Deprecated
  @NonNull
  public static SnpListItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SnpListItemStoreBinding)ViewDataBinding.<SnpListItemStoreBinding>inflateInternal(inflater, R.layout.snp_list_item_store, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view is matched against
   * snp_list_item_store, so it should come from that layout.
   */
  public static SnpListItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use the other packaged method that doesn't take a DataBindingComponent param.
   */
  @Deprecated
  public static SnpListItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnpListItemStoreBinding)bind(component, view, R.layout.snp_list_item_store);
  }
}
