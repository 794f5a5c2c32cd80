/*
 * Connects the welcome popup layout to its fragment variable. The constructor maps six slots,
 * clears the tags on the root and the close button, creates one click callback with source id 1,
 * and calls invalidateAll. Two dirty bits drive executeBindings: 0x2 marks the first full bind,
 * which attaches the callback to the close button, and 0x1 marks a fragment change. On a click,
 * the handler reads mFragment at that moment and dismisses it if it is not null. So the fragment
 * may be set before or after the first bind.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.module.generated.callback.OnClickListener;

public class SnpDialogWelcomePopupBindingImpl extends SnpDialogWelcomePopupBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The close button in slot 1 is not listed here. mapBindings locates it through its binding
    // tag in the layout, and the constructor clears that tag afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.welcome_dialog_title, 2);
    sViewsWithIds.put(R.id.welcome_dialog_image, 3);
    sViewsWithIds.put(R.id.welcome_dialog_header, 4);
    sViewsWithIds.put(R.id.welcome_dialog_description, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback97;

  public SnpDialogWelcomePopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root, the close button and the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SnpDialogWelcomePopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to parameters by id: for example, slot 1 becomes welcomeDialogClose and slot 5
    // becomes welcomeDialogDescription.
    super(bindingComponent, root, 0
      , (ImageButton) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (ImageView) bindings[3]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the close button's binding tag once the button has been mapped.
    this.welcomeDialogClose.setTag(null);
    setRootTag(root);
    // listeners
    mCallback97 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
    // Runs with mCallback97 already built, so the first bind attaches a real listener whether or
    // not a fragment is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all flags with only the full-bind bit 0x2. Any pending 0x1 bit is dropped,
        // which does no harm because that bit drives no step.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.fragment is accepted, and any other id returns false. A value that is not a
    // DialogFragment throws ClassCastException at the cast.
    if (BR.fragment == variableId) {
      setFragment((androidx.fragment.app.DialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable DialogFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Marks bit 0x1. executeBindings has no step for this bit, because the click handler reads
      // mFragment directly.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the fragment property about the change before the rebind is queued.
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a flag set during this pass queues another
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.fragment.app.DialogFragment fragment = mFragment;
    // Only the full-bind bit attaches the listener. A later setFragment sets only 0x1 and leaves
    // the listener in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.welcomeDialogClose.setOnClickListener(mCallback97);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    androidx.fragment.app.DialogFragment fragment = mFragment;

    // Reads mFragment once into a local, so the null check and the dismiss use the same reference
    // even if setFragment runs meanwhile.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {
      fragment.dismiss();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
    flag mapping end*/
}
