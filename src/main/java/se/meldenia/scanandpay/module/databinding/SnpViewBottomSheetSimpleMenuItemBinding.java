/*
 * Holds typed references to the views of the bottom-sheet menu item layout (an end icon, a title
 * text and a plain View) plus four bindable values: a click listener, the title text, a
 * divider-hide flag and an end-icon drawable. Callers get an instance from inflate, which inflates
 * R.layout.snp_view_bottom_sheet_simple_menu_item, or from bind, which wraps a view already
 * inflated from that layout. The setters are abstract, so a concrete subclass has to store each
 * value and schedule the views to be refreshed. The getters only return the stored field, which
 * stays null until its setter runs.
 */
package se.meldenia.scanandpay.module.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;

public abstract class SnpViewBottomSheetSimpleMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Each m-prefixed field below is written by the subclass setter and read back by its getter, and
   * every one of them accepts null.
   */
  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected String mTitleText;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mHideDivider;

  @Bindable
  protected Drawable mEndIconDrawable;

  protected SnpViewBottomSheetSimpleMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView endIcon, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIcon = endIcon;
    this.title = title;
    this.view = view;
  }

  /**
   * An implementation has to assign mClickListener, or getClickListener keeps returning the old
   * value.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setHideDivider(@Nullable Boolean hideDivider);

  @Nullable
  public Boolean getHideDivider() {
    return mHideDivider;
  }

  public abstract void setEndIconDrawable(@Nullable Drawable endIconDrawable);

  @Nullable
  public Drawable getEndIconDrawable() {
    return mEndIconDrawable;
  }

  @NonNull
  public static SnpViewBottomSheetSimpleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload, which does the actual
    // inflation of this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewBottomSheetSimpleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it supplies layout parameters and, when attachToRoot is true, becomes the
    // parent of the inflated layout.
    return ViewDataBinding.<SnpViewBottomSheetSimpleMenuItemBinding>inflateInternal(inflater, R.layout.snp_view_bottom_sheet_simple_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static SnpViewBottomSheetSimpleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewBottomSheetSimpleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a container.
    return ViewDataBinding.<SnpViewBottomSheetSimpleMenuItemBinding>inflateInternal(inflater, R.layout.snp_view_bottom_sheet_simple_menu_item, null, false, component);
  }

  public static SnpViewBottomSheetSimpleMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpViewBottomSheetSimpleMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the layout id tells the base bind which binding
    // class to create.
    return (SnpViewBottomSheetSimpleMenuItemBinding)bind(component, view, R.layout.snp_view_bottom_sheet_simple_menu_item);
  }
}
