/*
 * Declares the binding type for the confirm-store-change bottom sheet: the four views that callers
 * can reach directly, the three variables the layout reads, and static factories that inflate or
 * attach the layout and return its binding. The setters are abstract, so the concrete binding can
 * mark the matching dirty bit and request a rebind. The getters just return the stored fields.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.ScanViewModel;
import se.meldenia.scanandpay.ui.scan.changestore.ConfirmChangeStoreBottomSheetDialogFragment;

public abstract class SnpFragmentBottomSheetConfirmStoreChangeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton accept;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Written only through setLoading, which in the concrete binding also registers this LiveData as
   * an observed field.
   */
  @Bindable
  protected LiveData<Boolean> mLoading;

  @Bindable
  protected ConfirmChangeStoreBottomSheetDialogFragment mController;

  @Bindable
  protected ScanViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected SnpFragmentBottomSheetConfirmStoreChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton accept, MaterialButton cancel, TextView message,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.cancel = cancel;
    this.message = message;
    this.title = title;
  }

  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return mLoading;
  }

  public abstract void setController(
      @Nullable ConfirmChangeStoreBottomSheetDialogFragment controller);

  @Nullable
  public ConfirmChangeStoreBottomSheetDialogFragment getController() {
    return mController;
  }

  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnpFragmentBottomSheetConfirmStoreChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetConfirmStoreChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with root as the parent, attaches it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<SnpFragmentBottomSheetConfirmStoreChangeBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_confirm_store_change, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentBottomSheetConfirmStoreChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetConfirmStoreChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentBottomSheetConfirmStoreChangeBinding>inflateInternal(inflater, R.layout.snp_fragment_bottom_sheet_confirm_store_change, null, false, component);
  }

  @NonNull
  public static SnpFragmentBottomSheetConfirmStoreChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentBottomSheetConfirmStoreChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding class, which is what allows the cast to this
    // type.
    return (SnpFragmentBottomSheetConfirmStoreChangeBinding)bind(component, view, R.layout.snp_fragment_bottom_sheet_confirm_store_change);
  }
}
