/*
 * Binds one offer grid card to an OfferItem view model. It fills in the name, the validity text
 * and its colour, the stroke width, the gift styling and the checked state from the item, and it
 * drives the checkbox and the loading spinner from the item's isLoading LiveData. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and touches only the views whose inputs changed. Bit 0x1 means
 * the isLoading value changed, 0x2 means a new view model was set and 0x4 means everything must be
 * refreshed; higher bits only record, within one pass, which side of a condition was taken.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpGridItemOfferBindingImpl extends SnpGridItemOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other bound layouts, so there are no sub-bindings to create.
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 9 to 13 of the bindings
        // array. Slots 0 to 8 are filled from the layout's binding tags, giving the 14 slots
        // requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 9);
        sViewsWithIds.put(R.id.guideline_start, 10);
        sViewsWithIds.put(R.id.guideline_end, 11);
        sViewsWithIds.put(R.id.offer_icon, 12);
        sViewsWithIds.put(R.id.bottom_background_top, 13);
    }

    public SnpGridItemOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 14-slot array indexed as
        // described in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SnpGridItemOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is later tied to the isLoading LiveData.
        // The casts must stay in the superclass parameter order, which is not slot order: the
        // first view argument is slot 13 and the card root is slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the layout tags that mapBindings matched to locate each bound view.
        this.offerBg.setTag(null);
        this.offerBottomBackground.setTag(null);
        this.offerCard.setTag(null);
        this.offerCheckbox.setTag(null);
        this.offerGiftIcon.setTag(null);
        this.offerInfoIcon.setTag(null);
        this.offerLoading.setTag(null);
        this.offerName.setTag(null);
        this.offerValidity.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 or 0x2 bits; that loses
                // nothing because 0x4 alone makes executeBindings refresh every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or LiveData change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. Only viewModel is known here, so any other id returns false
     * and changes nothing. A non-null value that is not an OfferItem fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.payment.components.OfferItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new item, marks bit 0x2 and asks for a rebind; the views change only when
     * executeBindings runs, not inside this call.
     */
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.payment.components.OfferItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed slot reports a change. Slot 0 is the isLoading LiveData registered
     * in executeBindings, and any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData change arrives with BR._all and sets bit 0x1, so the next pass refreshes only
        // the checkbox visibility and the spinner. Returning true lets the base class request that
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during this pass sets fresh bits
        // for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.payment.components.OfferItem viewModel = mViewModel;
        java.lang.String viewModelRemainingDaysAsString = null;
        java.lang.String viewModelDescription = null;
        int viewModelExpiredDateTextColorRes = 0;
        se.meldenia.scanandpay.remote.extenda.model.DiscountStatus viewModelStatus = null;
        java.lang.String viewModelName = null;
        se.meldenia.scanandpay.remote.extenda.model.DiscountType viewModelType = null;
        int viewModelStrokeWidth = 0;
        boolean viewModelDescriptionNull = false;
        int viewModelExpiredDateTextColor = 0;
        boolean viewModelStatusACTIVE = false;
        boolean viewModelTypeGIFT = false;
        int viewModelTypeGIFTViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelTypeGIFTCheckboxDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean safeUnboxViewModelIsLoadingGetValue = false;
        int safeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelDescriptionIsEmpty = false;
        boolean viewModelDescriptionNotNull = false;
        boolean viewModelStatusUNAVAILABLE = false;
        boolean viewModelStatusACTIVEViewModelDescriptionNotNull = false;
        boolean viewModelDescriptionNullOrEmpty = false;
        boolean safeUnboxViewModelIsLoadingGetValueViewModelStatusUNAVAILABLE = false;
        int offerCheckboxVisibility = 0;
        boolean viewModelDescriptionNotEmpty = false;
        boolean viewModelStatusNotACTIVE = false;
        boolean viewModelDescriptionNullOrEmptyViewModelStatusNotACTIVE = false;
        boolean viewModelStatusACTIVEViewModelDescriptionNotEmpty = false;
        int offerInfoIconVisibility = 0;
        int offerBottomBackgroundVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Values read from the item itself are recomputed only on 0x2 or 0x4, because a bare
            // isLoading change (0x1) cannot alter them.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model these stay at their defaults: null texts, status and
                // type, colour resource 0 and stroke width 0.
                if (viewModel != null) {
                    // read viewModel.getRemainingDaysAsString(getRoot().getContext())
                    viewModelRemainingDaysAsString = viewModel.getRemainingDaysAsString(getRoot().getContext());
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.getExpiredDateTextColorRes()
                    viewModelExpiredDateTextColorRes = viewModel.getExpiredDateTextColorRes();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                    // read viewModel.getStrokeWidth()
                    viewModelStrokeWidth = viewModel.getStrokeWidth();
                }

                // read viewModel.description == null
                viewModelDescriptionNull = (viewModelDescription) == (null);
                // read getRoot().getContext().getColor(viewModel.getExpiredDateTextColorRes())
                viewModelExpiredDateTextColor = getRoot().getContext().getColor(viewModelExpiredDateTextColorRes);
                // read viewModel.status == ACTIVE
                viewModelStatusACTIVE = (viewModelStatus) == (se.meldenia.scanandpay.remote.extenda.model.DiscountStatus.ACTIVE);
                // read viewModel.type == GIFT
                viewModelTypeGIFT = (viewModelType) == (se.meldenia.scanandpay.remote.extenda.model.DiscountType.GIFT);
                // Bits set here mark the outcome of each test for the rest of this pass. 0x800
                // (description not null) gates the isEmpty read below, and 0x400 (status ACTIVE)
                // gates the description-not-null read.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelDescriptionNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelStatusACTIVE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelTypeGIFT) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.type == GIFT ? View.VISIBLE : View.GONE
                viewModelTypeGIFTViewVISIBLEViewGONE = viewModelTypeGIFT ? android.view.View.VISIBLE : android.view.View.GONE;
                // read AppCompatResources.getDrawable(offerCheckbox.getContext(), viewModel.type == GIFT ? R.drawable.snp_checkbox_gift : R.drawable.snp_checkbox_custom)
                viewModelTypeGIFTCheckboxDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(offerCheckbox.getContext(), viewModelTypeGIFT ? R.drawable.snp_checkbox_gift : R.drawable.snp_checkbox_custom);
            }

            // Read on every pass, so the registration below always follows the LiveData of the
            // current item.
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Ties local slot 0 to this LiveData so that its changes reach onFieldChange; passing
            // null, as happens with a null view model, drops the previous observation.
            updateLiveDataRegistration(0, viewModelIsLoading);

            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
            safeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // safeUnbox turns a null value into false, so an unset isLoading counts as not
            // loading; 0x2000 (not loading) then lets the status be read below.
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
            safeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE = safeUnboxViewModelIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModelDescription != null) {
                // read viewModel.description.isEmpty()
                viewModelDescriptionIsEmpty = viewModelDescription.isEmpty();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // read viewModel.description != null
            viewModelDescriptionNotNull = (viewModelDescription) != (null);
        }
        // The status is read again here because a pass triggered only by 0x1 skipped the block
        // that loaded it.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.status
                viewModelStatus = viewModel.getStatus();
            }
            // read viewModel.status == UNAVAILABLE
            viewModelStatusUNAVAILABLE = (viewModelStatus) == (se.meldenia.scanandpay.remote.extenda.model.DiscountStatus.UNAVAILABLE);
        }

        // Example: status ACTIVE with an empty description makes statusACTIVEDescriptionNotNull
        // true and descriptionNullOrEmpty true, which sets bits 0x400000 and 0x10 for the checks
        // further down.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.status == ACTIVE ? viewModel.description != null : false
            viewModelStatusACTIVEViewModelDescriptionNotNull = viewModelStatusACTIVE ? viewModelDescriptionNotNull : false;
            // read viewModel.description == null ? true : viewModel.description.isEmpty()
            viewModelDescriptionNullOrEmpty = viewModelDescriptionNull ? true : viewModelDescriptionIsEmpty;
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelStatusACTIVEViewModelDescriptionNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelDescriptionNullOrEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: isLoading true gives INVISIBLE without looking at the status; isLoading false
        // with status UNAVAILABLE gives INVISIBLE; isLoading false with status ACTIVE gives
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? true : viewModel.status == UNAVAILABLE
            safeUnboxViewModelIsLoadingGetValueViewModelStatusUNAVAILABLE = safeUnboxViewModelIsLoadingGetValue ? true : viewModelStatusUNAVAILABLE;
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelIsLoadingGetValueViewModelStatusUNAVAILABLE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // the checkbox keeps its space while hidden
            offerCheckboxVisibility = safeUnboxViewModelIsLoadingGetValueViewModelStatusUNAVAILABLE ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        // Reached only for an ACTIVE item with a non-null description, so isEmpty is taken
        // directly on that description.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read !viewModel.description.isEmpty()
            viewModelDescriptionNotEmpty = !(viewModelDescription != null ? viewModelDescription.isEmpty() : viewModelDescriptionIsEmpty);
        }
        // Evaluated only when the description is non-empty, the one case where the status decides
        // the info icon.
        if ((dirtyFlags & 0x8L) != 0) {
            // read viewModel.status != ACTIVE
            viewModelStatusNotACTIVE = (viewModelStatus) != (se.meldenia.scanandpay.remote.extenda.model.DiscountStatus.ACTIVE);
        }

        // The info icon and the bottom background follow the same rule: both are VISIBLE only for
        // an ACTIVE item with a non-empty description. An empty or null description, or any other
        // status, leaves both GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.description == null || viewModel.description.isEmpty() ? true : viewModel.status != ACTIVE
            viewModelDescriptionNullOrEmptyViewModelStatusNotACTIVE = viewModelDescriptionNullOrEmpty ? true : viewModelStatusNotACTIVE;
            // read viewModel.status == ACTIVE && viewModel.description != null ? !viewModel.description.isEmpty() : false
            viewModelStatusACTIVEViewModelDescriptionNotEmpty = viewModelStatusACTIVEViewModelDescriptionNotNull ? viewModelDescriptionNotEmpty : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelDescriptionNullOrEmptyViewModelStatusNotACTIVE) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelStatusACTIVEViewModelDescriptionNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            offerInfoIconVisibility = viewModelDescriptionNullOrEmptyViewModelStatusNotACTIVE ? android.view.View.GONE : android.view.View.VISIBLE;
            offerBottomBackgroundVisibility = viewModelStatusACTIVEViewModelDescriptionNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Views that depend only on the item object are touched on 0x2 or 0x4; a bare isLoading
        // change leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.offerBg.setVisibility(viewModelTypeGIFTViewVISIBLEViewGONE);
            this.offerBottomBackground.setVisibility(offerBottomBackgroundVisibility);
            this.offerCard.setStrokeWidth(viewModelStrokeWidth);
            this.offerCheckbox.setButtonDrawable(viewModelTypeGIFTCheckboxDrawable);
            // The checked state mirrors status ACTIVE, so a null or other status leaves the box
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.offerCheckbox, viewModelStatusACTIVE);
            this.offerGiftIcon.setVisibility(viewModelTypeGIFTViewVISIBLEViewGONE);
            this.offerInfoIcon.setVisibility(offerInfoIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerValidity, viewModelRemainingDaysAsString);
            this.offerValidity.setTextColor(viewModelExpiredDateTextColor);
        }
        // These two depend on isLoading, so they refresh on every pass, including one caused only
        // by the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            this.offerCheckbox.setVisibility(offerCheckboxVisibility);
            this.offerLoading.setVisibility(safeUnboxViewModelIsLoadingGetValueViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
