/*
 * Concrete binding for the bottom-sheet menu item. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and pushes
 * only the changed values into the views. The end icon is hidden when no drawable is set, and the
 * divider view is hidden when hideDivider is true. The click listener goes on the root
 * ConstraintLayout. Every read and write of mDirtyFlags is synchronized on the instance.
 */
package se.meldenia.scanandpay.module.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;

public class SnpViewBottomSheetSimpleMenuItemBindingImpl extends SnpViewBottomSheetSimpleMenuItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SnpViewBottomSheetSimpleMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the size of the bindings array, one slot for each view of the layout, including the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SnpViewBottomSheetSimpleMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root layout, 1 the title, 2 the View hidden by hideDivider and 3 the end icon.
    // The 0 tells the base class that no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    // The tags that mapBindings used to find these views are cleared once the views are captured.
    this.endIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.view.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes all four values, nulls included,
    // into the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of OR-ing them. The 0x10 bit alone matches every mask in
        // executeBindings (0x11, 0x12, 0x14, 0x18), so every view is refreshed.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a setter or invalidateAll has set a bit that executeBindings has not yet
        // cleared.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than this layout's four variables; a value of the wrong type
    // fails its cast with ClassCastException.
    boolean variableSet = true;
    if (BR.titleText == variableId) {
      setTitleText((String) variable);
    }
    else if (BR.endIconDrawable == variableId) {
      setEndIconDrawable((Drawable) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else if (BR.hideDivider == variableId) {
      setHideDivider((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleText(@Nullable String TitleText) {
    this.mTitleText = TitleText;
    synchronized(this) {
      // Only the 0x11 branch in executeBindings reads this bit, so changing the title touches no
      // other view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.titleText);
    super.requestRebind();
  }
  @Override
  public void setEndIconDrawable(@Nullable Drawable EndIconDrawable) {
    this.mEndIconDrawable = EndIconDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.endIconDrawable);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setHideDivider(@Nullable Boolean HideDivider) {
    this.mHideDivider = HideDivider;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.hideDivider);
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
      // Snapshots and clears the flags under the lock, so a setter that runs during the rebind
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so a view update and its visibility use the same
    // value.
    java.lang.String titleText = mTitleText;
    android.graphics.drawable.Drawable endIconDrawable = mEndIconDrawable;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.Boolean hideDivider = mHideDivider;
    int hideDividerViewGONEViewVISIBLE = 0;
    int endIconDrawableNullViewGONEViewVISIBLE = 0;

    // Mask 0x12 is the end-icon bit plus the full-refresh bit. For example,
    // setEndIconDrawable(null) sets 0x2, so the icon gets a null drawable and GONE.
    if ((dirtyFlags & 0x12L) != 0) {
      // the end icon is only shown when a drawable is set
      endIconDrawableNullViewGONEViewVISIBLE = (endIconDrawable != null) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // safeUnbox turns a null Boolean into false, so a null or false hideDivider shows the
      // divider and only true hides it.
      hideDividerViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(hideDivider) ? View.GONE : View.VISIBLE;
    }


    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.endIcon, endIconDrawable);
      this.endIcon.setVisibility(endIconDrawableNullViewGONEViewVISIBLE);
    }
    // The listener is attached to the root layout, not to the title, and a null listener clears
    // the handler.
    if ((dirtyFlags & 0x14L) != 0) {
      this.mboundView0.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.view.setVisibility(hideDividerViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleText
      flag 1 (0x2L): endIconDrawable
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): hideDivider
      flag 4 (0x10L): null
    flag mapping end*/
}
