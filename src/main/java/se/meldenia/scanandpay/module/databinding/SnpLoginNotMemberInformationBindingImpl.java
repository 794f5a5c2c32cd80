/*
 * Implements the not-member information binding, whose only behaviour is sending clicks on the
 * continue button to LoginFragment.finished. The constructor creates one click callback with id 1,
 * and the first rebind attaches it to the button. The callback reads mController at click time, so
 * a controller set later is used without reattaching the listener. Clicks before any controller is
 * set do nothing.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.module.generated.callback.OnClickListener;
import se.meldenia.scanandpay.ui.login.LoginFragment;

public class SnpLoginNotMemberInformationBindingImpl extends SnpLoginNotMemberInformationBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views get slots 2 to 7; slot 0 is the root ConstraintLayout and slot 1 the continue
    // button, and both are found by binding tag.
    sViewsWithIds.put(R.id.imageView4, 2);
    sViewsWithIds.put(R.id.textView6, 3);
    sViewsWithIds.put(R.id.middle_h, 4);
    sViewsWithIds.put(R.id.end_h, 5);
    sViewsWithIds.put(R.id.start_v, 6);
    sViewsWithIds.put(R.id.end_v, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback54;

  public SnpLoginNotMemberInformationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots cover the root, the button and the six id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SnpLoginNotMemberInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[5]
        , (Guideline) bindings[7]
        , (ImageView) bindings[2]
        , (MaterialButton) bindings[1]
        , (Guideline) bindings[4]
        , (Guideline) bindings[6]
        , (TextView) bindings[3]
        );
    this.loginNotMemberContinueBtn.setTag(null);
    // The root is kept in a field here because it is not one of the public view fields.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback54 = new OnClickListener(this, 1);
    // Queues a first pass with bit 0x2 so that the click listener gets attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only controller is accepted; any other id returns false, and a value of the wrong type fails
    // the cast.
    if (BR.controller == variableId) {
      setController((LoginFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setController(@Nullable LoginFragment Controller) {
    this.mController = Controller;
    synchronized(this) {
      // Bit 0x1 alone does not reattach the listener, since executeBindings tests only bit 0x2;
      // the click path reads mController directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.controller);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginFragment controller = mController;
    // The listener is set only on a full refresh, and setController does not need to reset it.
    if ((dirtyFlags & 0x2L) != 0) {
      this.loginNotMemberContinueBtn.setOnClickListener(mCallback54);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean controllerJavaLangObjectNull = false;
    LoginFragment controller = mController;

    controllerJavaLangObjectNull = (controller) != (null);
    // The null guard makes a click a no-op if it comes before setController, or after the
    // controller has been set to null.
    if (controllerJavaLangObjectNull) {
      controller.finished();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): controller
      flag 1 (0x2L): null
    flag mapping end*/
}
