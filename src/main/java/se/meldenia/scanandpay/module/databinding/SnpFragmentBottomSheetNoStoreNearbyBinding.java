/*
 * Holds typed references to the views of the no-store-nearby bottom sheet layout, namely an icon,
 * a title, a subtitle and two guidelines, plus a single bound variable, its
 * NoStoreNearbyBottomSheetDialogFragment controller. Unlike the map and menu bindings in this
 * document, it has no view model variable. The static inflate and bind methods use the
 * snp_fragment_bottom_sheet_no_store_nearby layout and return this abstract type, which a concrete
 * subclass fills through the protected constructor.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.choosestore.NoStoreNearbyBottomSheetDialogFragment;

public abstract class SnpFragmentBottomSheetNoStoreNearbyBinding extends ViewDataBinding {
  /**
   * The three content views are only stored here; this class sets nothing on them.
   */
  @NonNull
  public final ImageView chooseStoreUnlikelyChoiceIcon;

  @NonNull
  public final TextView chooseStoreUnlikelyChoiceSubtitle;

  @NonNull
  public final TextView chooseStoreUnlikelyChoiceTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The only bindable variable; it stays null until the subclass's setController stores a value,
   * and getController returns it unchanged.
   */
  @Bindable
  protected NoStoreNearbyBottomSheetDialogFragment mController;

  /**
   * The two TextViews and the two Guidelines are adjacent same-type parameters, so a swapped order
   * in the subclass would compile and bind the wrong view.
   */
  protected SnpFragmentBottomSheetNoStoreNearbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chooseStoreUnlikelyChoiceIcon,
      TextView chooseStoreUnlikelyChoiceSubtitle, TextView chooseStoreUnlikelyChoiceTitle,
      Guideline guidelineEnd, Guideline guidelineStart) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseStoreUnlikelyChoiceIcon = chooseStoreUnlikelyChoiceIcon;
    this.chooseStoreUnlikelyChoiceSubtitle = chooseStoreUnlikelyChoiceSubtitle;
    this.chooseStoreUnlikelyChoiceTitle = chooseStoreUnlikelyChoiceTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  /**
   * Abstract so the subclass decides whether assigning also marks bindings dirty or requests a
   * rebind.
   */
  public abstract void setController(@Nullable NoStoreNearbyBottomSheetDialogFragment controller);

  @Nullable
  public NoStoreNearbyBottomSheetDialogFragment getController() {
    return mController;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static SnpFragmentBottomSheetNoStoreNearbyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view comes back
   * detached; with true, it is added to root.
   */
  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetNoStoreNearbyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetNoStoreNearbyBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_no_store_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentBottomSheetNoStoreNearbyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false attach: the root view gets no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetNoStoreNearbyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetNoStoreNearbyBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_no_store_nearby, null, false, component);
  }

  public static SnpFragmentBottomSheetNoStoreNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout and casts the base result to this type.
   */
  @Deprecated
  public static SnpFragmentBottomSheetNoStoreNearbyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpFragmentBottomSheetNoStoreNearbyBinding)bind(component, view, R.layout.snp_fragment_bottom_sheet_no_store_nearby);
  }
}
