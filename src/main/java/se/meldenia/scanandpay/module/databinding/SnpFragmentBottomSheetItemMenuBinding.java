/*
 * Abstract binding for the layout snp_fragment_bottom_sheet_item_menu. It holds the layout's
 * views, including three nested bindings of the shared popup-item layout, and one bindable
 * controller variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which produces the concrete
 * subclass that implements setController and the binding logic.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.cart.popup.ItemMenuPopupFragment;

public abstract class SnpFragmentBottomSheetItemMenuBinding extends ViewDataBinding {

  /**
   * Null until the subclass's setController stores a value, and it is returned unchanged by
   * getController.
   */
  @Bindable protected ItemMenuPopupFragment mController;

  public final LinearLayout buttonsLayout;

  public final ImageView dragHandle;

  /**
   * This and the other two item fields are bindings for included layouts, not views. Their views
   * and variables are reached through each binding, and the subclass forwards invalidation,
   * lifecycle and rebinds to them.
   */
  public final SnpViewBottomSheetMenuPopupItemBinding itemContentLabelsInfo;

  public final TextView itemOptionsTitle;

  public final SnpViewBottomSheetMenuPopupItemBinding itemRemove;

  public final SnpViewBottomSheetMenuPopupItemBinding itemSustainability;

  public final ImageButton optionsCloseButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The remaining arguments must arrive in this
   * order, each already cast to its field's type.
   */
  protected SnpFragmentBottomSheetItemMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsLayout, ImageView dragHandle,
      SnpViewBottomSheetMenuPopupItemBinding itemContentLabelsInfo, TextView itemOptionsTitle,
      SnpViewBottomSheetMenuPopupItemBinding itemRemove,
      SnpViewBottomSheetMenuPopupItemBinding itemSustainability, ImageButton optionsCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.dragHandle = dragHandle;
    this.itemContentLabelsInfo = itemContentLabelsInfo;
    this.itemOptionsTitle = itemOptionsTitle;
    this.itemRemove = itemRemove;
    this.itemSustainability = itemSustainability;
    this.optionsCloseButton = optionsCloseButton;
  }

  public abstract void setController(@Nullable ItemMenuPopupFragment controller);

  public ItemMenuPopupFragment getController() {
    return mController;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated root is added to root, and
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static SnpFragmentBottomSheetItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout through DataBindingUtil and casts the result to this
   * type.
   */
  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetItemMenuBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_item_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied yet.
   */
  @NonNull
  public static SnpFragmentBottomSheetItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetItemMenuBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_item_menu, null, false, component);
  }

  /**
   * The view must already be inflated from snp_fragment_bottom_sheet_item_menu.
   */
  public static SnpFragmentBottomSheetItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentBottomSheetItemMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind method returns a plain ViewDataBinding.
    return (SnpFragmentBottomSheetItemMenuBinding)bind(component, view, R.layout.snp_fragment_bottom_sheet_item_menu);
  }
}
