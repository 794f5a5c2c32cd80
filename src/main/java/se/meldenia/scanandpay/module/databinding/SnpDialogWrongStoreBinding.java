/*
 * Declares the typed view and variable surface for the wrong-store dialog layout: six view
 * references handed in by a subclass constructor, four bindable variables, and static factories
 * that inflate or bind the layout through ViewDataBinding. The setters are abstract, so the
 * concrete subclass decides how a new controller or LiveData marks the views for rebinding. The
 * getters only read the protected fields that those setters write. The controller receives the
 * button clicks, while the three LiveData variables drive the loading state and the message text.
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
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.changestore.WrongStoreDialogFragment;

public abstract class SnpDialogWrongStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton wrongStoreCancel;

  @NonNull
  public final MaterialButton wrongStoreChange;

  @NonNull
  public final ImageView wrongStoreImage;

  @Bindable
  protected WrongStoreDialogFragment mController;

  /**
   * Null is allowed; the subclass treats a null LiveData, or a null value inside it, as not
   * loading.
   */
  @Bindable
  protected LiveData<Boolean> mLoading;

  @Bindable
  protected LiveData<String> mCurrentStore;

  @Bindable
  protected LiveData<String> mNewStore;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 3, one per LiveData variable.
   */
  protected SnpDialogWrongStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView message, TextView title, MaterialButton wrongStoreCancel,
      MaterialButton wrongStoreChange, ImageView wrongStoreImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.message = message;
    this.title = title;
    this.wrongStoreCancel = wrongStoreCancel;
    this.wrongStoreChange = wrongStoreChange;
    this.wrongStoreImage = wrongStoreImage;
  }

  /**
   * Abstract: the implementation stores the value, flags it dirty and schedules a rebind, and
   * getController only returns the stored field.
   */
  public abstract void setController(@Nullable WrongStoreDialogFragment controller);

  @Nullable
  public WrongStoreDialogFragment getController() {
    return mController;
  }

  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return mLoading;
  }

  public abstract void setCurrentStore(@Nullable LiveData<String> currentStore);

  @Nullable
  public LiveData<String> getCurrentStore() {
    return mCurrentStore;
  }

  public abstract void setNewStore(@Nullable LiveData<String> newStore);

  @Nullable
  public LiveData<String> getNewStore() {
    return mNewStore;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil; with attachToRoot true the
   * inflated view is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static SnpDialogWrongStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogWrongStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by the layout id lets the data binding mapper pick the concrete subclass for
    // snp_dialog_wrong_store.
    return ViewDataBinding.<SnpDialogWrongStoreBinding>inflateInternal(inflater, R.layout.snp_dialog_wrong_store, root, attachToRoot, component);
  }

  @NonNull
  public static SnpDialogWrongStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is attached nowhere until the caller adds its root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogWrongStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpDialogWrongStoreBinding>inflateInternal(inflater, R.layout.snp_dialog_wrong_store, null, false, component);
  }

  @NonNull
  public static SnpDialogWrongStoreBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpDialogWrongStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnpDialogWrongStoreBinding)bind(component, view, R.layout.snp_dialog_wrong_store);
  }
}
