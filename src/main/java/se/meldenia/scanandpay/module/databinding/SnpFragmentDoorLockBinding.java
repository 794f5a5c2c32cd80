/*
 * Gives typed access to the views of the snp_fragment_door_lock layout and builds that binding
 * either by inflating the layout or by binding a view already inflated from it. The constructor
 * stores every view reference once in a final field. Subclasses implement setViewModel and
 * setController to fill the bindable mViewModel and mController fields, which the getters read
 * back. Each overload without a component argument forwards to the matching component overload
 * with DataBindingUtil's default component.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.menu.store.components.CircularProgressView;
import se.meldenia.scanandpay.ui.menu.store.lock.DoorLockController;
import se.meldenia.scanandpay.ui.menu.store.lock.DoorLockViewModel;

public abstract class SnpFragmentDoorLockBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView doorLockInfo;

  @NonNull
  public final Group doorLockInfoGroup;

  @NonNull
  public final TextView doorLockInfoTitle;

  @NonNull
  public final MaterialButton doorLockStartButton;

  @NonNull
  public final TextView doorLockStatus;

  @NonNull
  public final TextView doorLockSubtitle;

  @NonNull
  public final TextView doorLockTitle;

  @NonNull
  public final MaterialButton doorUnlockButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton noBluetoothButton;

  @NonNull
  public final Guideline noBluetoothGuidelineEndV;

  @NonNull
  public final Guideline noBluetoothGuidelineStartV;

  @NonNull
  public final ConstraintLayout noBluetoothLayout;

  @NonNull
  public final MaterialButton noBluetoothOpenSettings;

  @NonNull
  public final TextView noBluetoothTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView unlockButtonIcon;

  @NonNull
  public final RelativeLayout unlockButtonLayout;

  @NonNull
  public final CircularProgressView unlockButtonProgress;

  /**
   * Stays null until setViewModel stores a value, so getViewModel can return null on a fresh
   * binding.
   */
  @Bindable
  protected DoorLockViewModel mViewModel;

  /**
   * Stays null until setController stores a value, and getController returns null until then.
   */
  @Bindable
  protected DoorLockController mController;

  /**
   * The superclass receives _bindingComponent, _root and _localFieldCount, and every view argument
   * is kept as given in a final field. The NonNull marks on those fields hold only if the caller
   * passes non-null views.
   */
  protected SnpFragmentDoorLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, TextView doorLockInfo, Group doorLockInfoGroup,
      TextView doorLockInfoTitle, MaterialButton doorLockStartButton, TextView doorLockStatus,
      TextView doorLockSubtitle, TextView doorLockTitle, MaterialButton doorUnlockButton,
      Guideline endGuideline, MaterialButton noBluetoothButton, Guideline noBluetoothGuidelineEndV,
      Guideline noBluetoothGuidelineStartV, ConstraintLayout noBluetoothLayout,
      MaterialButton noBluetoothOpenSettings, TextView noBluetoothTitle,
      ConstraintLayout rootLayout, Guideline startGuideline, Guideline topGuideline,
      ImageView unlockButtonIcon, RelativeLayout unlockButtonLayout,
      CircularProgressView unlockButtonProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.doorLockInfo = doorLockInfo;
    this.doorLockInfoGroup = doorLockInfoGroup;
    this.doorLockInfoTitle = doorLockInfoTitle;
    this.doorLockStartButton = doorLockStartButton;
    this.doorLockStatus = doorLockStatus;
    this.doorLockSubtitle = doorLockSubtitle;
    this.doorLockTitle = doorLockTitle;
    this.doorUnlockButton = doorUnlockButton;
    this.endGuideline = endGuideline;
    this.noBluetoothButton = noBluetoothButton;
    this.noBluetoothGuidelineEndV = noBluetoothGuidelineEndV;
    this.noBluetoothGuidelineStartV = noBluetoothGuidelineStartV;
    this.noBluetoothLayout = noBluetoothLayout;
    this.noBluetoothOpenSettings = noBluetoothOpenSettings;
    this.noBluetoothTitle = noBluetoothTitle;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.unlockButtonIcon = unlockButtonIcon;
    this.unlockButtonLayout = unlockButtonLayout;
    this.unlockButtonProgress = unlockButtonProgress;
  }

  /**
   * The abstract setter lets each subclass decide how a new view model reaches the bound views;
   * mViewModel is the value getViewModel returns.
   */
  public abstract void setViewModel(@Nullable DoorLockViewModel viewModel);

  @Nullable
  public DoorLockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, a subclass supplies the body, and getController reads back mController.
   */
  public abstract void setController(@Nullable DoorLockController controller);

  @Nullable
  public DoorLockController getController() {
    return mController;
  }

  @NonNull
  public static SnpFragmentDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers don't need the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the door lock layout with ViewDataBinding.inflateInternal. As with LayoutInflater,
    // root supplies the parent for layout parameters and attachToRoot controls whether the new
    // view is added to it.
    return ViewDataBinding.<SnpFragmentDoorLockBinding>inflateInternal(inflater, R.layout.snp_fragment_door_lock, root, attachToRoot, component);
  }

  @NonNull
  public static SnpFragmentDoorLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, so the result has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the inflated view is not attached and gets
    // no parent layout parameters. The caller must add it to a container.
    return ViewDataBinding.<SnpFragmentDoorLockBinding>inflateInternal(inflater, R.layout.snp_fragment_door_lock, null, false, component);
  }

  @NonNull
  public static SnpFragmentDoorLockBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere, for example by a fragment or an include. It
    // binds that existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnpFragmentDoorLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind helper returns the general binding type, so the cast to this class
    // relies on the view coming from the door lock layout, whose id is passed alongside it.
    return (SnpFragmentDoorLockBinding)bind(component, view, R.layout.snp_fragment_door_lock);
  }
}
