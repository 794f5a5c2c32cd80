/*
 * Exposes typed handles to the views of the snp_fragment_qr_lock layout and stores the fragment
 * and two view models that its binding expressions read. Every inflate and bind overload ends in
 * the library's inflateInternal or bind call with that same layout id, so the object returned is
 * the subclass the binding mapper creates for it. Callers set the three variables through the
 * abstract setters, and the getters here only return the last stored value. Any rebind that
 * follows a setter call happens in the subclass, not in this class.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.R;

/**
 * Holds the views of the QR lock screen, its two included sheets and its three bindable
 * variables. SnpFragmentQrLockBindingImpl supplies the setters and the binding logic.
 */
public abstract class SnpFragmentQrLockBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  @NonNull
  public final android.widget.TextView noticeMessage;

  @NonNull
  public final android.widget.TextView noticeTitle;

  @NonNull
  public final androidx.constraintlayout.widget.Placeholder placeholder;

  /**
   * The included dialog sheet is a binding object of its own, so its views are reached through
   * this field and not as fields of this class.
   */
  @NonNull
  public final SnpViewQrUnlockDialogBinding qrUnlockDialogSheet;

  /**
   * Like the dialog sheet, this included sheet carries its own views and variables behind a
   * separate binding.
   */
  @NonNull
  public final SnpViewQrUnlockResumeShoppingBinding qrUnlockResumeShoppingSheet;

  @NonNull
  public final android.widget.TextView qrUnlockScannerHint;

  @NonNull
  public final android.widget.ImageView qrUnlockScannerImage;

  @NonNull
  public final android.widget.ImageView scannerFrame;

  @NonNull
  public final android.widget.ImageButton toggleFlashlight;

  @Bindable
  protected se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment mController;

  @Bindable
  protected se.meldenia.scanandpay.ui.scan.ScanViewModel mScanViewModel;

  @Bindable
  protected se.meldenia.scanandpay.ui.scan.unlock.QrLockViewModel mUnlockViewModel;

  /**
   * Receives views the subclass has already located, in this fixed parameter order;
   * _localFieldCount is passed on so the base class can size its slots for watched observable
   * fields.
   */
  protected SnpFragmentQrLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton cancelButton,
      android.widget.TextView noticeMessage,
      android.widget.TextView noticeTitle,
      androidx.constraintlayout.widget.Placeholder placeholder,
      SnpViewQrUnlockDialogBinding qrUnlockDialogSheet,
      SnpViewQrUnlockResumeShoppingBinding qrUnlockResumeShoppingSheet,
      android.widget.TextView qrUnlockScannerHint,
      android.widget.ImageView qrUnlockScannerImage,
      android.widget.ImageView scannerFrame,
      android.widget.ImageButton toggleFlashlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.noticeMessage = noticeMessage;
    this.noticeTitle = noticeTitle;
    this.placeholder = placeholder;
    this.qrUnlockDialogSheet = qrUnlockDialogSheet;
    this.qrUnlockResumeShoppingSheet = qrUnlockResumeShoppingSheet;
    this.qrUnlockScannerHint = qrUnlockScannerHint;
    this.qrUnlockScannerImage = qrUnlockScannerImage;
    this.scannerFrame = scannerFrame;
    this.toggleFlashlight = toggleFlashlight;
  }

  /**
   * Abstract so the subclass can store the controller and also mark the bindings dirty;
   * getController below reads only the stored field.
   */
  public abstract void setController(@Nullable se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment controller);

  @Nullable
  public se.meldenia.scanandpay.ui.scan.unlock.QrLockFragment getController() {
    return mController;
  }

  public abstract void setScanViewModel(@Nullable se.meldenia.scanandpay.ui.scan.ScanViewModel scanViewModel);

  @Nullable
  public se.meldenia.scanandpay.ui.scan.ScanViewModel getScanViewModel() {
    return mScanViewModel;
  }

  public abstract void setUnlockViewModel(@Nullable se.meldenia.scanandpay.ui.scan.unlock.QrLockViewModel unlockViewModel);

  @Nullable
  public se.meldenia.scanandpay.ui.scan.unlock.QrLockViewModel getUnlockViewModel() {
    return mUnlockViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot must be false where the caller adds the view
   * itself, as a fragment's onCreateView does.
   */
  @NonNull
  public static SnpFragmentQrLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentQrLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentQrLockBinding>inflateInternal(inflater, R.layout.snp_fragment_qr_lock, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentQrLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentQrLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SnpFragmentQrLockBinding>inflateInternal(inflater, R.layout.snp_fragment_qr_lock, null, false, component);
  }

  /**
   * The view has to be the root of a view inflated from snp_fragment_qr_lock for the lookup keyed
   * on that id to return this type.
   */
  public static SnpFragmentQrLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnpFragmentQrLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SnpFragmentQrLockBinding)bind(component, view, R.layout.snp_fragment_qr_lock);
  }
}
