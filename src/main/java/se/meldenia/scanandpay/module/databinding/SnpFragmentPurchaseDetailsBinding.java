/*
 * Holds the views of the snp_fragment_purchase_details layout, such as the receipt text, the share
 * button and the toolbar. It also holds two bindable variables, a PurchaseDetailsViewModel and a
 * PurchaseDetailsFragment controller, and provides static inflate and bind entry points.
 * Subclasses implement the setters, which fill mViewModel and mController, and the getters read
 * those fields back. Each entry point ends in the library's inflateInternal or bind with this
 * layout's id.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.purchase.details.PurchaseDetailsFragment;
import se.meldenia.scanandpay.ui.purchase.details.PurchaseDetailsViewModel;

public abstract class SnpFragmentPurchaseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline barcodeBottomGuideline;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatTextView receipt;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected PurchaseDetailsViewModel mViewModel;

  @Bindable
  protected PurchaseDetailsFragment mController;

  /**
   * The subclass passes views already cast from its bindings array in this parameter order; since
   * the three guidelines share one type, swapping them would assign views to the wrong fields
   * without any cast error.
   */
  protected SnpFragmentPurchaseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline barcodeBottomGuideline, Guideline guidelineBegin,
      Guideline guidelineEnd, AppCompatTextView receipt, MaterialButton share, TextView title,
      Toolbar toolbar2, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeBottomGuideline = barcodeBottomGuideline;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.receipt = receipt;
    this.share = share;
    this.title = title;
    this.toolbar2 = toolbar2;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable PurchaseDetailsViewModel viewModel);

  public abstract void setController(@Nullable PurchaseDetailsFragment controller);

  @Nullable
  public PurchaseDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public PurchaseDetailsFragment getController() {
    return mController;
  }

  @NonNull
  public static SnpFragmentPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SnpFragmentPurchaseDetailsBinding>inflateInternal(inflater, R.layout.snp_fragment_purchase_details, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and is returned unattached.
    return ViewDataBinding.<SnpFragmentPurchaseDetailsBinding>inflateInternal(inflater, R.layout.snp_fragment_purchase_details, null, false, component);
  }

  @NonNull
  public static SnpFragmentPurchaseDetailsBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentPurchaseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout's id.
    return (SnpFragmentPurchaseDetailsBinding)bind(component, view, R.layout.snp_fragment_purchase_details);
  }
}
