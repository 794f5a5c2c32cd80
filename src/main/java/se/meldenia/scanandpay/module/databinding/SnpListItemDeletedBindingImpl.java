/*
 * Binds a deleted cart row (a Row) and its view holder to the row's views: brand, name, prices,
 * deposit line, description and seven chips. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, and when the row bit 0x4 or the full-refresh bit 0x8 is set it recomputes every
 * row-dependent text, visibility and colour. Row booleans set further bits in a local copy of the
 * flags, and those bits decide which optional strings are read and formatted in the same pass.
 * Chip clicks go through numbered listeners to _internalCallbackOnClick, which reads the view
 * holder at the moment of the click.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import se.meldenia.scanandpay.data.model.domain.Addition;
import se.meldenia.scanandpay.data.model.domain.Discount;
import se.meldenia.scanandpay.data.model.domain.Row;
import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.ui.BindingAdaptersKt;
import se.meldenia.scanandpay.ui.scan.cart.components.adapter2.DeletedRowViewHolder;

/**
 * An additional class, generated for each data-binding layout file, to help with fast and efficient
 * binding of views.
 */
public class SnpListItemDeletedBindingImpl extends SnpListItemDeletedBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots 14 to 19 of the
        // 20-slot bindings array so the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_deleted, 14);
        sViewsWithIds.put(R.id.content_labels_layout, 15);
        sViewsWithIds.put(R.id.end_gradient, 16);
        sViewsWithIds.put(R.id.discounts, 17);
        sViewsWithIds.put(R.id.right_column, 18);
        sViewsWithIds.put(R.id.itemOptions, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One click listener per chip, each built with a source id that _internalCallbackOnClick
     * switches on: 103 with 1, 104 with 2, 105 with 3, 106 with 4, 107 with 5, 108 with 6, 109
     * with 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's views into a 20-slot array, which the private constructor
     * unpacks by index.
     */
    public SnpListItemDeletedBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SnpListItemDeletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, which matches the empty onFieldChange
        // below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (se.meldenia.scanandpay.ui.scan.components.CustomChipGroup) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        // Bound views have their tags cleared after mapping, and setRootTag then links the root
        // view to this binding.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        mCallback108 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 6);
        mCallback105 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        mCallback109 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 7);
        mCallback106 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 4);
        mCallback107 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 5);
        mCallback103 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills all texts and also installs
        // the click listeners and strike-through.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's initial -1 with just 0x8. The 0xc
                // masks in executeBindings treat this bit like a new row, and only this bit
                // installs the chip listeners and strike-through.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the view-holder bit 0x1, which
            // executeBindings never tests, so a new holder still reports pending work until the
            // next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id; an id this layout does not declare leaves variableSet
        // false, telling the caller nothing was bound.
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((se.meldenia.scanandpay.ui.scan.cart.components.adapter2.DeletedRowViewHolder) variable);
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
     * Sets bit 0x1, but no view update depends on that bit. The click handler reads mViewHolder
     * when a chip is tapped, so a new holder takes effect without any view change.
     */
    public void setViewHolder(@Nullable se.meldenia.scanandpay.ui.scan.cart.components.adapter2.DeletedRowViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    /**
     * Only stores the fragment: there is no dirty bit, no property notification and no rebind, and
     * executeBindings never reads mController.
     */
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment Controller) {
        this.mController = Controller;
    }
    /**
     * Bit 0x4 makes every 0xc check in executeBindings true, so all row-derived texts,
     * visibilities and the discounted-price colour are recomputed on the next pass.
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
        // No observable fields are registered, so a field change never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay at null, false or 0 unless the row mask 0xc is set, and only then are
        // they applied to views.
        DeletedRowViewHolder viewHolder = mViewHolder;
        Row viewModel = mViewModel;
        boolean viewModelGift = false;
        boolean viewModelHasExtraPrice = false;
        boolean viewModelWeightBased = false;
        String depositCostText = null;
        boolean hasDiscounts = false;
        int depositCostVisibility = 0;
        int brandVisibility = 0;
        String viewModelFormattedOrdinaryPrice = null;
        int descriptionVisibility = 0;
        String viewModelFormattedBrand = null;

            // Row values are read only when 0xc is set, meaning bit 0x4 (new row) or 0x8 (full
            // refresh). With a null row every getter is skipped and the isEmpty results stay
            // false. As a result hasAdditions, hasDiscounts and hasBrand all come out true.
            if ((dirtyFlags & 0xcL) != 0) {
                List<Addition> viewModelAdditions = null;
                List<Discount> viewModelDiscounts = null;
                Row.UnitType viewModelUnitType = null;
                Integer viewModelTotalAdditionsDeposit = null;
                boolean viewModelAdditionsIsEmpty = false;
                boolean viewModelDiscountsIsEmpty = false;
                boolean viewModelUnitTypeAlwaysShowQuantity = false;
                boolean viewModelFormattedBrandIsEmpty = false;

                if (viewModel != null) {
                    // read viewModel.getAdditions()
                    viewModelAdditions = viewModel.getAdditions();
                    // read viewModel.getFormattedOrdinaryPrice()
                    viewModelFormattedOrdinaryPrice = viewModel.getFormattedOrdinaryPrice();
                    // read viewModel.getDiscounts()
                    viewModelDiscounts = viewModel.getDiscounts();
                    // read viewModel.isGift()
                    viewModelGift = viewModel.isGift();
                    // read viewModel.getUnitType()
                    viewModelUnitType = viewModel.getUnitType();
                    // read viewModel.getHasExtraPrice()
                    viewModelHasExtraPrice = viewModel.getHasExtraPrice();
                    // read viewModel.isWeightBased()
                    viewModelWeightBased = viewModel.isWeightBased();
                    // read viewModel.getTotalAdditionsDeposit()
                    viewModelTotalAdditionsDeposit = viewModel.getTotalAdditionsDeposit();
                    // read viewModel.getFormattedBrand()
                    viewModelFormattedBrand = viewModel.getFormattedBrand();
                }
                // Each row boolean sets one of a pair of bits in the local flags only: gift sets
                // 0x80000 or 0x40000, extra price sets 0x2000 or 0x1000, weight based sets 0x20 or
                // 0x10. Later blocks in this same pass test these bits to choose which strings to
                // build.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelGift) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelHasExtraPrice) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelWeightBased) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // A null list keeps its isEmpty result false, so it counts as non-empty below.
                if (viewModelAdditions != null) {
                    // read viewModel.getAdditions().isEmpty()
                    viewModelAdditionsIsEmpty = viewModelAdditions.isEmpty();
                }
                if (viewModelDiscounts != null) {
                    // read viewModel.getDiscounts().isEmpty()
                    viewModelDiscountsIsEmpty = viewModelDiscounts.isEmpty();
                }
                if (viewModelUnitType != null) {
                    // read viewModel.getUnitType().getAlwaysShowQuantity()
                    viewModelUnitTypeAlwaysShowQuantity = viewModelUnitType.getAlwaysShowQuantity();
                }
                // Whether the unit type always shows quantity picks 0x200 or 0x100, and this also
                // decides whether the description is VISIBLE or GONE.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelUnitTypeAlwaysShowQuantity) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read String.format(@string/snp_scan_bottom_cart_brand_deposit, viewModel.getFormattedBrand(), viewModel.getTotalAdditionsDeposit())
                depositCostText = String.format(depositCost.getResources().getString(R.string.snp_scan_bottom_cart_brand_deposit),
                        viewModelFormattedBrand, viewModelTotalAdditionsDeposit);
                // The deposit text above is formatted on every row pass, even when the deposit
                // line ends up GONE. Only a non-null empty brand hides the brand view; a null
                // brand leaves it visible.
                if (viewModelFormattedBrand != null) {
                    // read viewModel.getFormattedBrand().isEmpty()
                    viewModelFormattedBrandIsEmpty = viewModelFormattedBrand.isEmpty();
                }

                // read !viewModel.getAdditions().isEmpty()
                boolean hasAdditions = !viewModelAdditionsIsEmpty;
                // read !viewModel.getDiscounts().isEmpty()
                hasDiscounts = !viewModelDiscountsIsEmpty;
                // read viewModel.getUnitType().getAlwaysShowQuantity() ? View.VISIBLE : View.GONE
                descriptionVisibility = viewModelUnitTypeAlwaysShowQuantity ? View.VISIBLE : View.GONE;
                // read !viewModel.getFormattedBrand().isEmpty()
                boolean hasBrand = !viewModelFormattedBrandIsEmpty;
                // Additions, discounts and brand each pick a bit pair as well: 0x20000 or 0x10000,
                // 0x80 or 0x40, and 0x200000 or 0x100000.
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasAdditions) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasDiscounts) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasBrand) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read !viewModel.getAdditions().isEmpty() ? View.VISIBLE : View.GONE
                depositCostVisibility = hasAdditions ? View.VISIBLE : View.GONE;
                // read !viewModel.getFormattedBrand().isEmpty() ? View.VISIBLE : View.GONE
                brandVisibility = hasBrand ? View.VISIBLE : View.GONE;
            }

        int costVisibility = 0;
        int discountedCostTextColor = 0;
            // Example: a non-gift row with one discount makes showCost true, so cost becomes
            // VISIBLE and discountedCost takes the first colour resource. A plain row with no
            // discounts gets GONE and the primary title colour.
            if ((dirtyFlags & 0xcL) != 0) {
                // ordinary price is shown when there are discounts or the row is a gift
                boolean showCost = hasDiscounts || viewModelGift;
                if (showCost) {
                        dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                }
                costVisibility = showCost ? View.VISIBLE : View.GONE;
                // getColorFromResource resolves the colour through the discountedCost view's own
                // context.
                discountedCostTextColor = getColorFromResource(this.discountedCost,
                        showCost ? R.color.snp_coopRed : R.color.snp_colorTextTitlePrimary);
            }

        String discountedCostText = null;
        // Bit 0x40000 means the row is not a gift. Gift rows skip this price read and get the gift
        // string further down instead.
        if ((dirtyFlags & 0x40000L) != 0 && viewModel != null) {
            // read viewModel.getFormattedPriceAfterDiscountAndCut()
            discountedCostText = viewModel.getFormattedPriceAfterDiscountAndCut();
        }
        String descriptionText = null;
        // 0x3000 covers either extra-price bit, and one of them is set on every row pass. So this
        // after-cut per-quantity price is read whenever a row is bound, and it also fills the
        // reduced-price format below.
        if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
            // read viewModel.getFormattedPricePerQuantityAfterCut()
            descriptionText = viewModel.getFormattedPricePerQuantityAfterCut();
        }
        String viewModelFormattedName = null;
        String productTitle = null;
        // The name is read for either weight bit. Only the non-weight-based case (0x10) builds the
        // plain product title, so weightBasedProductTitle stays null there.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                // read viewModel.getFormattedName()
                viewModelFormattedName = viewModel.getFormattedName();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // read String.format(@string/snp_scan_bottom_cart_product_title, viewModel.getFormattedName())
                productTitle = String.format(name.getResources().getString(R.string.snp_scan_bottom_cart_product_title),
                        viewModelFormattedName);
            }
        }
        String weightBasedProductTitle = null;
        // Weight-based rows (0x20) put the name read above and the formatted quantity into the
        // weight-based title, so at most one of the two titles is built per pass.
        if ((dirtyFlags & 0x20L) != 0) {
            String viewModelFormattedQuantity = null;
            if (viewModel != null) {
                // read viewModel.getFormattedQuantity()
                viewModelFormattedQuantity = viewModel.getFormattedQuantity();
            }
            // read String.format(@string/snp_scan_bottom_cart_weight_based_product_title, viewModel.getFormattedName(), viewModel.getFormattedQuantity())
            weightBasedProductTitle = String.format(name.getResources().getString(R.string.snp_scan_bottom_cart_weight_based_product_title),
                    viewModelFormattedName, viewModelFormattedQuantity);
        }
        String reducedPriceDescription = null;
        // Extra-price rows (0x2000) combine the ordinary per-quantity price with the after-cut one
        // read earlier, so the descriptionText block must run before this one.
        if ((dirtyFlags & 0x2000L) != 0) {
            String viewModelFormattedPricePerQuantity = null;
            if (viewModel != null) {
                // read viewModel.getFormattedPricePerQuantity()
                viewModelFormattedPricePerQuantity = viewModel.getFormattedPricePerQuantity();
            }
            reducedPriceDescription = String.format(description.getResources()
                    .getString(R.string.snp_scan_bottom_cart_description_reduced_price),
                    viewModelFormattedPricePerQuantity, descriptionText);
        }
        String nameText = null;
        // Final choices: a weight-based row takes the quantity title, an extra-price row swaps in
        // the combined description, and a gift row replaces the discounted-price text with the
        // gift string.
        if ((dirtyFlags & 0xcL) != 0) {
            nameText = viewModelWeightBased ? weightBasedProductTitle : productTitle;
            if (viewModelHasExtraPrice) {
                descriptionText = reducedPriceDescription;
            }
            if (viewModelGift) {
                // read @string/snp_gift
                discountedCostText = discountedCost.getResources().getString(R.string.snp_gift);
            }
        }
        else {
            // Without a new row or a full refresh these strings are never used, because the view
            // writes below sit under the same 0xc mask.
            descriptionText = null;
            discountedCostText = null;
        }

        // All row-dependent views are written together, so a new row replaces every text,
        // visibility and the colour at once. Name and description go through the HTML-styled text
        // adapter, not plain setText.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.brand, viewModelFormattedBrand);
            this.brand.setVisibility(brandVisibility);
            TextViewBindingAdapter.setText(this.cost, viewModelFormattedOrdinaryPrice);
            this.cost.setVisibility(costVisibility);
            TextViewBindingAdapter.setText(this.depositCost, depositCostText);
            this.depositCost.setVisibility(depositCostVisibility);
            BindingAdaptersKt.setHtmlStyledText(this.description, descriptionText);
            this.description.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.discountedCost, discountedCostText);
            this.discountedCost.setTextColor(discountedCostTextColor);
            BindingAdaptersKt.setHtmlStyledText(this.name, nameText);
        }
        // Only the full-refresh bit sets the chip listeners and the strike-through on cost and
        // name, since neither depends on any variable. A plain setViewModel leaves them untouched.
        if ((dirtyFlags & 0x8L) != 0) {
            this.chipEgg.setOnClickListener(mCallback103);
            this.chipFish.setOnClickListener(mCallback105);
            this.chipGluten.setOnClickListener(mCallback109);
            this.chipMilk.setOnClickListener(mCallback104);
            this.chipPeanuts.setOnClickListener(mCallback107);
            this.chipSoy.setOnClickListener(mCallback106);
            this.chipTreeNuts.setOnClickListener(mCallback108);
            // app:strikeThrough="@{true}"
            BindingAdaptersKt.setStrikeThrough(this.cost, true);
            // app:strikeThrough="@{true}"
            BindingAdaptersKt.setStrikeThrough(this.name, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        se.meldenia.scanandpay.ui.scan.cart.components.adapter2.DeletedRowViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // viewHolder
        se.meldenia.scanandpay.ui.scan.cart.components.adapter2.DeletedRowViewHolder viewHolder2 = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull2 = false;
        // viewHolder
        se.meldenia.scanandpay.ui.scan.cart.components.adapter2.DeletedRowViewHolder viewHolderOutView = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNullOutView = false;


        // sourceId is the id a listener was built with, from 1 to 7. Every case does the same
        // thing: if a view holder is bound at click time it calls contentLabelClicked(), and
        // otherwise the click is ignored. So all seven chips trigger one action.
        switch(sourceId) {
            case 1: {
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {
                    viewHolder.contentLabelClicked();
                }
                break;
            }
            case 2: {
                // viewHolder != null
                viewHolderJavaLangObjectNull2 = (viewHolder2) != (null);
                if (viewHolderJavaLangObjectNull2) {
                    viewHolder2.contentLabelClicked();
                }
                break;
            }
            case 3: {
                // viewHolder != null
                viewHolderJavaLangObjectNullOutView = (viewHolderOutView) != (null);
                if (viewHolderJavaLangObjectNullOutView) {
                    viewHolderOutView.contentLabelClicked();
                }
                break;
            }
            case 4: {
                // viewHolder != null
                viewHolderJavaLangObjectNull2 = (viewHolder2) != (null);
                if (viewHolderJavaLangObjectNull2) {
                    viewHolder2.contentLabelClicked();
                }
                break;
            }
            case 5: {
                // viewHolder != null
                viewHolderJavaLangObjectNullOutView = (viewHolderOutView) != (null);
                if (viewHolderJavaLangObjectNullOutView) {
                    viewHolderOutView.contentLabelClicked();
                }
                break;
            }
            case 6: {
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {
                    viewHolder.contentLabelClicked();
                }
                break;
            }
            case 7: {
                // viewHolder != null
                viewHolderJavaLangObjectNullOutView = (viewHolderOutView) != (null);
                if (viewHolderJavaLangObjectNullOutView) {
                    viewHolderOutView.contentLabelClicked();
                }
                break;
            }
        }
    }
}
