/*
 * Exposes the views of the snp_fragment_guide layout as public final fields and holds two bindable
 * variables, a GuideFragment controller and a GuideViewModel, which the concrete subclass stores
 * and binds. Callers get an instance through the static inflate or bind methods, then call
 * setController and setViewModel. The getters return whatever was last stored, which is null
 * before the first set.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.guide.GuideFragment;
import se.meldenia.scanandpay.ui.guide.GuideViewModel;

/**
 * Abstract so that setController and setViewModel can be implemented in the subclass, which holds
 * the dirty flags and rebinding logic; the view fields are final and fixed once the constructor
 * has run.
 */
public abstract class SnpFragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView eulaText;

  @NonNull
  public final TextView eulaTitle;

  @NonNull
  public final LottieAnimationView guideImageView;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final MaterialButton loginSsn;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Protected so the subclass setter can store it; the click handlers read it at click time rather
   * than capturing it, so replacing it changes what later clicks call.
   */
  @Bindable
  protected GuideFragment mController;

  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * Only stores the views the subclass has already located in the inflated hierarchy;
   * _localFieldCount sizes the base class's observer slots, and the guide implementation passes 1
   * for its single LiveData.
   */
  protected SnpFragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, Guideline endGuideline, TextView eulaText, TextView eulaTitle,
      LottieAnimationView guideImageView, PageIndicatorView indicator, MaterialButton loginBtn,
      MaterialButton loginSsn, ImageView logoImg, ConstraintLayout main, MaterialButton okBtn,
      Guideline startGuideline, Guideline topGuideline, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.eulaText = eulaText;
    this.eulaTitle = eulaTitle;
    this.guideImageView = guideImageView;
    this.indicator = indicator;
    this.loginBtn = loginBtn;
    this.loginSsn = loginSsn;
    this.logoImg = logoImg;
    this.main = main;
    this.okBtn = okBtn;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.viewpager = viewpager;
  }

  public abstract void setController(@Nullable GuideFragment controller);

  @Nullable
  public GuideFragment getController() {
    return mController;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates snp_fragment_guide with the default binding component; root supplies layout
   * parameters, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static SnpFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentGuideBinding>inflateInternal(inflater, R.layout.snp_fragment_guide, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated view is left detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static SnpFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnpFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentGuideBinding>inflateInternal(inflater, R.layout.snp_fragment_guide, null, false, component);
  }

  /**
   * Wraps a view already inflated from snp_fragment_guide, again using the default component.
   */
  public static SnpFragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnpFragmentGuideBinding)bind(component, view, R.layout.snp_fragment_guide);
  }
}
