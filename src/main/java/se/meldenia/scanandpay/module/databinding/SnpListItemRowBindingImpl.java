/*
 * Fills one cart row's views from a Row model and sends taps on seven chips to a RowViewHolder.
 * The constructor maps the layout's 28 views, clears their binding tags, creates seven click
 * listeners and calls invalidateAll; after that, setViewHolder and setViewModel set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * reads the Row once. It then adds a branch bit for each boolean it reads and uses those bits to
 * fetch or format only the strings the chosen branch shows. Finally it writes texts, visibilities
 * and the discounted cost color. _internalCallbackOnClick is the Listener callback that, given a
 * chip's source id, calls contentLabelClicked on the current view holder.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import se.meldenia.scanandpay.data.model.domain.Addition;
import se.meldenia.scanandpay.data.model.domain.Discount;
import se.meldenia.scanandpay.data.model.domain.Row;
import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.BindingAdaptersKt;

public class SnpListItemRowBindingImpl extends SnpListItemRowBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 17 to 27 of the array
        // built by mapBindings. Slot 0 is the root and slots 1 to 16 are the views with
        // expressions, which is why 28 is the array size passed there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remove_all, 17);
        sViewsWithIds.put(R.id.discount_image, 18);
        sViewsWithIds.put(R.id.content_labels_layout, 19);
        sViewsWithIds.put(R.id.end_gradient, 20);
        sViewsWithIds.put(R.id.discounts, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.quantity_selector, 23);
        sViewsWithIds.put(R.id.subtract, 24);
        sViewsWithIds.put(R.id.add, 25);
        sViewsWithIds.put(R.id.right_column, 26);
        sViewsWithIds.put(R.id.itemOptions, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags: 0x1 viewHolder, 0x4 viewModel, 0x8 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and returns 28 slots: the root in slot 0, slots 1 to 16 filled
     * from the layout's binding tags, and slots 17 to 27 filled by id through sViewsWithIds.
     */
    public SnpListItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SnpListItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable object is tracked, and onFieldChange below
        // likewise reports no change for any field. The casts pick slots out of order to match the
        // parameter order of SnpListItemRowBinding; for example, brand is slot 10 and name is slot
        // 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (se.meldenia.scanandpay.ui.scan.components.CustomChipGroup) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            );
        // Clears the binding tags the mapping step used to find these views, leaving the tags
        // free. Views found by id through sViewsWithIds are not touched.
        this.brand.setTag(null);
        this.chipEgg.setTag(null);
        this.chipFish.setTag(null);
        this.chipGluten.setTag(null);
        this.chipMilk.setTag(null);
        this.chipPeanuts.setTag(null);
        this.chipSoy.setTag(null);
        this.chipTreeNuts.setTag(null);
        this.cost.setTag(null);
        this.depositCost.setTag(null);
        this.description.setTag(null);
        this.discountedCost.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.offerText.setTag(null);
        this.quantity.setTag(null);
        this.rowPriceUpdated.setTag(null);
        // Stores this binding on the root so that a later bind or DataBindingUtil.getBinding on
        // the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Source ids run from 1 to 7, and each field name's number is one more than its id. The
        // pairing that counts is the one in executeBindings; for example, mCallback6 (id 5) goes
        // on chipPeanuts.
        mCallback6 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 5);
        mCallback3 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        mCallback7 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 6);
        mCallback4 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        mCallback8 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 7);
        mCallback5 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 4);
        // First full pass. This replaces the all-ones starting value of mDirtyFlags with just 0x8,
        // which on the first executeBindings both fills every Row-driven view and attaches the
        // chip listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending viewHolder or viewModel bit is dropped. That is
        // harmless because 0x8 alone falls inside the 0xc mask that recomputes everything from the
        // Row.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // After construction only the 0x1, 0x4 and 0x8 bits ever reach mDirtyFlags, because branch
        // bits are added to the local copy in executeBindings. Any one of them means a bind is
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. A value of the wrong type for a known id fails the cast with
        // ClassCastException. An unknown id returns false, so the caller learns that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((se.meldenia.scanandpay.ui.scan.cart.components.adapter2.RowViewHolder) variable);
        }
        else if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.data.model.domain.Row) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 and requests a rebind, but no mask tested in executeBindings contains 0x1, so that
     * pass writes no views. The click callbacks read mViewHolder at tap time, so they use the new
     * holder at once.
     */
    public void setViewHolder(@Nullable se.meldenia.scanandpay.ui.scan.cart.components.adapter2.RowViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, no property notification and no rebind. No binding
     * expression in executeBindings reads mController.
     */
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment Controller) {
        this.mController = Controller;
    }
    /**
     * 0x4 falls inside the 0xc mask, so the next executeBindings rereads every Row property and
     * rewrites every Row-driven view. The listeners are not attached again, because that needs
     * 0x8.
     */
    public void setViewModel(@Nullable se.meldenia.scanandpay.data.model.domain.Row ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A setter that runs during this
        // pass therefore sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every getter below works on the same Row even if setViewModel
        // runs during the pass.
        Row viewModel = mViewModel;
        java.lang.String viewModelFormattedBrand = null;
        java.lang.String viewModelFormattedOrdinaryPrice = null;
        java.lang.String viewModelOfferText = null;
        boolean viewModelIsGift = false;
        boolean viewModelHasExtraPrice = false;
        boolean viewModelIsWeightBased = false;
        boolean viewModelDiscountsNotEmpty = false;
        int brandViewModelFormattedBrandIsEmptyViewGONEViewVISIBLE = 0;
        int depositCostViewModelAdditionsEmptyViewGONEViewVISIBLE = 0;
        int descriptionViewModelUnitTypeAlwaysShowQuantityViewVISIBLEViewGONE = 0;
        int rowPriceUpdatedViewModelUpdatedPriceViewVISIBLEViewGONE = 0;
        int offerTextViewModelShowOfferTextViewVISIBLEViewGONE = 0;
        java.lang.String quantityStringValueOfViewModelNumberOfItems = null;
        java.lang.String depositCostResourcesGetStringViewModelFormattedBrandViewModelTotalAdditionsDeposit = null;

        // Entered on a new Row or a full invalidate. Every value starts as null, false or 0, so
        // with a null Row the booleans stay false, the quantity shows "0" and the texts receive
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            List<Addition> viewModelAdditions = null;
            List<Discount> viewModelDiscounts = null;
            Row.UnitType viewModelUnitType = null;
            java.lang.Integer viewModelTotalAdditionsDeposit = null;
            boolean viewModelUpdatedPrice = false;
            int viewModelNumberOfItems = 0;
            boolean viewModelShowOfferText = false;

            if (viewModel != null) {
                viewModelAdditions = viewModel.getAdditions();
                viewModelFormattedOrdinaryPrice = viewModel.getFormattedOrdinaryPrice();
                viewModelDiscounts = viewModel.getDiscounts();
                viewModelIsGift = viewModel.isGift();
                viewModelUnitType = viewModel.getUnitType();
                viewModelHasExtraPrice = viewModel.getHasExtraPrice();
                viewModelOfferText = viewModel.getOfferText();
                viewModelIsWeightBased = viewModel.isWeightBased();
                viewModelTotalAdditionsDeposit = viewModel.getTotalAdditionsDeposit();
                viewModelUpdatedPrice = viewModel.getUpdatedPrice();
                viewModelNumberOfItems = viewModel.getNumberOfItems();
                viewModelShowOfferText = viewModel.getShowOfferText();
                viewModelFormattedBrand = viewModel.getFormattedBrand();
            }
            // Each boolean adds one of two branch bits to the local copy, and later blocks test
            // those bits to decide which getters to call. Here 0x800000 marks a gift and 0x400000
            // a non-gift; only the non-gift bit leads to reading
            // getFormattedPriceAfterDiscountAndCut.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsGift) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // 0x8000 marks an extra price and 0x4000 its absence. Either bit enables reading the
            // per-quantity price after cut, but only 0x8000 also builds the reduced-price
            // description.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelHasExtraPrice) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // 0x20 marks a weight-based row and 0x10 any other row. Together, 0x30 gates reading
            // the formatted name, and each bit selects which title string gets formatted.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsWeightBased) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelUpdatedPrice) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelShowOfferText) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // read viewModel.getAdditions().isEmpty()
            boolean viewModelAdditionsEmpty = (viewModelAdditions) != null ? viewModelAdditions.isEmpty() : false;
            // read viewModel.getDiscounts().isEmpty()
            boolean viewModelDiscountsEmpty = (viewModelDiscounts) != null ? viewModelDiscounts.isEmpty() : false;
            // read viewModel.getUnitType().getAlwaysShowQuantity()
            boolean viewModelUnitTypeAlwaysShowQuantity = (viewModelUnitType) != null ? viewModelUnitType.getAlwaysShowQuantity() : false;
            // getAlwaysShowQuantity alone decides whether description is shown. A null unit type
            // reads as false and hides it.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelUnitTypeAlwaysShowQuantity) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read viewModel.getUpdatedPrice() ? View.VISIBLE : View.GONE
            rowPriceUpdatedViewModelUpdatedPriceViewVISIBLEViewGONE = ((viewModelUpdatedPrice) ? (View.VISIBLE) : (View.GONE));
            // read String.valueOf(viewModel.getNumberOfItems())
            quantityStringValueOfViewModelNumberOfItems = String.valueOf(viewModelNumberOfItems);
            // read viewModel.getShowOfferText() ? View.VISIBLE : View.GONE
            offerTextViewModelShowOfferTextViewVISIBLEViewGONE = ((viewModelShowOfferText) ? (View.VISIBLE) : (View.GONE));
            // read String.format(view.getResources().getString(R.string.snp_scan_bottom_cart_brand_deposit), viewModelFormattedBrand, viewModelTotalAdditionsDeposit)
            depositCostResourcesGetStringViewModelFormattedBrandViewModelTotalAdditionsDeposit = String.format(depositCost.getResources().getString(R.string.snp_scan_bottom_cart_brand_deposit), viewModelFormattedBrand, viewModelTotalAdditionsDeposit);
            // read viewModel.getFormattedBrand().isEmpty()
            boolean viewModelFormattedBrandIsEmpty = (viewModelFormattedBrand) != null ? viewModelFormattedBrand.isEmpty() : false;
            // A null list is treated as not empty. A Row whose getAdditions returns null therefore
            // shows depositCost, and null discounts count as discounted; a null brand likewise
            // leaves the brand view visible. The deposit text is formatted from the brand and
            // total deposit on every pass, even when depositCost ends up hidden.
            boolean viewModelAdditionsNotEmpty = !viewModelAdditionsEmpty;
            viewModelDiscountsNotEmpty = !viewModelDiscountsEmpty;
            // read viewModel.getUnitType().getAlwaysShowQuantity() ? View.VISIBLE : View.GONE
            descriptionViewModelUnitTypeAlwaysShowQuantityViewVISIBLEViewGONE = ((viewModelUnitTypeAlwaysShowQuantity) ? (View.VISIBLE) : (View.GONE));
            boolean viewModelFormattedBrandNotEmpty = !viewModelFormattedBrandIsEmpty;
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelAdditionsNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelDiscountsNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelFormattedBrandNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            // read viewModel.getAdditions().isEmpty() ? View.GONE : View.VISIBLE
            depositCostViewModelAdditionsEmptyViewGONEViewVISIBLE = ((viewModelAdditionsNotEmpty) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.getFormattedBrand().isEmpty() ? View.GONE : View.VISIBLE
            brandViewModelFormattedBrandIsEmptyViewGONEViewVISIBLE = ((viewModelFormattedBrandNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        int discountedCostColor = 0;
        int costVisibility = 0;
        // The struck-through ordinary price is shown only when the row has discounts or is a gift.
        // Example: empty discounts with isGift true give true, so cost is VISIBLE and
        // discountedCost shows the gift string in the red color. Empty discounts with isGift false
        // hide cost and use the primary title color.
        if ((dirtyFlags & 0xcL) != 0) {
            // read !viewModel.getDiscounts().isEmpty() ? true : viewModel.isGift()
            boolean viewModelDiscountsNotEmptyViewModelIsGift = ((viewModelDiscountsNotEmpty) ? (true) : (viewModelIsGift));
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelDiscountsNotEmptyViewModelIsGift) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            costVisibility = ((viewModelDiscountsNotEmptyViewModelIsGift) ? (View.VISIBLE) : (View.GONE));
            // Resolves the chosen color resource against discountedCost's context into a color
            // int, which setTextColor then receives.
            discountedCostColor = getColorFromResource(discountedCost, ((viewModelDiscountsNotEmptyViewModelIsGift) ? (R.color.snp_coopRed) : (R.color.snp_colorTextTitlePrimary)));
        }
        // read viewModel.getFormattedPriceAfterDiscountAndCut()
        java.lang.String viewModelFormattedPriceAfterDiscountAndCut = null;
        // Skipped for gifts, because the gift label replaces this price. The null check on
        // viewModel is still needed, since a null Row also sets the non-gift bit.
        if ((dirtyFlags & 0x400000L) != 0 && viewModel != null) {
            viewModelFormattedPriceAfterDiscountAndCut = viewModel.getFormattedPriceAfterDiscountAndCut();
        }
        // read viewModel.getFormattedPricePerQuantityAfterCut()
        java.lang.String viewModelFormattedPricePerQuantityAfterCut = null;
        // Read whenever the extra-price flag was evaluated, either way, because the description
        // shows this value alone or inside the reduced-price text.
        if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
            viewModelFormattedPricePerQuantityAfterCut = viewModel.getFormattedPricePerQuantityAfterCut();
        }
        java.lang.String viewModelFormattedName = null;
        java.lang.String nameProductTitle = null;
        // Either weight bit means the name is needed. The plain product title is formatted only
        // when 0x10, the non-weight-based bit, is set.
        if ((dirtyFlags & 0x30L) != 0) {
            // read viewModel.getFormattedName()
            viewModelFormattedName = (viewModel) != null ? viewModel.getFormattedName() : null;
            if ((dirtyFlags & 0x10L) != 0) {
                // read String.format(view.getResources().getString(R.string.snp_scan_bottom_cart_product_title), viewModelFormattedName)
                nameProductTitle = String.format(name.getResources().getString(R.string.snp_scan_bottom_cart_product_title), viewModelFormattedName);
            }
        }
        java.lang.String nameWeightBasedProductTitle = null;
        // A weight-based title takes the formatted name and the formatted quantity as its two
        // format arguments. The name was read in the block above, since 0x20 also falls in 0x30.
        if ((dirtyFlags & 0x20L) != 0) {
            // read viewModel.getFormattedQuantity()
            java.lang.String viewModelFormattedQuantity = (viewModel) != null ? viewModel.getFormattedQuantity() : null;
            // read String.format(view.getResources().getString(R.string.snp_scan_bottom_cart_weight_based_product_title), viewModelFormattedName, viewModelFormattedQuantity)
            nameWeightBasedProductTitle = String.format(name.getResources().getString(R.string.snp_scan_bottom_cart_weight_based_product_title), viewModelFormattedName, viewModelFormattedQuantity);
        }
        java.lang.String descriptionReducedPrice = null;
        // With an extra price, the description combines the per-quantity price before cut and
        // after cut in the reduced-price string.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read viewModel.getFormattedPricePerQuantity()
            java.lang.String viewModelFormattedPricePerQuantity = (viewModel) != null ? viewModel.getFormattedPricePerQuantity() : null;
            // read String.format(view.getResources().getString(R.string.snp_scan_bottom_cart_description_reduced_price), viewModelFormattedPricePerQuantity, viewModelFormattedPricePerQuantityAfterCut)
            descriptionReducedPrice = String.format(description.getResources().getString(R.string.snp_scan_bottom_cart_description_reduced_price), viewModelFormattedPricePerQuantity, viewModelFormattedPricePerQuantityAfterCut);
        }
        java.lang.String nameText = null;
        java.lang.String descriptionText = null;
        java.lang.String discountedCostText = null;
        // Picks between values already computed. The branch not taken holds null because its block
        // was skipped, so these choices must use the same booleans that set the branch bits.
        if ((dirtyFlags & 0xcL) != 0) {
            // read viewModel.isWeightBased() ? weightBasedProductTitle : productTitle
            nameText = ((viewModelIsWeightBased) ? (nameWeightBasedProductTitle) : (nameProductTitle));
            // read viewModel.getHasExtraPrice() ? reducedPrice : viewModel.getFormattedPricePerQuantityAfterCut()
            descriptionText = ((viewModelHasExtraPrice) ? (descriptionReducedPrice) : (viewModelFormattedPricePerQuantityAfterCut));
            // read viewModel.isGift() ? view.getResources().getString(R.string.snp_gift) : viewModel.getFormattedPriceAfterDiscountAndCut()
            discountedCostText = ((viewModelIsGift) ? (discountedCost.getResources().getString(R.string.snp_gift)) : (viewModelFormattedPriceAfterDiscountAndCut));
        }
        // Every Row-driven view is written together. name and description go through
        // setHtmlStyledText instead of plain setText.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.brand, viewModelFormattedBrand);
            this.brand.setVisibility(brandViewModelFormattedBrandIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.cost, viewModelFormattedOrdinaryPrice);
            this.cost.setVisibility(costVisibility);
            TextViewBindingAdapter.setText(this.depositCost, depositCostResourcesGetStringViewModelFormattedBrandViewModelTotalAdditionsDeposit);
            this.depositCost.setVisibility(depositCostViewModelAdditionsEmptyViewGONEViewVISIBLE);
            BindingAdaptersKt.setHtmlStyledText(this.description, descriptionText);
            this.description.setVisibility(descriptionViewModelUnitTypeAlwaysShowQuantityViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.discountedCost, discountedCostText);
            this.discountedCost.setTextColor(discountedCostColor);
            BindingAdaptersKt.setHtmlStyledText(this.name, nameText);
            TextViewBindingAdapter.setText(this.offerText, viewModelOfferText);
            this.offerText.setVisibility(offerTextViewModelShowOfferTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.quantity, quantityStringValueOfViewModelNumberOfItems);
            this.rowPriceUpdated.setVisibility(rowPriceUpdatedViewModelUpdatedPriceViewVISIBLEViewGONE);
        }
        // Only a full invalidate attaches the listeners and strikes through cost. This runs on the
        // first pass and after later invalidateAll calls, not on ordinary setViewModel updates.
        if ((dirtyFlags & 0x8L) != 0) {
            this.chipEgg.setOnClickListener(mCallback2);
            this.chipFish.setOnClickListener(mCallback4);
            this.chipGluten.setOnClickListener(mCallback8);
            this.chipMilk.setOnClickListener(mCallback3);
            this.chipPeanuts.setOnClickListener(mCallback6);
            this.chipSoy.setOnClickListener(mCallback5);
            this.chipTreeNuts.setOnClickListener(mCallback7);
            BindingAdaptersKt.setStrikeThrough(this.cost, true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 7 come from the seven chip listeners, and all of them behave the same way. Any
        // other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables
                // viewHolder
                se.meldenia.scanandpay.ui.scan.cart.components.adapter2.RowViewHolder viewHolder = mViewHolder;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull = false;
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                // Copying the field into a local first means the null check and the call use the
                // same holder. A tap before setViewHolder therefore does nothing.
                if (viewHolderJavaLangObjectNull) {
                    viewHolder.contentLabelClicked();
                }
                break;
            }
            // Id 2 comes from mCallback3, which executeBindings sets on chipMilk.
            case 2: {
                // localize variables
                // viewHolder
                se.meldenia.scanandpay.ui.scan.cart.components.adapter2.RowViewHolder viewHolder1 = mViewHolder;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull1 = false;
                // viewHolder != null
                viewHolderJavaLangObjectNull1 = (viewHolder1) != (null);
                if (viewHolderJavaLangObjectNull1) {
                    viewHolder1.contentLabelClicked();
                }
                break;
            }
            case 3: {
                // localize variables
                // viewHolder
                se.meldenia.scanandpay.ui.scan.cart.components.adapter2.RowViewHolder viewHolder2 = mViewHolder;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull2 = false;
                // viewHolder != null
                viewHolderJavaLangObjectNull2 = (viewHolder2) != (null);
                if (viewHolderJavaLangObjectNull2) {
                    viewHolder2.contentLabelClicked();
                }
                break;
            }
            case 4: {
                // localize variables
                // viewHolder
                se.meldenia.scanandpay.ui.scan.cart.components.adapter2.RowViewHolder viewHolder3 = mViewHolder;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull3 = false;
                // viewHolder != null
                viewHolderJavaLangObjectNull3 = (viewHolder3) != (null);
                if (viewHolderJavaLangObjectNull3) {
                    viewHolder3.contentLabelClicked();
                }
                break;
            }
            // Id 5 comes from mCallback6, which executeBindings sets on chipPeanuts.
            case 5: {
                // localize variables
                // viewHolder
                se.meldenia.scanandpay.ui.scan.cart.components.adapter2.RowViewHolder viewHolder4 = mViewHolder;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull4 = false;
                // viewHolder != null
                viewHolderJavaLangObjectNull4 = (viewHolder4) != (null);
                if (viewHolderJavaLangObjectNull4) {
                    viewHolder4.contentLabelClicked();
                }
                break;
            }
            case 6: {
                // localize variables
                // viewHolder
                se.meldenia.scanandpay.ui.scan.cart.components.adapter2.RowViewHolder viewHolder5 = mViewHolder;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull5 = false;
                // viewHolder != null
                viewHolderJavaLangObjectNull5 = (viewHolder5) != (null);
                if (viewHolderJavaLangObjectNull5) {
                    viewHolder5.contentLabelClicked();
                }
                break;
            }
            // Id 7 comes from mCallback8, which executeBindings sets on chipGluten.
            case 7: {
                // localize variables
                // viewHolder
                se.meldenia.scanandpay.ui.scan.cart.components.adapter2.RowViewHolder viewHolder6 = mViewHolder;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull6 = false;
                // viewHolder != null
                viewHolderJavaLangObjectNull6 = (viewHolder6) != (null);
                if (viewHolderJavaLangObjectNull6) {
                    viewHolder6.contentLabelClicked();
                }
                break;
            }
        }
    }
}
