/*
 * Declares the typed handle for the bottom-sheet menu item layout: four public views (end icon,
 * icon, subtitle, title) and seven bindable values that a subclass stores and pushes to those
 * views. Callers get an instance from the inflate overloads, which all end in inflateInternal with
 * R.layout.snp_view_bottom_sheet_menu_item, or from bind on a view already inflated from that
 * layout. The getters only read the protected fields. The abstract setters are where the subclass
 * records a value and marks its view for update, so values must go through the setters for the
 * screen to change.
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

public abstract class SnpViewBottomSheetMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Each protected field holds the last value passed to its setter; null is accepted for all
   * seven, and the getters return it exactly as stored.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Drawable mEndIconDrawable;

  @Bindable
  protected Boolean mHideDivider;

  @Bindable
  protected Drawable mIconDrawable;

  @Bindable
  protected Boolean mIsRed;

  @Bindable
  protected String mSubTitleText;

  @Bindable
  protected String mTitleText;

  /**
   * The four views arrive already resolved from the inflated layout and are final, so they stay
   * the same objects for the binding's whole life; the subclass passes 0 for _localFieldCount.
   */
  protected SnpViewBottomSheetMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView endIcon, ImageView icon, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIcon = endIcon;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Setters are abstract so that the implementation can mark a dirty bit while it stores the
   * value; assigning mClickListener or another field directly would change the getter's result but
   * leave the views untouched.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setEndIconDrawable(@Nullable Drawable endIconDrawable);

  @Nullable
  public Drawable getEndIconDrawable() {
    return mEndIconDrawable;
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

  public abstract void setSubTitleText(@Nullable String subTitleText);

  @Nullable
  public String getSubTitleText() {
    return mSubTitleText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static SnpViewBottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpViewBottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpViewBottomSheetMenuItemBinding>inflateInternal(inflater, R.layout.snp_view_bottom_sheet_menu_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters
   * until the caller places it in a container.
   */
  @NonNull
  public static SnpViewBottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpViewBottomSheetMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpViewBottomSheetMenuItemBinding>inflateInternal(inflater, R.layout.snp_view_bottom_sheet_menu_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the same layout, using the default binding
   * component, instead of inflating a new one.
   */
  public static SnpViewBottomSheetMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpViewBottomSheetMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpViewBottomSheetMenuItemBinding)bind(component, view, R.layout.snp_view_bottom_sheet_menu_item);
  }
}
