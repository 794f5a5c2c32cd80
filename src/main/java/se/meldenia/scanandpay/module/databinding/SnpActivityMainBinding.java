/*
 * Typed binding for the snp_activity_main layout that exposes its fragment container view. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.snp_activity_main. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are marked deprecated.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import se.meldenia.scanandpay.module.R;

public abstract class SnpActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the concrete subclass decides how
   * many observed fields it has.
   */
  protected SnpActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static SnpActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpActivityMainBinding>inflateInternal(inflater, R.layout.snp_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static SnpActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<SnpActivityMainBinding>inflateInternal(inflater, R.layout.snp_activity_main, null, false, component);
  }

  public static SnpActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (SnpActivityMainBinding)bind(component, view, R.layout.snp_activity_main);
  }
}
