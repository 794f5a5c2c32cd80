/*
 * Declares the typed view handles and the controller slot for the cart options menu layout, and
 * offers static entry points that either inflate R.layout.snp_fragment_cart_options_menu or attach
 * to a view already built from it. Every entry point ends in ViewDataBinding.inflateInternal or
 * bind with that one layout id. The concrete subclass supplies setController and the binding
 * logic. The view fields are final and set once in the constructor, so a caller can read them as
 * soon as inflate or bind returns.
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
import se.meldenia.scanandpay.ui.scan.cart.popup.CartOptionsMenuFragment;

public abstract class SnpFragmentCartOptionsMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView cartOptionsTitle;

  @NonNull
  public final ImageView dragHandle;

  /**
   * itemEdit and itemRemove are bindings of an included row layout, not plain views, so their
   * content is set through that row binding's own variables.
   */
  @NonNull
  public final SnpViewBottomSheetMenuPopupItemBinding itemEdit;

  @NonNull
  public final SnpViewBottomSheetMenuPopupItemBinding itemRemove;

  @NonNull
  public final ImageButton optionsCloseButton;

  /**
   * Starts null until setController is called; getController returns whatever was stored last.
   */
  @Bindable
  protected CartOptionsMenuFragment mController;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks, and the
   * view arguments arrive already cast from the subclass's bindings array.
   */
  protected SnpFragmentCartOptionsMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsLayout, TextView cartOptionsTitle,
      ImageView dragHandle, SnpViewBottomSheetMenuPopupItemBinding itemEdit,
      SnpViewBottomSheetMenuPopupItemBinding itemRemove, ImageButton optionsCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.cartOptionsTitle = cartOptionsTitle;
    this.dragHandle = dragHandle;
    this.itemEdit = itemEdit;
    this.itemRemove = itemRemove;
    this.optionsCloseButton = optionsCloseButton;
  }

  public abstract void setController(@Nullable CartOptionsMenuFragment controller);

  @Nullable
  public CartOptionsMenuFragment getController() {
    return mController;
  }

  @NonNull
  public static SnpFragmentCartOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpFragmentCartOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentCartOptionsMenuBinding>inflateInternal(inflater, R.layout.snp_fragment_cart_options_menu, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentCartOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpFragmentCartOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is inflated detached because attachToRoot is forced false, so
    // the caller must add it to a view tree.
    return ViewDataBinding.<SnpFragmentCartOptionsMenuBinding>inflateInternal(inflater, R.layout.snp_fragment_cart_options_menu, null, false, component);
  }

  public static SnpFragmentCartOptionsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentCartOptionsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding class that matches view, and the result is cast to
    // this type.
    return (SnpFragmentCartOptionsMenuBinding)bind(component, view, R.layout.snp_fragment_cart_options_menu);
  }
}
