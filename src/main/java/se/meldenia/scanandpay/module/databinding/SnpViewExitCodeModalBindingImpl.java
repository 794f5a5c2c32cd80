/*
 * Concrete binding for the exit-code modal, which routes clicks on the root layout through one
 * callback object to the bound ShowExitCodeClickListener. The root's OnClickListener is installed
 * when executeBindings runs with the full-refresh bit that invalidateAll sets. Setting a new
 * listener later sets only its own bit and does not reattach anything, because the callback reads
 * mClickListener when the click happens. This binding finds the other three views by id and never
 * updates them. Dirty bits are read and written under the instance lock.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.scan.components.ShowExitCodeClickListener;

public class SnpViewExitCodeModalBindingImpl extends SnpViewExitCodeModalBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, so mapBindings finds the receipt icon,
    // description and show views by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.receipt_icon, 1);
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.show, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback52;

  public SnpViewExitCodeModalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the array size: slot 0 for the root plus the three slots mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SnpViewExitCodeModalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Takes slots 2, 1 and 3 in that order because the super constructor's parameters are
    // description, receipt icon, show.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root has its tag cleared; the views mapped by id are left as they are.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback52 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
    // mCallback52 is built just above with source id 1 and this binding as its target. It comes
    // before invalidateAll, so the first rebind has a callback to install.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, and it is the only bit that makes executeBindings attach
        // the click callback.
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
    // Any other variable id returns false; a value that is not a ShowExitCodeClickListener fails
    // the cast.
    if (BR.clickListener == variableId) {
      setClickListener((ShowExitCodeClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable ShowExitCodeClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // No branch in executeBindings checks bit 0x1, so this only marks the binding dirty. The new
      // listener takes effect on the next click because the callback reads the field then.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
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
      // Flags are copied and cleared under the lock, so a setter that races with the rebind leaves
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    se.meldenia.scanandpay.ui.scan.components.ShowExitCodeClickListener clickListener = mClickListener;

    // Example: after construction the flags are 0x2, so the callback is attached once. A later
    // setClickListener leaves only 0x1, which skips this branch.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView0.setOnClickListener(mCallback52);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickListener
    se.meldenia.scanandpay.ui.scan.components.ShowExitCodeClickListener clickListener = mClickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;

    // When no listener has been set, the click does nothing. sourceId is not checked, because 1 is
    // the only callback id created here.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {
      clickListener.showExitCodeClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
