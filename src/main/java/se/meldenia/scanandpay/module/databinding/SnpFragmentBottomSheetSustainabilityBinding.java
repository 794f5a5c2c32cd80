package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;

/**
 * View handles for the snp_fragment_bottom_sheet_sustainability layout: the WebView that shows the
 * sustainability declaration is the root.
 */
public abstract class SnpFragmentBottomSheetSustainabilityBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected SnpFragmentBottomSheetSustainabilityBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static SnpFragmentBottomSheetSustainabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetSustainabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetSustainabilityBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_sustainability, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentBottomSheetSustainabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetSustainabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetSustainabilityBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_sustainability, null, false, component);
  }

  public static SnpFragmentBottomSheetSustainabilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentBottomSheetSustainabilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpFragmentBottomSheetSustainabilityBinding)bind(component, view, R.layout.snp_fragment_bottom_sheet_sustainability);
  }
}
