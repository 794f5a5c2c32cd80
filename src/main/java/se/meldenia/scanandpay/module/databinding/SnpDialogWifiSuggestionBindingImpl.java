/*
 * Concrete binding for the wifi suggestion dialog. It maps the tree into six slots, passes them to
 * the parent's view fields, tags the root and marks itself dirty. With no variables or listeners,
 * the rebind cycle only sets and clears one flag.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.meldenia.scanandpay.module.R;

public class SnpDialogWifiSuggestionBindingImpl extends SnpDialogWifiSuggestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root. These ids fill slots 1 to 5 for the constructor to read by index.
    sViewsWithIds.put(R.id.guideline_start, 1);
    sViewsWithIds.put(R.id.guideline_end, 2);
    sViewsWithIds.put(R.id.wifi_suggestion_message, 3);
    sViewsWithIds.put(R.id.connect_button, 4);
    sViewsWithIds.put(R.id.close_button, 5);
  }

  public SnpDialogWifiSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SnpDialogWifiSuggestionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameters take slots by id: closeButton comes from slot 5, connectButton from slot 4, and
    // wifiPopupLayout from slot 0.
    super(bindingComponent, root, 0
      , (MaterialButton) bindings[5]
      , (MaterialButton) bindings[4]
      , (Guideline) bindings[2]
      , (Guideline) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[3]
      );
    // wifiPopupLayout is the root, so its tag is cleared here before setRootTag tags it with this
    // binding.
    this.wifiPopupLayout.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and schedules a rebind, so hasPendingBindings is true until executeBindings
    // runs.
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
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole bind, since no view depends on data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
