/*
 * Concrete binding for the sustainability guide page. It maps the inflated tree into a six-slot
 * array, hands the slots to the parent's view fields, and then runs a rebind cycle with a single
 * flag. The layout has no variables or listeners, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags.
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

import se.meldenia.scanandpay.module.R;

public class SnpDialogSustainabilityGuidePageBindingImpl extends SnpDialogSustainabilityGuidePageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout. These five ids fill slots 1 to 5, which the private
    // constructor reads back by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideLineStart, 1);
    sViewsWithIds.put(R.id.guideLineEnd, 2);
    sViewsWithIds.put(R.id.pageImageView, 3);
    sViewsWithIds.put(R.id.pageTitle, 4);
    sViewsWithIds.put(R.id.pageSubtitle, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public SnpDialogSustainabilityGuidePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SnpDialogSustainabilityGuidePageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are matched to parameters by id, not by position: slot 2 (guideLineEnd) is passed
    // first and slot 1 (guideLineStart) second.
    super(bindingComponent, root, 0
      , (Guideline) bindings[2]
      , (Guideline) bindings[1]
      , (ImageView) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole binding step, because there is no view state to push.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
