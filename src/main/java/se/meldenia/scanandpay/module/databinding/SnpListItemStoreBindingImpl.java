/*
 * Implements the store row binding: it turns a StoreItem into the store name, address and distance
 * text, the colours of the name and address, and the visibility of the distance line. Setting the
 * view model or calling invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock. If bit 0x1 or 0x2 was
 * set, it recomputes every value and writes each one to its view. A null view model or null store
 * leaves the texts null and the colours in their unselected form.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import se.meldenia.scanandpay.data.model.domain.Store;
import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.menu.store.components.StoreItem;

public class SnpListItemStoreBindingImpl extends SnpListItemStoreBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression; each is mapped to its slot in the bindings
    // array, 4 for the icon and 5 for the divider.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.change_store_current_store_icon, 4);
    sViewsWithIds.put(R.id.divider, 5);
  }

  public SnpListItemStoreBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 to 3 hold the card, name, address and distance views found through their
    // binding tags, and 4 and 5 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SnpListItemStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[5]
        , (MaterialCardView) bindings[0]
        );
    // Drops the binding tags that were only needed to locate these views during mapBindings.
    this.changeStoreCurrentStoreAddress.setTag(null);
    this.changeStoreCurrentStoreName.setTag(null);
    this.distance.setTag(null);
    this.storeCard.setTag(null);
    // Marks the root as belonging to this binding, so a later lookup on the same view can return
    // this instance.
    setRootTag(root);
    // Queues a first pass so the row is filled even if no view model is ever set; that pass shows
    // null texts, unselected colours and a distance computed from 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flags, so the all-ones starting value becomes just bit 0x2,
        // the bit for a full refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True between a setViewModel or invalidateAll call and the next executeBindings, which resets
    // the flags to zero.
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
    // Only the viewModel variable belongs to this layout; any other id returns false so the caller
    // knows it was not applied, and a value of the wrong type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((StoreItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StoreItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks the view model as changed; it is ORed in so that a pending full refresh from
      // invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the viewModel property changed, before the views
    // themselves are refreshed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so changes inside an existing
    // StoreItem reach the views only when setViewModel or invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setViewModel that arrives during this
      // pass sets new bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float viewModelDistance = 0f;
    java.lang.String distanceText = null;
    boolean viewModelStoreSelected = false;
    boolean viewModelDistance0 = false;
    int changeStoreCurrentStoreNameColor = 0;
    int changeStoreCurrentStoreAddressColor = 0;
    java.lang.String viewModelStoreAddress = null;
    int distanceGone = 0;
    Store viewModelStore = null;
    java.lang.String viewModelStoreName = null;
    StoreItem viewModel = mViewModel;
    float distanceKm = 0f;

    // Bit 0x1 and bit 0x2 both lead to the same full recomputation; with a null view model the
    // distance is 0 and the store is null.
    if ((dirtyFlags & 0x3L) != 0) {
          // read viewModel.distance
          viewModelDistance = viewModel != null ? viewModel.getDistance() : 0f;
          // read viewModel.store
          viewModelStore = viewModel != null ? viewModel.getStore() : null;
          // read viewModel.distance / 1000f
          distanceKm = (viewModelDistance) / (1000f);
          // read (viewModel.distance < 0)
          viewModelDistance0 = (viewModelDistance) < (0);
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelDistance0) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
      }
        // Selection, name and address are read only when a store is present; otherwise they keep
        // their defaults of false, null and null.
        if(viewModelStore != null) {
                // read viewModel.store.selected
                viewModelStoreSelected = viewModelStore.getSelected();
                viewModelStoreName = viewModelStore.getName();
                viewModelStoreAddress = viewModelStore.getAddress();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelStoreSelected) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
      }
          // read String.format(@string/snp_choose_store_distance_kilometer_format, distanceKm)
          distanceText = java.lang.String.format(this.distance.getResources().getString(R.string.snp_choose_store_distance_kilometer_format), distanceKm);
          // read (viewModel.distance < 0) ? View.GONE : View.VISIBLE
          distanceGone = ((viewModelDistance0) ? (View.GONE) : (View.VISIBLE));
          // read viewModel.store.selected ? @color/snp_colorPrimary : @color/snp_colorTextTitlePrimary
          changeStoreCurrentStoreNameColor = getColorFromResource(changeStoreCurrentStoreName, (viewModelStoreSelected) ? (R.color.snp_colorPrimary) : (R.color.snp_colorTextTitlePrimary));
          // read viewModel.store.selected ? @color/snp_colorPrimary : @color/snp_colorTextTitleSecondary
          changeStoreCurrentStoreAddressColor = getColorFromResource(changeStoreCurrentStoreAddress, (viewModelStoreSelected) ? (R.color.snp_colorPrimary) : (R.color.snp_colorTextTitleSecondary));
    }
    // Writes all six values together. For example, a distance of 2500 gives distanceKm 2.5 and a
    // visible distance line, while a negative distance hides that line even though its text is
    // still set.
    if ((dirtyFlags & 0x3L) != 0) {
      this.changeStoreCurrentStoreAddress.setTextColor(changeStoreCurrentStoreAddressColor);
      TextViewBindingAdapter.setText(this.changeStoreCurrentStoreAddress, viewModelStoreAddress);
      this.changeStoreCurrentStoreName.setTextColor(changeStoreCurrentStoreNameColor);
      TextViewBindingAdapter.setText(this.changeStoreCurrentStoreName, viewModelStoreName);
      TextViewBindingAdapter.setText(this.distance, distanceText);
      this.distance.setVisibility(distanceGone);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
