/*
 * Declares the typed handle for the popup variant of the bottom-sheet menu item: public icon and
 * title views plus five bindable values, with no subtitle or end icon. The inflate overloads all
 * reach inflateInternal with R.layout.snp_view_bottom_sheet_menu_popup_item, and bind wraps a view
 * already inflated from that layout. Getters return the protected fields as stored, while the
 * abstract setters let the subclass record a value and mark its view for update, so changes must
 * go through them.
 */
package se.meldenia.scanandpay.module.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class SnpViewBottomSheetMenuPopupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Each field keeps the last value given to its setter; null is accepted for all five.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Boolean mHideDivider;

  @Bindable
  protected Drawable mIconDrawable;

  @Bindable
  protected Boolean mIsRed;

  @Bindable
  protected String mTitleText;

  /**
   * icon and title are the views the subclass resolved from the inflated layout; being final, they
   * stay the same objects for the binding's life.
   */
  protected SnpViewBottomSheetMenuPopupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setHideDivider(@Nullable Boolean hideDivider);

  @Nullable
  public Boolean getHideDivider() {
    return mHideDivider;
  }

  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  @Nullable
  public Drawable getIconDrawable() {
    return mIconDrawable;
  }

  public abstract void setIsRed(@Nullable Boolean isRed);

  @Nullable
  public Boolean getIsRed() {
    return mIsRed;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the caller adds the root itself.
   */
  @NonNull
  public static SnpViewBottomSheetMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpViewBottomSheetMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpViewBottomSheetMenuPopupItemBinding>inflateInternal(inflater, R.layout.snp_view_bottom_sheet_menu_popup_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters until the caller adds
   * it to a container.
   */
  @NonNull
  public static SnpViewBottomSheetMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpViewBottomSheetMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpViewBottomSheetMenuPopupItemBinding>inflateInternal(inflater, R.layout.snp_view_bottom_sheet_menu_popup_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the popup layout, using the default binding component.
   */
  public static SnpViewBottomSheetMenuPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpViewBottomSheetMenuPopupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpViewBottomSheetMenuPopupItemBinding)bind(component, view, R.layout.snp_view_bottom_sheet_menu_popup_item);
  }
}
