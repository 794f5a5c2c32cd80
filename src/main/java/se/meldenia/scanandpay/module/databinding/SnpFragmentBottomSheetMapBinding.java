/*
 * Holds typed references to the views of the map bottom sheet layout and to its two bound
 * variables, a ChooseStoreViewModel and a MapBottomSheetDialogFragment controller. Every static
 * inflate and bind method ends up using the snp_fragment_bottom_sheet_map layout and returns this
 * abstract type. The concrete subclass, SnpFragmentBottomSheetMapBindingImpl, fills the final
 * fields through the protected constructor and implements the two setters. Callers assign the
 * controller and view model after inflation; until then the getters return null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreViewModel;
import se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment;

public abstract class SnpFragmentBottomSheetMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomSheetChooseStoreTitle;

  @NonNull
  public final ImageButton bottomSheetCloseButton;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final Guideline guidelineChooseStoreEnd;

  @NonNull
  public final Guideline guidelineChooseStoreStart;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final View mapTouchInterceptor;

  /**
   * Unlike the other fields, this is the binding of an included layout rather than a plain view,
   * so the rationale sheet's own views and variables are reached through it.
   */
  @NonNull
  public final SnpDialogLocationRationaleBinding permissionRationaleSheet;

  @NonNull
  public final FragmentContainerView searchSheet;

  @NonNull
  public final FragmentContainerView storeDetailsSheet;

  /**
   * Written only by the subclass setter; the getter below returns it unchanged, or null before any
   * assignment.
   */
  @Bindable
  protected MapBottomSheetDialogFragment mController;

  @Bindable
  protected ChooseStoreViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical order, and the subclass must pass views in exactly this
   * order; because neighbours share types, such as the two Guidelines or the
   * FragmentContainerViews, a swapped argument would still compile and bind the wrong view.
   */
  protected SnpFragmentBottomSheetMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomSheetChooseStoreTitle,
      ImageButton bottomSheetCloseButton, ImageView dragHandle, Guideline guidelineChooseStoreEnd,
      Guideline guidelineChooseStoreStart, ConstraintLayout mainContainer,
      FragmentContainerView mapContainer, View mapTouchInterceptor,
      SnpDialogLocationRationaleBinding permissionRationaleSheet,
      FragmentContainerView searchSheet, FragmentContainerView storeDetailsSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetChooseStoreTitle = bottomSheetChooseStoreTitle;
    this.bottomSheetCloseButton = bottomSheetCloseButton;
    this.dragHandle = dragHandle;
    this.guidelineChooseStoreEnd = guidelineChooseStoreEnd;
    this.guidelineChooseStoreStart = guidelineChooseStoreStart;
    this.mainContainer = mainContainer;
    this.mapContainer = mapContainer;
    this.mapTouchInterceptor = mapTouchInterceptor;
    this.permissionRationaleSheet = permissionRationaleSheet;
    this.searchSheet = searchSheet;
    this.storeDetailsSheet = storeDetailsSheet;
  }

  /**
   * Abstract so the subclass decides whether storing the value also marks bindings dirty or
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ChooseStoreViewModel viewModel);

  @Nullable
  public ChooseStoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setController(@Nullable MapBottomSheetDialogFragment controller);

  @Nullable
  public MapBottomSheetDialogFragment getController() {
    return mController;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static SnpFragmentBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view comes back
   * detached; with true, it is added to root.
   */
  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetMapBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_map, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container and is never
   * attached.
   */
  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetMapBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_map, null, false, component);
  }

  public static SnpFragmentBottomSheetMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout and casts the base class result to this type.
   */
  @Deprecated
  public static SnpFragmentBottomSheetMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpFragmentBottomSheetMapBinding)bind(component, view, R.layout.snp_fragment_bottom_sheet_map);
  }
}
