/*
 * Defines the typed binding for the store-details sheet layout. It holds final references to the
 * layout's views and two bindable variables, a ChooseStoreViewModel and a
 * StoreDetailsSheetFragment controller, whose setters a subclass must implement. Static inflate
 * and bind factories build an instance from the snp_fragment_store_details_sheet layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed. Callers get
 * views through the fields and must set the variables before anything can be bound to them.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.menu.store.components.SwipeButton;
import se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel;
import se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment;

/**
 * Abstract so that the concrete subclass owns the dirty tracking and rebinding; this class only
 * fixes the view fields, the variable storage and the factory methods.
 */
public abstract class SnpFragmentStoreDetailsSheetBinding extends ViewDataBinding {

  public final Barrier addressBarrier;
  @NonNull
  public final View backdrop;
  @NonNull
  public final ImageButton bottomSheetCloseButton;
  @NonNull
  public final MaterialButton buttonLocate;
  @NonNull
  public final ConstraintLayout checkInGroup;
  @NonNull
  public final View divider;
  @NonNull
  public final MaterialButton login;
  @NonNull
  public final ConstraintLayout openingHours;
  @NonNull
  public final TextView openingHoursLabel;
  @NonNull
  public final ContentLoadingProgressBar progressBar;
  @NonNull
  public final MaterialButton startScan;
  @NonNull
  public final TextView storeAddress;
  @NonNull
  public final TextView storeAddressLabel;
  @NonNull
  public final TextView storeDistance;
  @NonNull
  public final ImageView storeIcon;
  @NonNull
  public final TextView storeName;
  @NonNull
  public final TextView storeOpeningHours;
  @NonNull
  public final ImageView storeOpeningHoursClockIcon;
  @NonNull
  public final SwipeButton unlockButton;
  @NonNull
  public final View unlockButtonIntercept;
  @NonNull
  public final MaterialButton unlockQr;
  /**
   * Holds the view model last passed to setViewModel; it stays null until a subclass setter writes
   * it, so getViewModel can return null.
   */
  @Bindable
  protected ChooseStoreViewModel mViewModel;
  /**
   * Holds the controller last passed to setController; click handling in the subclass reads it, so
   * it may be null until set.
   */
  @Bindable
  protected StoreDetailsSheetFragment mController;

  /**
   * Each view is assigned once and never reassigned, so the references stay valid for the
   * binding's lifetime.
   */
  protected SnpFragmentStoreDetailsSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier addressBarrier, View backdrop, ImageButton bottomSheetCloseButton,
      MaterialButton buttonLocate, ConstraintLayout checkInGroup, View divider, MaterialButton login,
      ConstraintLayout openingHours, TextView openingHoursLabel, ContentLoadingProgressBar progressBar,
      MaterialButton startScan, TextView storeAddress, TextView storeAddressLabel,
      TextView storeDistance, ImageView storeIcon, TextView storeName, TextView storeOpeningHours,
      ImageView storeOpeningHoursClockIcon, SwipeButton unlockButton, View unlockButtonIntercept,
      MaterialButton unlockQr) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBarrier = addressBarrier;
    this.backdrop = backdrop;
    this.bottomSheetCloseButton = bottomSheetCloseButton;
    this.buttonLocate = buttonLocate;
    this.checkInGroup = checkInGroup;
    this.divider = divider;
    this.login = login;
    this.openingHours = openingHours;
    this.openingHoursLabel = openingHoursLabel;
    this.progressBar = progressBar;
    this.startScan = startScan;
    this.storeAddress = storeAddress;
    this.storeAddressLabel = storeAddressLabel;
    this.storeDistance = storeDistance;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.storeOpeningHours = storeOpeningHours;
    this.storeOpeningHoursClockIcon = storeOpeningHoursClockIcon;
    this.unlockButton = unlockButton;
    this.unlockButtonIntercept = unlockButtonIntercept;
    this.unlockQr = unlockQr;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ChooseStoreViewModel viewModel);

  @Nullable
  public ChooseStoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setController(
      @Nullable StoreDetailsSheetFragment controller);

  @Nullable
  public StoreDetailsSheetFragment getController() {
    return mController;
  }

  @NonNull
  public static SnpFragmentStoreDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the result is attached to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentStoreDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sheet layout and returns the binding created for its root view.
    return ViewDataBinding.<SnpFragmentStoreDetailsSheetBinding>inflateInternal(inflater, R.layout.snp_fragment_store_details_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentStoreDetailsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentStoreDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentStoreDetailsSheetBinding>inflateInternal(inflater, R.layout.snp_fragment_store_details_sheet, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from this layout.
   */
  public static SnpFragmentStoreDetailsSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentStoreDetailsSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind looks up or creates the binding for this layout id; the cast
    // holds because the id is fixed to this layout.
    return (SnpFragmentStoreDetailsSheetBinding)bind(component, view, R.layout.snp_fragment_store_details_sheet);
  }
}
