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

/**
 * View handles for the snp_dialog_qr_checkout_guide_page layout: one guide page (image, title, subtitle), filled by its
 * pager adapter.
 */
public abstract class SnpDialogQrCheckoutGuidePageBinding extends ViewDataBinding {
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

  protected SnpDialogQrCheckoutGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideLineEnd, Guideline guideLineStart, ImageView pageImageView, TextView pageSubtitle, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.pageImageView = pageImageView;
    this.pageSubtitle = pageSubtitle;
    this.pageTitle = pageTitle;
  }

  @NonNull
  public static SnpDialogQrCheckoutGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogQrCheckoutGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpDialogQrCheckoutGuidePageBinding>inflateInternal(inflater, R.layout.snp_dialog_qr_checkout_guide_page, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogQrCheckoutGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogQrCheckoutGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpDialogQrCheckoutGuidePageBinding>inflateInternal(inflater, R.layout.snp_dialog_qr_checkout_guide_page, null, false, component);
  }

  public static SnpDialogQrCheckoutGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogQrCheckoutGuidePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpDialogQrCheckoutGuidePageBinding)bind(component, view, R.layout.snp_dialog_qr_checkout_guide_page);
  }
}
