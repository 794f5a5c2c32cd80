/*
 * Exposes the six views of the store search sheet as final fields and holds two bindable
 * references, a controller fragment and a view model, which the subclass writes through its
 * setters. Callers get an instance from inflate, which inflates
 * snp_fragment_bottom_sheet_search_store, or from bind, which wraps a view already inflated from
 * it. Every overload ends in the ViewDataBinding base, which builds the concrete binding. The
 * getters return whatever the last setter stored and are null until a setter runs.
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
 * Holds the views of the store search bottom sheet and its bindable variables.
 * SnpFragmentBottomSheetSearchStoreBindingImpl supplies the setters.
 */
public abstract class SnpFragmentBottomSheetSearchStoreBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.button.MaterialButton cancelSearch;

  @NonNull
  public final android.widget.ImageButton clearSearchInput;

  @NonNull
  public final android.widget.TextView noStoresFound;

  @NonNull
  public final android.view.View outsideEditText;

  @NonNull
  public final android.widget.EditText searchStoreInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchStoreList;

  /**
   * The subclass reads this when a click arrives, not during a bind, so replacing it takes effect
   * on the next click.
   */
  @Bindable
  protected se.meldenia.scanandpay.ui.scan.choosestore.StoreSearchSheetFragment mController;

  /**
   * Its showNoStoresFound and showClearSearchInput LiveData drive the visibility of noStoresFound
   * and clearSearchInput, and setting a new one makes the subclass re-read both.
   */
  @Bindable
  protected se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel mViewModel;

  /**
   * Takes the views the subclass has already located; _localFieldCount tells the base how many
   * observable slots to reserve, and the subclass passes two.
   */
  protected SnpFragmentBottomSheetSearchStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton cancelSearch,
      android.widget.ImageButton clearSearchInput,
      android.widget.TextView noStoresFound,
      android.view.View outsideEditText,
      android.widget.EditText searchStoreInput,
      androidx.recyclerview.widget.RecyclerView searchStoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearch = cancelSearch;
    this.clearSearchInput = clearSearchInput;
    this.noStoresFound = noStoresFound;
    this.outsideEditText = outsideEditText;
    this.searchStoreInput = searchStoreInput;
    this.searchStoreList = searchStoreList;
  }

  public abstract void setController(@Nullable se.meldenia.scanandpay.ui.scan.choosestore.StoreSearchSheetFragment controller);

  @Nullable
  public se.meldenia.scanandpay.ui.scan.choosestore.StoreSearchSheetFragment getController() {
    return mController;
  }

  public abstract void setViewModel(@Nullable se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel viewModel);

  @Nullable
  public se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpFragmentBottomSheetSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; the result is the subclass
    // instance for this layout.
    return ViewDataBinding.<SnpFragmentBottomSheetSearchStoreBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_search_store, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentBottomSheetSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root gets no layout params from a container.
    return ViewDataBinding.<SnpFragmentBottomSheetSearchStoreBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_search_store, null, false, component);
  }

  public static SnpFragmentBottomSheetSearchStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentBottomSheetSearchStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view really came from
    // it.
    return (SnpFragmentBottomSheetSearchStoreBinding)bind(component, view, R.layout.snp_fragment_bottom_sheet_search_store);
  }
}
