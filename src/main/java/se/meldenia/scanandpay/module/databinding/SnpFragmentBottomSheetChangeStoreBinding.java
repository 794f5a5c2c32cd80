/*
 * Declares the binding type for the change-store bottom sheet. Its views are public final fields,
 * and a controller fragment and a scan view model are held as bindable state. The setters are
 * abstract so the concrete subclass can set its own dirty bits and schedule a rebind, while the
 * getters return the protected fields as last set, possibly null. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which inflate or bind this layout's resource.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.ScanViewModel;
import se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreBottomSheetDialogFragment;

public abstract class SnpFragmentBottomSheetChangeStoreBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton bottomSheetCloseButton;

  @NonNull
  public final MaterialButton cancelPurchase;

  @NonNull
  public final MaterialButton changeStore;

  @NonNull
  public final TextView changeStoreCurrentStoreAddress;

  @NonNull
  public final ImageView changeStoreCurrentStoreIcon;

  @NonNull
  public final TextView changeStoreCurrentStoreName;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final ConstraintLayout storeItem;

  @NonNull
  public final TextView title;

  /**
   * Set through setController in the subclass; getController returns it unchanged and gives null
   * until it is set.
   */
  @Bindable
  protected ChangeStoreBottomSheetDialogFragment mController;

  @Bindable
  protected ScanViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount tells the base class how many
   * observable fields the subclass tracks, which is two in the implementation below.
   */
  protected SnpFragmentBottomSheetChangeStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton bottomSheetCloseButton, MaterialButton cancelPurchase,
      MaterialButton changeStore, TextView changeStoreCurrentStoreAddress,
      ImageView changeStoreCurrentStoreIcon, TextView changeStoreCurrentStoreName,
      ImageView checkMark, ImageView dragHandle, ConstraintLayout storeItem, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCloseButton = bottomSheetCloseButton;
    this.cancelPurchase = cancelPurchase;
    this.changeStore = changeStore;
    this.changeStoreCurrentStoreAddress = changeStoreCurrentStoreAddress;
    this.changeStoreCurrentStoreIcon = changeStoreCurrentStoreIcon;
    this.changeStoreCurrentStoreName = changeStoreCurrentStoreName;
    this.checkMark = checkMark;
    this.dragHandle = dragHandle;
    this.storeItem = storeItem;
    this.title = title;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setController(ChangeStoreBottomSheetDialogFragment controller);

  public ChangeStoreBottomSheetDialogFragment getController() {
    return mController;
  }

  public abstract void setViewModel(ScanViewModel viewModel);

  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpFragmentBottomSheetChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the new root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetChangeStoreBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_change_store, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentBottomSheetChangeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetChangeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<SnpFragmentBottomSheetChangeStoreBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_change_store, null, false, component);
  }

  /**
   * The view must be the root of this layout, and the cast below assumes the binding produced for
   * it is of this type.
   */
  public static SnpFragmentBottomSheetChangeStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentBottomSheetChangeStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpFragmentBottomSheetChangeStoreBinding)bind(component, view, R.layout.snp_fragment_bottom_sheet_change_store);
  }
}
