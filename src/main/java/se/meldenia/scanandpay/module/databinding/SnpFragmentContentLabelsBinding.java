/*
 * Declares the abstract data binding for the snp_fragment_content_labels layout. It exposes seven
 * nested SnpListItemContentLabelBinding items, four guidelines, a container, a toolbar and one
 * bindable controller fragment. The constructor stores the arguments in parameter order, and
 * setController is left to the concrete subclass. The static inflate and bind overloads reach
 * ViewDataBinding with R.layout.snp_fragment_content_labels, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.menu.contentlabels.ContentLabelsFragment;

public abstract class SnpFragmentContentLabelsBinding extends ViewDataBinding {
  /**
   * The item fields hold bindings rather than views, so callers reach each row's contents through
   * that row's own binding, for example eggItem.getRoot().
   */
  @NonNull
  public final SnpListItemContentLabelBinding eggItem;

  @NonNull
  public final SnpListItemContentLabelBinding fishItem;

  @NonNull
  public final SnpListItemContentLabelBinding glutenItem;

  @NonNull
  public final Guideline guidelineCenterV;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayout menuOptionsFirstContainer;

  @NonNull
  public final SnpListItemContentLabelBinding milkItem;

  @NonNull
  public final SnpListItemContentLabelBinding peanutsItem;

  @NonNull
  public final SnpListItemContentLabelBinding soyItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SnpListItemContentLabelBinding treeNutsItem;

  /**
   * Null until the subclass's setController stores a fragment; getController only reads this
   * field.
   */
  @Bindable
  protected ContentLabelsFragment mController;

  /**
   * Parameters are in alphabetical order, not screen order, so a subclass must pass each nested
   * binding into its matching slot; the seven item arguments share one type, so the compiler
   * cannot catch a swap.
   */
  protected SnpFragmentContentLabelsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SnpListItemContentLabelBinding eggItem,
      SnpListItemContentLabelBinding fishItem, SnpListItemContentLabelBinding glutenItem,
      Guideline guidelineCenterV, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, LinearLayout menuOptionsFirstContainer,
      SnpListItemContentLabelBinding milkItem, SnpListItemContentLabelBinding peanutsItem,
      SnpListItemContentLabelBinding soyItem, Toolbar toolbar,
      SnpListItemContentLabelBinding treeNutsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eggItem = eggItem;
    this.fishItem = fishItem;
    this.glutenItem = glutenItem;
    this.guidelineCenterV = guidelineCenterV;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.menuOptionsFirstContainer = menuOptionsFirstContainer;
    this.milkItem = milkItem;
    this.peanutsItem = peanutsItem;
    this.soyItem = soyItem;
    this.toolbar = toolbar;
    this.treeNutsItem = treeNutsItem;
  }

  /**
   * Abstract: the concrete binding stores the controller and schedules a rebind.
   */
  public abstract void setController(@Nullable ContentLabelsFragment controller);

  @Nullable
  public ContentLabelsFragment getController() {
    return mController;
  }

  @NonNull
  public static SnpFragmentContentLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; root and attachToRoot follow the usual
   * LayoutInflater rules for layout params and attaching.
   */
  @NonNull
  @Deprecated
  public static SnpFragmentContentLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentContentLabelsBinding>inflateInternal(inflater, R.layout.snp_fragment_content_labels, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentContentLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, matching the single-argument inflate above.
   */
  @NonNull
  @Deprecated
  public static SnpFragmentContentLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentContentLabelsBinding>inflateInternal(inflater, R.layout.snp_fragment_content_labels, null, false, component);
  }

  public static SnpFragmentContentLabelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from snp_fragment_content_labels.
   */
  @Deprecated
  public static SnpFragmentContentLabelsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpFragmentContentLabelsBinding)bind(component, view, R.layout.snp_fragment_content_labels);
  }
}
