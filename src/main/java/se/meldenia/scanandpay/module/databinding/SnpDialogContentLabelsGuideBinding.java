/*
 * Abstract base for the guide dialog's binding: it stores the three view handles that its subclass
 * finds, holds the controller variable, and offers static inflate and bind factories for
 * R.layout.snp_dialog_content_labels_guide. Every factory funnels into ViewDataBinding's
 * inflateInternal or bind with that layout id, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.guide.contentlabels.ContentLabelsGuideFragmentDialog;

/**
 * View handles and variables for the snp_dialog_content_labels_guide layout: the guide pager, its page indicator and the close
 * button, which calls the controller.
 */
public abstract class SnpDialogContentLabelsGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton guideCloseButton;

  @NonNull
  public final PageIndicatorView guidePageIndicator;

  @NonNull
  public final ViewPager guideViewPager;

  /**
   * Written by setController, which also marks the binding dirty and notifies BR.controller
   * observers; assigning the field directly skips both.
   */
  @Bindable
  protected ContentLabelsGuideFragmentDialog mController;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected SnpDialogContentLabelsGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton guideCloseButton, PageIndicatorView guidePageIndicator,
      ViewPager guideViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideCloseButton = guideCloseButton;
    this.guidePageIndicator = guidePageIndicator;
    this.guideViewPager = guideViewPager;
  }

  public abstract void setController(@Nullable ContentLabelsGuideFragmentDialog controller);

  /**
   * Null until setController is called.
   */
  @Nullable
  public ContentLabelsGuideFragmentDialog getController() {
    return mController;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static SnpDialogContentLabelsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogContentLabelsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpDialogContentLabelsGuideBinding>inflateInternal(inflater, R.layout.snp_dialog_content_labels_guide, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogContentLabelsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogContentLabelsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpDialogContentLabelsGuideBinding>inflateInternal(inflater, R.layout.snp_dialog_content_labels_guide, null, false, component);
  }

  public static SnpDialogContentLabelsGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogContentLabelsGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of snp_dialog_content_labels_guide; the result of bind
    // is cast to this type.
    return (SnpDialogContentLabelsGuideBinding)bind(component, view, R.layout.snp_dialog_content_labels_guide);
  }
}
