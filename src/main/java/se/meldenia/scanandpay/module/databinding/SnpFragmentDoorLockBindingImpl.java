/*
 * Binds a door-lock screen's views to a DoorLockViewModel's LiveData and sends four button clicks
 * to a DoorLockController. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes a copy of those bits, clears them, reads the view
 * model and updates only the views whose inputs changed. The lock state drives the main panel's
 * colors, texts, icon and visibilities, while the permission, Bluetooth-enabled and can-unlock
 * values drive the no-Bluetooth panel and its two buttons. Click listeners are created once and
 * look up the controller only when a click happens.
 */
package se.meldenia.scanandpay.module.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.menu.store.lock.DoorLockViewModel;
import se.meldenia.scanandpay.util.components.CombinedLiveData;

/**
 * Implements the callback listener interface so that each of the four listener objects can call
 * _internalCallbackOnClick with its own source id.
 */
public class SnpFragmentDoorLockBindingImpl extends SnpFragmentDoorLockBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to the array slots 13 to 21 that
        // mapBindings fills; slots 0 to 12 are the views carrying binding tags, and sIncludes is
        // null because the layout has no included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 13);
        sViewsWithIds.put(R.id.bottom_guideline, 14);
        sViewsWithIds.put(R.id.end_guideline, 15);
        sViewsWithIds.put(R.id.start_guideline, 16);
        sViewsWithIds.put(R.id.unlock_button_layout, 17);
        sViewsWithIds.put(R.id.unlock_button_progress, 18);
        sViewsWithIds.put(R.id.no_bluetooth_title, 19);
        sViewsWithIds.put(R.id.no_bluetooth_guideline_start_v, 20);
        sViewsWithIds.put(R.id.no_bluetooth_guideline_end_v, 21);
    }
    /**
     * Each of the four callbacks forwards to _internalCallbackOnClick with its fixed source id, 1
     * to 4; executeBindings attaches them on a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SnpFragmentDoorLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the view array, one slot for each indexed view from 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SnpFragmentDoorLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the casts pass the array slots in the
        // order the base constructor takes its view fields.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (se.meldenia.scanandpay.ui.menu.store.components.CircularProgressView) bindings[18]
            );
        // mapBindings has already used these tags to find the views, so they are cleared here.
        this.doorLockInfo.setTag(null);
        this.doorLockInfoGroup.setTag(null);
        this.doorLockInfoTitle.setTag(null);
        this.doorLockStartButton.setTag(null);
        this.doorLockStatus.setTag(null);
        this.doorLockSubtitle.setTag(null);
        this.doorLockTitle.setTag(null);
        this.doorUnlockButton.setTag(null);
        this.noBluetoothButton.setTag(null);
        this.noBluetoothLayout.setTag(null);
        this.noBluetoothOpenSettings.setTag(null);
        this.rootLayout.setTag(null);
        this.unlockButtonIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 4);
        mCallback2 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        mCallback3 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        mCallback1 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // full bind, the only kind of pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing because 0x40 is part of every mask executeBindings tests
        // against the low input bits, so it alone recomputes every view.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including 0x10 from setController, which no view update uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell; a value of
        // the wrong type fails in the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.menu.store.lock.DoorLockController) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.menu.store.lock.DoorLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in none of executeBindings' masks, so a new controller changes no view; clicks
     * reach it because _internalCallbackOnClick reads mController at click time.
     */
    public void setController(@Nullable se.meldenia.scanandpay.ui.menu.store.lock.DoorLockController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every view mask, so a new view model recomputes all views and moves each
     * LiveData observation to the new model's objects.
     */
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.menu.store.lock.DoorLockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 permissions, 1 lock state,
        // 2 can-unlock, 3 Bluetooth enabled. Returning true tells the base class to rebind; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasBluetoothPermissions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLockState((androidx.lifecycle.MutableLiveData<se.meldenia.scanandpay.ui.menu.store.lock.DoorLockViewModel.LockState>) object, fieldId);
            case 2 :
                return onChangeViewModelCanUnlock((se.meldenia.scanandpay.util.components.CombinedLiveData<java.lang.Boolean, java.lang.Boolean, java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBluetoothEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasBluetoothPermissions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBluetoothPermissions, int fieldId) {
        // Only BR._all, the id a LiveData value change reports, marks bit 0x1; any other field id
        // is ignored and returns false. The three handlers below follow the same rule with their
        // own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockState(androidx.lifecycle.MutableLiveData<se.meldenia.scanandpay.ui.menu.store.lock.DoorLockViewModel.LockState> ViewModelLockState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives the whole lock-state block and the texts derived from it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanUnlock(se.meldenia.scanandpay.util.components.CombinedLiveData<java.lang.Boolean, java.lang.Boolean, java.lang.Boolean> ViewModelCanUnlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 affects only the no-Bluetooth layout's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBluetoothEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBluetoothEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is inside mask 0x69, so the permission is read again and its branch
                    // bit lets the enabled value be read.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x40 are inputs; bits above 0x40 are set only on this local copy to record
        // which side of each condition was taken, so later steps can test them, e.g.
        // 0x4000000000000 means permission granted.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.menu.store.lock.DoorLockController controller = mController;
        se.meldenia.scanandpay.ui.menu.store.lock.DoorLockViewModel viewModel = mViewModel;
        boolean isEntering = false;
        boolean hasBluetoothPermissions = false;
        boolean isNotIdle = false;
        boolean isTimeout = false;
        boolean isNotUnlocked = false;
        int idleInvisibleVisibility = 0;
        int infoTitleColor = 0;
        int infoColor = 0;
        int titleColor = 0;
        int subtitleColor = 0;
        int startButtonTextColor = 0;
        int startButtonTintColor = 0;
        int unlockButtonVisibility = 0;
        int infoGroupVisibility = 0;
        int noBluetoothLayoutVisibility = 0;
        int openSettingsVisibility = 0;
        Drawable lockIcon = null;
        String titleText = null;

        // 0x6f is every input bit except 0x10, the controller, which changes no view.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                // isEntering is a plain getter that is not observed, so the title changes only
                // when the view model is set or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.isEntering
                    isEntering = viewModel.isEntering();
                }
                if (isEntering) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
                // read viewModel.isEntering ? @string/snp_door_lock_title : @string/snp_door_lock_title_leaving
                titleText = doorLockTitle.getResources().getString(isEntering ? R.string.snp_door_lock_title : R.string.snp_door_lock_title_leaving);
            }
            // Mask 0x69 includes 0x8, so a change in Bluetooth-enabled state also reads the
            // permission again; its branch bit controls the enabled read further down.
            if ((dirtyFlags & 0x69L) != 0) {
                MutableLiveData<Boolean> viewModelHasBluetoothPermissions = null;
                if (viewModel != null) {
                    // read viewModel.hasBluetoothPermissions
                    viewModelHasBluetoothPermissions = viewModel.getHasBluetoothPermissions();
                }
                updateLiveDataRegistration(0, viewModelHasBluetoothPermissions);
                // read viewModel.hasBluetoothPermissions.getValue()
                hasBluetoothPermissions = ViewDataBinding.safeUnbox(viewModelHasBluetoothPermissions != null ? viewModelHasBluetoothPermissions.getValue() : null);
                if (hasBluetoothPermissions) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (!hasBluetoothPermissions) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                    openSettingsVisibility = hasBluetoothPermissions ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<DoorLockViewModel.LockState> viewModelLockState = null;
                if (viewModel != null) {
                    // read viewModel.lockState
                    viewModelLockState = viewModel.getLockState();
                }
                // Observes the lock state under id 1 so its changes come back through
                // onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, viewModelLockState);
                // read viewModel.lockState.getValue()
                DoorLockViewModel.LockState lockState = viewModelLockState != null ? viewModelLockState.getValue() : null;
                boolean isIdle = lockState == DoorLockViewModel.LockState.IDLE;
                isNotIdle = lockState != DoorLockViewModel.LockState.IDLE;
                boolean isUnlocked = lockState == DoorLockViewModel.LockState.UNLOCKED;
                isTimeout = lockState == DoorLockViewModel.LockState.TIMEOUT;
                isNotUnlocked = lockState != DoorLockViewModel.LockState.UNLOCKED;

                // The branch bits recorded here, such as 0x100000 for not unlocked, 0x10000000 for
                // timeout and 0x40000000 or 0x400000000000 for not idle, are what the isEntering
                // read below tests.
                if (isIdle) {
                    dirtyFlags |= 0x1000000L | 0x400000000L | 0x10000000000L;
                } else {
                    dirtyFlags |= 0x800000L | 0x200000000L | 0x8000000000L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (isNotIdle) {
                        dirtyFlags |= 0x40000000L | 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x20000000L | 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (isUnlocked) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (isTimeout) {
                        dirtyFlags |= 0x400000L | 0x10000000L | 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x8000000L | 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (isNotUnlocked) {
                        dirtyFlags |= 0x1000L | 0x40000L | 0x100000L | 0x4000000000L | 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x20000L | 0x80000L | 0x2000000000L | 0x800000000000L;
                    }
                }

                // Example for IDLE: info texts, title and subtitle black, start button white text
                // on primary tint, title, status and start button INVISIBLE, info group visible,
                // unlock-again button hidden, locked icon.
                infoTitleColor = getColorFromResource(doorLockInfoTitle, isIdle ? R.color.snp_black : R.color.snp_white);
                infoColor = isIdle ? getColorFromResource(doorLockInfo, R.color.snp_black) : getColorFromResource(doorLockInfo, R.color.snp_white);
                // INVISIBLE keeps each view's space in the layout while hidden.
                idleInvisibleVisibility = isIdle ? View.INVISIBLE : View.VISIBLE;
                lockIcon = AppCompatResources.getDrawable(unlockButtonIcon.getContext(), isUnlocked ? R.drawable.snp_ic_lock_unlocked : R.drawable.snp_ic_lock_locked);
                // The unlock-again button and the info group swap: TIMEOUT shows the button and
                // hides the info group, every other state does the reverse.
                unlockButtonVisibility = isTimeout ? View.VISIBLE : View.INVISIBLE;
                infoGroupVisibility = isTimeout ? View.INVISIBLE : View.VISIBLE;
                // UNLOCKED inverts the scheme: white title and subtitle, and a white start button
                // with primary-colored text.
                titleColor = getColorFromResource(doorLockTitle, isNotUnlocked ? R.color.snp_black : R.color.snp_white);
                subtitleColor = isNotUnlocked ? getColorFromResource(doorLockSubtitle, R.color.snp_black) : getColorFromResource(doorLockSubtitle, R.color.snp_white);
                startButtonTextColor = isNotUnlocked ? getColorFromResource(doorLockStartButton, R.color.snp_white) : getColorFromResource(doorLockStartButton, R.color.snp_colorPrimary);
                startButtonTintColor = isNotUnlocked ? getColorFromResource(doorLockStartButton, R.color.snp_colorPrimary) : getColorFromResource(doorLockStartButton, R.color.snp_white);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                CombinedLiveData<Boolean, Boolean, Boolean> viewModelCanUnlock = null;
                if (viewModel != null) {
                    // read viewModel.canUnlock
                    viewModelCanUnlock = viewModel.getCanUnlock();
                }
                updateLiveDataRegistration(2, viewModelCanUnlock);
                // read viewModel.canUnlock.getValue()
                boolean canUnlock = ViewDataBinding.safeUnbox(viewModelCanUnlock != null ? viewModelCanUnlock.getValue() : null);
                if (canUnlock) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                noBluetoothLayoutVisibility = canUnlock ? View.GONE : View.VISIBLE;
            }
        }

        // true when leaving and the lock is no longer idle
        boolean showDone = false;
        // This mask combines the branch bits for not idle (0x400000000000, 0x40000000), timeout
        // (0x10000000) and not unlocked (0x100000); isEntering is read again whenever a lock-state
        // result depends on it, which covers passes where only the lock state changed.
        if ((dirtyFlags & 0x400050100000L) != 0) {
            if (viewModel != null) {
                isEntering = viewModel.isEntering();
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if (isEntering) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // showDone is computed only on the not-idle side; otherwise it stays false.
            if ((dirtyFlags & 0x400000000000L) != 0) {
                showDone = !isEntering;
            }
        }

        boolean isBluetoothDisabled = false;
        // The enabled value is read and observed only when the permission branch bit is set;
        // without permission it stays false.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            MutableLiveData<Boolean> viewModelIsBluetoothEnabled = null;
            if (viewModel != null) {
                // read viewModel.isBluetoothEnabled
                viewModelIsBluetoothEnabled = viewModel.isBluetoothEnabled();
            }
            updateLiveDataRegistration(3, viewModelIsBluetoothEnabled);
            // read !viewModel.isBluetoothEnabled.getValue()
            isBluetoothDisabled = !ViewDataBinding.safeUnbox(viewModelIsBluetoothEnabled != null ? viewModelIsBluetoothEnabled.getValue() : null);
        }

        String unlockButtonText = null;
        String subtitleText = null;
        int subtitleVisibility = 0;
        String startButtonText = null;
        if ((dirtyFlags & 0x62L) != 0) {
            // lockedWhileEntering is true only for a not-unlocked state while entering;
            // timeoutWhileEntering only for TIMEOUT while entering.
            boolean lockedWhileEntering = isNotUnlocked ? isEntering : false;
            boolean timeoutWhileEntering = isTimeout ? isEntering : false;
            // From here isEntering means entering and not idle, so an IDLE screen hides the
            // subtitle even though its text is still chosen.
            if (!isNotIdle) {
                isEntering = false;
            }
            if (!isNotIdle) {
                showDone = false;
            }
            if (lockedWhileEntering) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (timeoutWhileEntering) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (isEntering) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (showDone) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            // Example: entering and TIMEOUT gives the door-locked subtitle, the entering timeout
            // text and the begin label; leaving and UNLOCKED gives the door-open subtitle hidden,
            // the leaving timeout text and the done label.
            subtitleText = doorLockSubtitle.getResources().getString(lockedWhileEntering ? R.string.snp_door_lock_door_locked : R.string.snp_door_lock_door_open);
            unlockButtonText = doorUnlockButton.getResources().getString(timeoutWhileEntering ? R.string.snp_door_lock_timeout_entering : R.string.snp_door_lock_timeout_leaving);
            subtitleVisibility = isEntering ? View.VISIBLE : View.INVISIBLE;
            startButtonText = doorLockStartButton.getResources().getString(showDone ? R.string.snp_menu_done : R.string.snp_door_lock_button);
        }

        int noBluetoothButtonVisibility = 0;
        if ((dirtyFlags & 0x69L) != 0) {
            // the enable button is only shown when permissions are granted but bluetooth is off
            if (!hasBluetoothPermissions) {
                isBluetoothDisabled = false;
            }
            if (isBluetoothDisabled) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
            // GONE removes the enable button from the layout instead of keeping its space.
            noBluetoothButtonVisibility = isBluetoothDisabled ? View.VISIBLE : View.GONE;
        }

        // Every view that depends on the lock state is written together, only when bit 0x1, 0x40
        // or 0x20 allows it; TextViewBindingAdapter.setText skips text equal to what is shown.
        if ((dirtyFlags & 0x62L) != 0) {
            this.doorLockInfo.setTextColor(infoColor);
            this.doorLockInfoGroup.setVisibility(infoGroupVisibility);
            this.doorLockInfoTitle.setTextColor(infoTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorLockStartButton, startButtonText);
            this.doorLockStartButton.setTextColor(startButtonTextColor);
            this.doorLockStartButton.setVisibility(idleInvisibleVisibility);
            this.doorLockStatus.setVisibility(idleInvisibleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorLockSubtitle, subtitleText);
            this.doorLockSubtitle.setTextColor(subtitleColor);
            this.doorLockSubtitle.setVisibility(subtitleVisibility);
            this.doorLockTitle.setTextColor(titleColor);
            this.doorLockTitle.setVisibility(idleInvisibleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorUnlockButton, unlockButtonText);
            this.doorUnlockButton.setVisibility(unlockButtonVisibility);
            this.unlockButtonIcon.setImageDrawable(lockIcon);
            // setBackgroundTintList exists on View from API 21, so below it the start button keeps
            // its own tint.
            if (getBuildSdkInt() >= 21) {
                this.doorLockStartButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(startButtonTintColor));
            }
        }
        // The listeners hold no variable data, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.doorLockStartButton.setOnClickListener(mCallback2);
            this.doorUnlockButton.setOnClickListener(mCallback1);
            this.noBluetoothButton.setOnClickListener(mCallback3);
            this.noBluetoothOpenSettings.setOnClickListener(mCallback4);
        }
        // The title text depends only on isEntering, which is read on a view-model change or full
        // invalidation.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorLockTitle, titleText);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // Shown only when permission is granted and Bluetooth is off.
            this.noBluetoothButton.setVisibility(noBluetoothButtonVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.noBluetoothLayout.setVisibility(noBluetoothLayoutVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Visible only when the permission is not granted.
            this.noBluetoothOpenSettings.setVisibility(openSettingsVisibility);
        }
    }
    /**
     * sourceId comes from the listener that received the click; mController is read at click time,
     * a null controller makes the click do nothing, and an id outside 1 to 4 matches no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        se.meldenia.scanandpay.ui.menu.store.lock.DoorLockController controller = mController;



        switch(sourceId) {
            case 1: {
                // controller.onUnlockAgainClicked()
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onUnlockAgainClicked();
                }
                break;
            }
            case 2: {
                // controller.onBeginClicked()
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onBeginClicked();
                }
                break;
            }
            case 3: {
                // controller.enableBluetooth()
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.enableBluetooth();
                }
                break;
            }
            case 4: {
                // controller.openSettings()
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.openSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
