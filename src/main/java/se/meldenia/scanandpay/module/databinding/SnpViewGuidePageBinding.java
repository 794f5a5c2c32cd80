/*
 * Wraps the guide page layout and exposes its one TextView, guidePageText. There are no bindable
 * variables, so the caller sets text directly through that field. Instances come from the static
 * inflate overloads, which inflate R.layout.snp_view_guide_page, or from bind on a view already
 * inflated from that layout. The overloads without a component use the default binding component.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;

public abstract class SnpViewGuidePageBinding extends ViewDataBinding {
  @NonNull
  public final TextView guidePageText;

  /**
   * guidePageText is assigned once here and is final, so it always refers to the view captured
   * when the binding was created.
   */
  protected SnpViewGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guidePageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidePageText = guidePageText;
  }

  @NonNull
  public static SnpViewGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the page is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SnpViewGuidePageBinding>inflateInternal(inflater, R.layout.snp_view_guide_page, root, attachToRoot, component);
  }

  @NonNull
  public static SnpViewGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpViewGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<SnpViewGuidePageBinding>inflateInternal(inflater, R.layout.snp_view_guide_page, null, false, component);
  }

  public static SnpViewGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpViewGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which expects the view to come from this layout.
    return (SnpViewGuidePageBinding)bind(component, view, R.layout.snp_view_guide_page);
  }
}
