/*
 * Holds typed references to the views of the sustainability guide page layout and offers two ways
 * to get them. The inflate overloads build a new view tree from
 * R.layout.snp_dialog_sustainability_guide_page, and the bind overloads wrap a tree that already
 * exists. Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * forward to their deprecated siblings, which call ViewDataBinding.inflateInternal or bind. A
 * concrete subclass fills the view fields through the protected constructor. The layout declares
 * no binding variables, so these five view fields are all a caller can use.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;

public abstract class SnpDialogSustainabilityGuidePageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView pageImageView;

  @NonNull
  public final TextView pageSubtitle;

  @NonNull
  public final TextView pageTitle;

  /**
   * Each view is kept once in a final field. The subclass decides which array slot feeds which
   * parameter, so the parameter order need not follow the layout order.
   */
  protected SnpDialogSustainabilityGuidePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineEnd, Guideline guideLineStart, ImageView pageImageView,
      TextView pageSubtitle, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.pageImageView = pageImageView;
    this.pageSubtitle = pageSubtitle;
    this.pageTitle = pageTitle;
  }

  @NonNull
  public static SnpDialogSustainabilityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogSustainabilityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<SnpDialogSustainabilityGuidePageBinding>inflateInternal(inflater, R.layout.snp_dialog_sustainability_guide_page, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogSustainabilityGuidePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogSustainabilityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<SnpDialogSustainabilityGuidePageBinding>inflateInternal(inflater, R.layout.snp_dialog_sustainability_guide_page, null, false, component);
  }

  public static SnpDialogSustainabilityGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogSustainabilityGuidePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (SnpDialogSustainabilityGuidePageBinding)bind(component, view, R.layout.snp_dialog_sustainability_guide_page);
  }
}
