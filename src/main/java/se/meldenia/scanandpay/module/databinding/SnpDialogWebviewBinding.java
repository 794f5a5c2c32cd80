/*
 * Exposes the single WebView of the snp_dialog_webview layout as dialogWebView. The inflate
 * overloads create the tree and the bind overloads wrap an existing one. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which
 * call ViewDataBinding.inflateInternal or bind with R.layout.snp_dialog_webview.
 */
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

public abstract class SnpDialogWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView dialogWebView;

  protected SnpDialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView dialogWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogWebView = dialogWebView;
  }

  @NonNull
  public static SnpDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new WebView is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<SnpDialogWebviewBinding>inflateInternal(inflater, R.layout.snp_dialog_webview, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the WebView unattached to any parent.
    return ViewDataBinding.<SnpDialogWebviewBinding>inflateInternal(inflater, R.layout.snp_dialog_webview, null, false, component);
  }

  public static SnpDialogWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpDialogWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.snp_dialog_webview for this cast to hold.
    return (SnpDialogWebviewBinding)bind(component, view, R.layout.snp_dialog_webview);
  }
}
