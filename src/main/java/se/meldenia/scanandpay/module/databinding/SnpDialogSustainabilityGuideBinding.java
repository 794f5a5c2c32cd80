/*
 * Declares the typed views and the controller variable for the sustainability guide dialog layout,
 * plus factory methods that inflate R.layout.snp_dialog_sustainability_guide or attach to an
 * inflated view of it. The views are fixed in the constructor. The controller is held in
 * mController, which only the subclass's setController writes, and getController reads it back.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * variants, which call inflateInternal or bind.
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
import se.meldenia.scanandpay.ui.guide.sustainability.SustainabilityGuideDialogFragment;

/**
 * View handles and variables for the snp_dialog_sustainability_guide layout: the guide pager, its page indicator and the close
 * button, which calls the controller.
 */
public abstract class SnpDialogSustainabilityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton guideCloseButton;

  @NonNull
  public final PageIndicatorView guidePageIndicator;

  @NonNull
  public final ViewPager guideViewPager;

  /**
   * Null until setController is called. The close button's click handler reads this field when the
   * click happens, so clicks before a controller is set do nothing.
   */
  @Bindable
  protected SustainabilityGuideDialogFragment mController;

  /**
   * Views come already cast from the subclass. The controller is not a constructor argument and
   * starts out null.
   */
  protected SnpDialogSustainabilityGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton guideCloseButton, PageIndicatorView guidePageIndicator,
      ViewPager guideViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideCloseButton = guideCloseButton;
    this.guidePageIndicator = guidePageIndicator;
    this.guideViewPager = guideViewPager;
  }

  /**
   * Implementations store the controller, record a dirty bit and schedule a rebind. Passing null
   * is allowed.
   */
  public abstract void setController(@Nullable SustainabilityGuideDialogFragment controller);

  @Nullable
  public SustainabilityGuideDialogFragment getController() {
    // Returns whatever setController last stored, or null if it was never called.
    return mController;
  }

  @NonNull
  public static SnpDialogSustainabilityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogSustainabilityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on as given, and may be null.
    return ViewDataBinding.<SnpDialogSustainabilityGuideBinding>inflateInternal(inflater, R.layout.snp_dialog_sustainability_guide, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogSustainabilityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogSustainabilityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return ViewDataBinding.<SnpDialogSustainabilityGuideBinding>inflateInternal(inflater, R.layout.snp_dialog_sustainability_guide, null, false, component);
  }

  public static SnpDialogSustainabilityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogSustainabilityGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast throws ClassCastException if the binding
    // found for it is of another type.
    return (SnpDialogSustainabilityGuideBinding)bind(component, view, R.layout.snp_dialog_sustainability_guide);
  }
}
