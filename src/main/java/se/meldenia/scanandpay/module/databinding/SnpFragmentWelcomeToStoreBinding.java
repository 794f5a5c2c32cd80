/*
 * Declares the binding for the welcome-to-store layout. It holds final references to the six views
 * that the layout exposes, plus two bindable variables: a ScanViewModel and the
 * WelcomeToStoreBottomSheetFragment controller. Instances come only from the static inflate and
 * bind methods. Those methods pass R.layout.snp_fragment_welcome_to_store to ViewDataBinding and
 * return the result as this type. SnpFragmentWelcomeToStoreBindingImpl implements the setters and
 * the click handling.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.ScanViewModel;
import se.meldenia.scanandpay.ui.scan.choosestore.WelcomeToStoreBottomSheetFragment;

public abstract class SnpFragmentWelcomeToStoreBinding extends ViewDataBinding {
  /**
   * Declared as a plain View. The subclass finds it by id because no binding expression targets
   * it.
   */
  @NonNull
  public final View backdrop;

  @NonNull
  public final MaterialButton pickNewStore;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final MaterialButton unlockAgain;

  @NonNull
  public final TextView welcomeTo;

  /**
   * Null until setViewModel runs. The subclass reads it whenever it recomputes the store name and
   * the button visibility.
   */
  @Bindable
  protected ScanViewModel mViewModel;

  /**
   * The subclass's click handlers read this at click time, so while it is null, clicks on both
   * buttons do nothing.
   */
  @Bindable
  protected WelcomeToStoreBottomSheetFragment mController;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each observed LiveData.
   */
  protected SnpFragmentWelcomeToStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backdrop, MaterialButton pickNewStore, ImageView storeIcon,
      TextView storeName, MaterialButton unlockAgain, TextView welcomeTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdrop = backdrop;
    this.pickNewStore = pickNewStore;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.unlockAgain = unlockAgain;
    this.welcomeTo = welcomeTo;
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setController(@Nullable WelcomeToStoreBottomSheetFragment controller);

  @Nullable
  public WelcomeToStoreBottomSheetFragment getController() {
    return mController;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and delegates to the overload that takes a
   * component.
   */
  @NonNull
  public static SnpFragmentWelcomeToStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentWelcomeToStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentWelcomeToStoreBinding>inflateInternal(inflater, R.layout.snp_fragment_welcome_to_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static SnpFragmentWelcomeToStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentWelcomeToStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentWelcomeToStoreBinding>inflateInternal(inflater, R.layout.snp_fragment_welcome_to_store, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one. The cast assumes the view was inflated from
   * this layout.
   */
  public static SnpFragmentWelcomeToStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentWelcomeToStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnpFragmentWelcomeToStoreBinding)bind(component, view, R.layout.snp_fragment_welcome_to_store);
  }
}
