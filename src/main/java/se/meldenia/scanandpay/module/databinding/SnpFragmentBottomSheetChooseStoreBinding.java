/*
 * Declares the binding type for the choose-store bottom sheet, exposing its five views as public
 * final fields and holding a scan view model and a choose-store controller as bindable state. The
 * setters are abstract and left to a concrete subclass to record and rebind, while the getters
 * return the protected fields as last set, possibly null. Factory overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate or bind this
 * layout's resource.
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

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.ScanViewModel;
import se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreBottomSheetFragment;

public abstract class SnpFragmentBottomSheetChooseStoreBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton chooseStoreButton;

  @NonNull
  public final TextView chooseStoreSubtitle;

  @NonNull
  public final TextView chooseStoreTitle;

  @NonNull
  public final ImageView storeDetailsIcon;

  @NonNull
  public final MaterialButton unlockAgain;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected ScanViewModel mViewModel;

  @Bindable
  protected ChooseStoreBottomSheetFragment mController;

  /**
   * Views arrive already located by the subclass, and _localFieldCount tells the base class how
   * many observable fields that subclass tracks.
   */
  protected SnpFragmentBottomSheetChooseStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton chooseStoreButton, TextView chooseStoreSubtitle,
      TextView chooseStoreTitle, ImageView storeDetailsIcon, MaterialButton unlockAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseStoreButton = chooseStoreButton;
    this.chooseStoreSubtitle = chooseStoreSubtitle;
    this.chooseStoreTitle = chooseStoreTitle;
    this.storeDetailsIcon = storeDetailsIcon;
    this.unlockAgain = unlockAgain;
  }

  public abstract void setViewModel(ScanViewModel viewModel);

  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setController(ChooseStoreBottomSheetFragment controller);

  public ChooseStoreBottomSheetFragment getController() {
    return mController;
  }

  @NonNull
  public static SnpFragmentBottomSheetChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the new root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetChooseStoreBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_choose_store, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentBottomSheetChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<SnpFragmentBottomSheetChooseStoreBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_choose_store, null, false, component);
  }

  public static SnpFragmentBottomSheetChooseStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentBottomSheetChooseStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes the binding made for it is of
    // this type.
    return (SnpFragmentBottomSheetChooseStoreBinding)bind(component, view, R.layout.snp_fragment_bottom_sheet_choose_store);
  }
}
