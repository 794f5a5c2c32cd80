/*
 * Holds typed references to the views of the main menu bottom sheet and to its two bound
 * variables, a MenuBottomSheetViewModel and a MenuBottomSheetDialogFragment controller. Most menu
 * rows are exposed as bindings of included row layouts of two kinds,
 * SnpViewBottomSheetMenuItemBinding and SnpViewBottomSheetSimpleMenuItemBinding. Titles, guide
 * cards, containers and the drag handle are plain views. A concrete subclass passes every
 * reference through the protected constructor and implements the two setters, and every static
 * inflate and bind method ends up using the snp_fragment_bottom_sheet_menu layout.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment;
import se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetViewModel;

public abstract class SnpFragmentBottomSheetMenuBinding extends ViewDataBinding {
  /**
   * Typed as a TextView here, while the field of the same name in the map sheet's binding is an
   * ImageView.
   */
  @NonNull
  public final TextView dragHandle;

  /**
   * Included row layout; the row's inner views and variables are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final SnpViewBottomSheetMenuItemBinding feedbackItem;

  @NonNull
  public final SnpViewBottomSheetMenuItemBinding historyItem;

  @NonNull
  public final SnpViewBottomSheetMenuItemBinding menuContentLabelsItem;

  /**
   * Simple row binding; the other simple rows share this type, so only the field name tells them
   * apart.
   */
  @NonNull
  public final SnpViewBottomSheetSimpleMenuItemBinding menuFaq;

  @NonNull
  public final SnpViewBottomSheetSimpleMenuItemBinding menuGiftCardItem;

  @NonNull
  public final SnpViewBottomSheetSimpleMenuItemBinding menuGuideItem;

  @NonNull
  public final SnpViewBottomSheetSimpleMenuItemBinding menuLicensesItem;

  /**
   * A plain RelativeLayout, separate from menuLogoutItem, which is the logout row's included
   * binding.
   */
  @NonNull
  public final RelativeLayout menuLogoutContainer;

  @NonNull
  public final SnpViewBottomSheetMenuItemBinding menuLogoutItem;

  /**
   * A guide card as a ConstraintLayout, with its icon, subtitle and title stored as separate
   * fields just below.
   */
  @NonNull
  public final ConstraintLayout menuOptionsContentLabelsGuide;

  @NonNull
  public final ImageView menuOptionsContentLabelsGuideIcon;

  @NonNull
  public final TextView menuOptionsContentLabelsGuideSubtitle;

  @NonNull
  public final TextView menuOptionsContentLabelsGuideTitle;

  /**
   * One of two LinearLayout groups of option rows; the second follows.
   */
  @NonNull
  public final LinearLayout menuOptionsFirstContainer;

  @NonNull
  public final LinearLayout menuOptionsSecondContainer;

  /**
   * Second guide card, shaped like the content-labels guide above with its own icon, subtitle and
   * title fields.
   */
  @NonNull
  public final ConstraintLayout menuOptionsSustainabilityGuide;

  @NonNull
  public final ImageView menuOptionsSustainabilityGuideIcon;

  @NonNull
  public final TextView menuOptionsSustainabilityGuideSubtitle;

  @NonNull
  public final TextView menuOptionsSustainabilityGuideTitle;

  @NonNull
  public final SnpViewBottomSheetSimpleMenuItemBinding menuPersonalDataHandlingItem;

  @NonNull
  public final SnpViewBottomSheetSimpleMenuItemBinding menuTermsOfUseItem;

  /**
   * Plain text views with no bound expression here; this class stores them and sets nothing on
   * them.
   */
  @NonNull
  public final TextView menuUserFullName;

  @NonNull
  public final TextView menuWelcomeTitle;

  @NonNull
  public final SnpViewBottomSheetMenuItemBinding storeItem;

  /**
   * Null until the subclass setter stores a value; the getters below return these fields
   * unchanged.
   */
  @Bindable
  protected MenuBottomSheetViewModel mViewModel;

  @Bindable
  protected MenuBottomSheetDialogFragment mController;

  /**
   * All 25 view arguments are stored under fields of the same names; because long runs share a
   * type, such as TextViews or the simple row binding, only the subclass's argument order keeps
   * each field on its right view, and a swap would still compile.
   */
  protected SnpFragmentBottomSheetMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dragHandle, SnpViewBottomSheetMenuItemBinding feedbackItem,
      SnpViewBottomSheetMenuItemBinding historyItem,
      SnpViewBottomSheetMenuItemBinding menuContentLabelsItem,
      SnpViewBottomSheetSimpleMenuItemBinding menuFaq,
      SnpViewBottomSheetSimpleMenuItemBinding menuGiftCardItem,
      SnpViewBottomSheetSimpleMenuItemBinding menuGuideItem,
      SnpViewBottomSheetSimpleMenuItemBinding menuLicensesItem,
      RelativeLayout menuLogoutContainer, SnpViewBottomSheetMenuItemBinding menuLogoutItem,
      ConstraintLayout menuOptionsContentLabelsGuide,
      ImageView menuOptionsContentLabelsGuideIcon,
      TextView menuOptionsContentLabelsGuideSubtitle,
      TextView menuOptionsContentLabelsGuideTitle, LinearLayout menuOptionsFirstContainer,
      LinearLayout menuOptionsSecondContainer,
      ConstraintLayout menuOptionsSustainabilityGuide,
      ImageView menuOptionsSustainabilityGuideIcon,
      TextView menuOptionsSustainabilityGuideSubtitle,
      TextView menuOptionsSustainabilityGuideTitle,
      SnpViewBottomSheetSimpleMenuItemBinding menuPersonalDataHandlingItem,
      SnpViewBottomSheetSimpleMenuItemBinding menuTermsOfUseItem, TextView menuUserFullName,
      TextView menuWelcomeTitle, SnpViewBottomSheetMenuItemBinding storeItem) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandle = dragHandle;
    this.feedbackItem = feedbackItem;
    this.historyItem = historyItem;
    this.menuContentLabelsItem = menuContentLabelsItem;
    this.menuFaq = menuFaq;
    this.menuGiftCardItem = menuGiftCardItem;
    this.menuGuideItem = menuGuideItem;
    this.menuLicensesItem = menuLicensesItem;
    this.menuLogoutContainer = menuLogoutContainer;
    this.menuLogoutItem = menuLogoutItem;
    this.menuOptionsContentLabelsGuide = menuOptionsContentLabelsGuide;
    this.menuOptionsContentLabelsGuideIcon = menuOptionsContentLabelsGuideIcon;
    this.menuOptionsContentLabelsGuideSubtitle = menuOptionsContentLabelsGuideSubtitle;
    this.menuOptionsContentLabelsGuideTitle = menuOptionsContentLabelsGuideTitle;
    this.menuOptionsFirstContainer = menuOptionsFirstContainer;
    this.menuOptionsSecondContainer = menuOptionsSecondContainer;
    this.menuOptionsSustainabilityGuide = menuOptionsSustainabilityGuide;
    this.menuOptionsSustainabilityGuideIcon = menuOptionsSustainabilityGuideIcon;
    this.menuOptionsSustainabilityGuideSubtitle = menuOptionsSustainabilityGuideSubtitle;
    this.menuOptionsSustainabilityGuideTitle = menuOptionsSustainabilityGuideTitle;
    this.menuPersonalDataHandlingItem = menuPersonalDataHandlingItem;
    this.menuTermsOfUseItem = menuTermsOfUseItem;
    this.menuUserFullName = menuUserFullName;
    this.menuWelcomeTitle = menuWelcomeTitle;
    this.storeItem = storeItem;
  }

  /**
   * Abstract so the subclass decides whether assigning also marks bindings dirty or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MenuBottomSheetViewModel viewModel);

  @Nullable
  public MenuBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setController(@Nullable MenuBottomSheetDialogFragment controller);

  @Nullable
  public MenuBottomSheetDialogFragment getController() {
    return mController;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static SnpFragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view comes back
   * detached; with true, it is added to root.
   */
  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetMenuBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the overload below.
   */
  @NonNull
  public static SnpFragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false means the root view gets no layout parameters from a container and is
   * never attached.
   */
  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetMenuBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_menu, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static SnpFragmentBottomSheetMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a ViewDataBinding, which is cast to this type.
   */
  @Deprecated
  public static SnpFragmentBottomSheetMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpFragmentBottomSheetMenuBinding)bind(component, view, R.layout.snp_fragment_bottom_sheet_menu);
  }
}
