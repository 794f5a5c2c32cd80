/*
 * Implements the wrong-store dialog binding: setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads those bits to update only the
 * affected views. Bit 0x1 is loading, 0x2 currentStore, 0x4 newStore, 0x8 controller and 0x10 a
 * full refresh; observed LiveData changes arrive through onFieldChange and set the same bits as
 * the setters. The loading flag toggles a content group and a progress indicator, and the two
 * store names fill the message. Three click listeners route back through _internalCallbackOnClick
 * to the controller read at click time.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.module.generated.callback.OnClickListener;
import se.meldenia.scanandpay.ui.scan.changestore.WrongStoreDialogFragment;

public class SnpDialogWrongStoreBindingImpl extends SnpDialogWrongStoreBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression still get binding slots, 7 and 8, so the base
   * constructor can receive the image and the title.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.wrong_store_image, 7);
    sViewsWithIds.put(R.id.title, 8);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final Group mboundView5;

  @NonNull
  private final CircularProgressIndicator mboundView6;

  /**
   * Each listener carries a source id (2, 3 and 1 in field order) that _internalCallbackOnClick
   * switches on; the numbers in the field names do not follow those ids.
   */
  @NonNull
  private final View.OnClickListener mCallback114;

  @NonNull
  private final View.OnClickListener mCallback115;

  @NonNull
  private final View.OnClickListener mCallback113;

  public SnpDialogWrongStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills 9 slots: 0 to 6 from the layout's binding tags
    // and 7 and 8 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SnpDialogWrongStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of LiveData slots, matching registration ids 0 to 2 in the setters; slot 4
    // becomes wrongStoreCancel and slot 3 wrongStoreChange.
    super(bindingComponent, root, 3
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (MaterialButton) bindings[4]
        , (MaterialButton) bindings[3]
        , (ImageView) bindings[7]
        );
    // Tags on the bound views are cleared once mapped, and setRootTag marks the root so the
    // library can find this binding again from the view.
    this.closeButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (Group) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (CircularProgressIndicator) bindings[6];
    this.mboundView6.setTag(null);
    this.message.setTag(null);
    this.wrongStoreCancel.setTag(null);
    this.wrongStoreChange.setTag(null);
    setRootTag(root);
    // listeners
    mCallback114 = new OnClickListener(this, 2);
    mCallback115 = new OnClickListener(this, 3);
    mCallback113 = new OnClickListener(this, 1);
    // Schedules the first pass, so listeners, visibilities and the message are all set by the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x10 alone is enough, because every mask in executeBindings
      // (0x11, 0x16, 0x10) includes it.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the controller bit that updates no view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.loading == variableId) {
      setLoading((LiveData<Boolean>) variable);
    }
    else if (BR.currentStore == variableId) {
      setCurrentStore((LiveData<String>) variable);
    }
    else if (BR.controller == variableId) {
      setController((WrongStoreDialogFragment) variable);
    }
    else if (BR.newStore == variableId) {
      setNewStore((LiveData<String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable LiveData<Boolean> Loading) {
    // Moves the observer from the previous LiveData in slot 0 to the new one; updates from it
    // reach the binding only while a lifecycle owner is set.
    updateLiveDataRegistration(0, Loading);
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  @Override
  public void setCurrentStore(@Nullable LiveData<String> CurrentStore) {
    updateLiveDataRegistration(1, CurrentStore);
    this.mCurrentStore = CurrentStore;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.currentStore);
    super.requestRebind();
  }

  @Override
  public void setController(@Nullable WrongStoreDialogFragment Controller) {
    this.mController = Controller;
    synchronized(this) {
      // No view depends on this bit, because the click handlers read mController when clicked
      // rather than at bind time.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.controller);
    super.requestRebind();
  }

  @Override
  public void setNewStore(@Nullable LiveData<String> NewStore) {
    updateLiveDataRegistration(2, NewStore);
    this.mNewStore = NewStore;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.newStore);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; returning true asks the base
    // class to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeCurrentStore((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeNewStore((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
    // LiveData changes are reported with BR._all; any other field id is ignored and causes no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurrentStore(LiveData<String> CurrentStore, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewStore(LiveData<String> NewStore, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a change arriving during this pass sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> loading = mLoading;
    LiveData<String> currentStore = mCurrentStore;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
    int loadingGroupVisibility = 0;
    int loadingIndicatorVisibility = 0;
    String javaLangStringFormatSnpScanDialogWrongStoreMessageCurrentStoreValueNewStoreValue = null;
    WrongStoreDialogFragment controller = mController;
    LiveData<String> newStore = mNewStore;
    Boolean loadingValue = null;
    String currentStoreValue = null;
    String newStoreValue = null;

    // Runs when loading changed or on a full refresh; the LiveData's current value is read here,
    // not taken from the change event.
    if ((dirtyFlags & 0x11L) != 0) {
      if (loading != null) {
        loadingValue = loading.getValue();
      }

      // safeUnbox turns a null Boolean into false, so a null LiveData or an unset value shows the
      // content group and hides the indicator.
      androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loadingValue);
      if((dirtyFlags & 0x11L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }

        // while loading, the content group is hidden and the progress indicator shown
        loadingGroupVisibility = androidxDatabindingViewDataBindingSafeUnboxLoading ? View.INVISIBLE : View.VISIBLE;
        // The indicator is made GONE when idle, while the content group is only made INVISIBLE
        // during loading and so keeps its space.
        loadingIndicatorVisibility = androidxDatabindingViewDataBindingSafeUnboxLoading ? View.VISIBLE : View.GONE;
    }
    // 0x16 covers currentStore, newStore and a full refresh; a change to either store rebuilds the
    // whole message from both current values.
    if ((dirtyFlags & 0x16L) != 0) {

        if (currentStore != null) {
            currentStoreValue = currentStore.getValue();
        }
        if (newStore != null) {
            newStoreValue = newStore.getValue();
        }

        javaLangStringFormatSnpScanDialogWrongStoreMessageCurrentStoreValueNewStoreValue = message.getResources().getString(R.string.snp_scan_dialog_wrong_store_message);
        // Example: with currentStore holding A and newStore holding B, A and B are passed in that
        // order to the resource's placeholders; an unset value is passed as null.
        javaLangStringFormatSnpScanDialogWrongStoreMessageCurrentStoreValueNewStoreValue = String.format(javaLangStringFormatSnpScanDialogWrongStoreMessageCurrentStoreValueNewStoreValue, currentStoreValue, newStoreValue);
    }
    // Listeners are attached only on a full refresh, since the listener objects never change; the
    // controller they call is looked up on each click.
    if ((dirtyFlags & 0x10L) != 0) {

      this.closeButton.setOnClickListener(mCallback113);
      this.wrongStoreCancel.setOnClickListener(mCallback115);
      this.wrongStoreChange.setOnClickListener(mCallback114);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      this.mboundView5.setVisibility(loadingGroupVisibility);
      this.mboundView6.setVisibility(loadingIndicatorVisibility);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      TextViewBindingAdapter.setText(this.message, javaLangStringFormatSnpScanDialogWrongStoreMessageCurrentStoreValueNewStoreValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // In every case a null controller makes the click do nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        WrongStoreDialogFragment controller = mController;


        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




          // Source id 2 comes from the wrongStoreChange button.
          controller.changeStore();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        WrongStoreDialogFragment controller = mController;


        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




          // Source id 3 is wrongStoreCancel; source id 1, the close button, below also dismisses.
          controller.dismiss();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // controller
        WrongStoreDialogFragment controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;


        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




          controller.dismiss();
        }
        break;
      }
    }
  }
}
