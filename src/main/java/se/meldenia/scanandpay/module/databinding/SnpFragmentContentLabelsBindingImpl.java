/*
 * Concrete binding for the content-labels screen, a list of seven allergen rows plus a back
 * button. The constructor maps the layout's 15 binding slots, registers the seven row bindings as
 * contained children and creates the back-button click callback. A 64-bit mDirtyFlags mask records
 * what changed: bits 0 to 6 are one row each, bit 7 is the controller, and bit 8 is the full
 * refresh that invalidateAll sets. executeBindings takes and clears the mask; on bit 8 it loads
 * each allergen's title and short text from string resources into its row, hides the gluten row's
 * divider and attaches the click listener. It then always flushes all seven rows. A click calls
 * the controller's onBackPressed when a controller is set.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.R;

public class SnpFragmentContentLabelsBindingImpl extends SnpFragmentContentLabelsBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    /**
     * Describes the nested layouts. The table has 15 slots, and setIncludes(2, ...) says the view
     * in slot 2, the LinearLayout, holds seven includes of snp_list_item_content_label. Their
     * bindings go into slots 3 to 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of by tag, each mapped to its fixed slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"snp_list_item_content_label", "snp_list_item_content_label", "snp_list_item_content_label", "snp_list_item_content_label", "snp_list_item_content_label", "snp_list_item_content_label", "snp_list_item_content_label"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {se.meldenia.scanandpay.module.R.layout.snp_list_item_content_label, se.meldenia.scanandpay.module.R.layout.snp_list_item_content_label, se.meldenia.scanandpay.module.R.layout.snp_list_item_content_label, se.meldenia.scanandpay.module.R.layout.snp_list_item_content_label, se.meldenia.scanandpay.module.R.layout.snp_list_item_content_label, se.meldenia.scanandpay.module.R.layout.snp_list_item_content_label, se.meldenia.scanandpay.module.R.layout.snp_list_item_content_label});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers (10 to 14) are read back by the private constructor's casts, so
        // changing one here means changing the matching bindings[] index there.
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.guideline_start, 10);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.guideline_end, 11);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.guideline_top, 12);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.guideline_center_v, 13);
        sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 is the back button; its only binding is the click listener attached during a full
     * refresh.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view, uses sIncludes and sViewsWithIds to fill a 15-element array
     * of views and nested bindings, and hands it to the private constructor.
     */
    public SnpFragmentContentLabelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SnpFragmentContentLabelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields are the seven rows, matching localFieldId 0 to 6 in onFieldChange.
        // The array indexes are not in parameter order. Slots 3 to 9 hold egg, milk, fish, soy,
        // peanuts, tree nuts and gluten, which is also the order invalidateAll walks them. So
        // eggItem is bindings[3] but fishItem, the next parameter, is bindings[5].
        super(bindingComponent, root, 7
            , (se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) bindings[3]
            , (se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) bindings[5]
            , (se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) bindings[4]
            , (se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) bindings[7]
            , (se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) bindings[8]
            );
        // Registers each row as a child of this binding, so its rebinding is driven from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.eggItem);
        setContainedBinding(this.fishItem);
        setContainedBinding(this.glutenItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so it no longer stays on the view
        // once the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.menuOptionsFirstContainer.setTag(null);
        setContainedBinding(this.milkItem);
        setContainedBinding(this.peanutsItem);
        setContainedBinding(this.soyItem);
        setContainedBinding(this.treeNutsItem);
        // Stores this binding on the root view, so a later bind() or lookup on that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        // Sets bit 8 and schedules the first executeBindings, which fills in all rows.
        invalidateAll();
    }

    /**
     * Resets the mask to bit 8 only, invalidates every row so each rebinds itself, and then asks
     * for a rebind of this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any earlier bits are dropped, which changes
                // nothing here because executeBindings acts only on bit 8.
                mDirtyFlags = 0x100L;
        }
        eggItem.invalidateAll();
        milkItem.invalidateAll();
        fishItem.invalidateAll();
        soyItem.invalidateAll();
        peanutsItem.invalidateAll();
        treeNutsItem.invalidateAll();
        glutenItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or any of the seven rows still
     * has pending bindings. It stops at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock that setController, invalidateAll and the change
        // callbacks use to write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eggItem.hasPendingBindings()) {
            return true;
        }
        if (milkItem.hasPendingBindings()) {
            return true;
        }
        if (fishItem.hasPendingBindings()) {
            return true;
        }
        if (soyItem.hasPendingBindings()) {
            return true;
        }
        if (peanutsItem.hasPendingBindings()) {
            return true;
        }
        if (treeNutsItem.hasPendingBindings()) {
            return true;
        }
        if (glutenItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.controller is recognised. Any other id returns false, telling the caller this layout
     * has no such variable. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (se.meldenia.scanandpay.module.BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.menu.contentlabels.ContentLabelsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 7, notifies observers of BR.controller and requests a rebind. executeBindings tests
     * only bit 8, so the new controller becomes active because the click callback reads
     * mController at click time.
     */
    public void setController(@Nullable se.meldenia.scanandpay.ui.menu.contentlabels.ContentLabelsFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(se.meldenia.scanandpay.module.BR.controller);
        super.requestRebind();
    }

    /**
     * Passes the owner to all seven rows as well, so any lifecycle-aware data inside them follows
     * the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eggItem.setLifecycleOwner(lifecycleOwner);
        milkItem.setLifecycleOwner(lifecycleOwner);
        fishItem.setLifecycleOwner(lifecycleOwner);
        soyItem.setLifecycleOwner(lifecycleOwner);
        peanutsItem.setLifecycleOwner(lifecycleOwner);
        treeNutsItem.setLifecycleOwner(lifecycleOwner);
        glutenItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the row by the flag mapping at the bottom of the class, for example 0 for
     * milk and 5 for egg. An id outside 0 to 6 returns false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMilkItem((se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) object, fieldId);
            case 1 :
                return onChangeSoyItem((se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) object, fieldId);
            case 2 :
                return onChangePeanutsItem((se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) object, fieldId);
            case 3 :
                return onChangeFishItem((se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) object, fieldId);
            case 4 :
                return onChangeTreeNutsItem((se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) object, fieldId);
            case 5 :
                return onChangeEggItem((se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) object, fieldId);
            case 6 :
                return onChangeGlutenItem((se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only when the whole row object reports a change (BR._all). Returning true tells
     * the caller a rebind is needed; any narrower field id is ignored.
     */
    private boolean onChangeMilkItem(se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding MilkItem, int fieldId) {
        if (fieldId == se.meldenia.scanandpay.module.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Soy row, bit 1; same rule as the milk handler.
     */
    private boolean onChangeSoyItem(se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding SoyItem, int fieldId) {
        if (fieldId == se.meldenia.scanandpay.module.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Peanuts row, bit 2.
     */
    private boolean onChangePeanutsItem(se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding PeanutsItem, int fieldId) {
        if (fieldId == se.meldenia.scanandpay.module.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fish row, bit 3.
     */
    private boolean onChangeFishItem(se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding FishItem, int fieldId) {
        if (fieldId == se.meldenia.scanandpay.module.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tree-nuts row, bit 4.
     */
    private boolean onChangeTreeNutsItem(se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding TreeNutsItem, int fieldId) {
        if (fieldId == se.meldenia.scanandpay.module.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Egg row, bit 5.
     */
    private boolean onChangeEggItem(se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding EggItem, int fieldId) {
        if (fieldId == se.meldenia.scanandpay.module.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gluten row, bit 6.
     */
    private boolean onChangeGlutenItem(se.meldenia.scanandpay.module.databinding.SnpListItemContentLabelBinding GlutenItem, int fieldId) {
        if (fieldId == se.meldenia.scanandpay.module.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so changes that arrive while views are
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless bit 8 is set, and the block that uses them checks the same
        // bit, so the rows never receive null text.
        java.lang.String eggItemShortTextAndroidStringResSnpAllergenEggShort = null;
        java.lang.String eggItemTitleTextAndroidStringResSnpAllergenEgg = null;
        java.lang.String milkItemShortTextAndroidStringResSnpAllergenMilkShort = null;
        java.lang.String glutenItemTitleTextAndroidStringResSnpAllergenGluten = null;
        java.lang.String fishItemShortTextAndroidStringResSnpAllergenFishShort = null;
        java.lang.String fishItemTitleTextAndroidStringResSnpAllergenFish = null;
        java.lang.String milkItemTitleTextAndroidStringResSnpAllergenMilk = null;
        java.lang.String soyItemShortTextAndroidStringResSnpAllergenSoyShort = null;
        java.lang.String treeNutsItemTitleTextAndroidStringResSnpAllergenTreeNuts = null;
        java.lang.String glutenItemShortTextAndroidStringResSnpAllergenGlutenShort = null;
        java.lang.String treeNutsItemShortTextAndroidStringResSnpAllergenTreeNutsShort = null;
        se.meldenia.scanandpay.ui.menu.contentlabels.ContentLabelsFragment controller = mController;
        java.lang.String peanutsItemTitleTextAndroidStringResSnpAllergenPeanuts = null;
        java.lang.String peanutsItemShortTextAndroidStringResSnpAllergenPeanutsShort = null;
        java.lang.String soyItemTitleTextAndroidStringResSnpAllergenSoy = null;

        // Strings are fetched only on a full refresh. For example, if only the milk row changed,
        // the mask is 0x1, 0x1 & 0x100 is 0, this block and the next are skipped, and only the
        // executeBindingsOn calls below run.
        if ((dirtyFlags & 0x100L) != 0) {
                // read eggItem.shortText
                eggItemShortTextAndroidStringResSnpAllergenEggShort = getRoot().getResources().getString(R.string.snp_allergen_egg_short);
                // read eggItem.titleText
                eggItemTitleTextAndroidStringResSnpAllergenEgg = getRoot().getResources().getString(R.string.snp_allergen_egg);
                // read milkItem.shortText
                milkItemShortTextAndroidStringResSnpAllergenMilkShort = getRoot().getResources().getString(R.string.snp_allergen_milk_short);
                // read milkItem.titleText
                milkItemTitleTextAndroidStringResSnpAllergenMilk = getRoot().getResources().getString(R.string.snp_allergen_milk);
                // read fishItem.shortText
                fishItemShortTextAndroidStringResSnpAllergenFishShort = getRoot().getResources().getString(R.string.snp_allergen_fish_short);
                // read fishItem.titleText
                fishItemTitleTextAndroidStringResSnpAllergenFish = getRoot().getResources().getString(R.string.snp_allergen_fish);
                // read soyItem.shortText
                soyItemShortTextAndroidStringResSnpAllergenSoyShort = getRoot().getResources().getString(R.string.snp_allergen_soy_short);
                // read soyItem.titleText
                soyItemTitleTextAndroidStringResSnpAllergenSoy = getRoot().getResources().getString(R.string.snp_allergen_soy);
                // read peanutsItem.shortText
                peanutsItemShortTextAndroidStringResSnpAllergenPeanutsShort = getRoot().getResources().getString(R.string.snp_allergen_peanuts_short);
                // read peanutsItem.titleText
                peanutsItemTitleTextAndroidStringResSnpAllergenPeanuts = getRoot().getResources().getString(R.string.snp_allergen_peanuts);
                // read treeNutsItem.shortText
                treeNutsItemShortTextAndroidStringResSnpAllergenTreeNutsShort = getRoot().getResources().getString(R.string.snp_allergen_tree_nuts_short);
                // read treeNutsItem.titleText
                treeNutsItemTitleTextAndroidStringResSnpAllergenTreeNuts = getRoot().getResources().getString(R.string.snp_allergen_tree_nuts);
                // read glutenItem.shortText
                glutenItemShortTextAndroidStringResSnpAllergenGlutenShort = getRoot().getResources().getString(R.string.snp_allergen_gluten_short);
                // read glutenItem.titleText
                glutenItemTitleTextAndroidStringResSnpAllergenGluten = getRoot().getResources().getString(R.string.snp_allergen_gluten);
        }
        // Pushes the loaded strings into the rows. Only the gluten row gets setHideDivider(true);
        // the other rows are left with their own default.
        if ((dirtyFlags & 0x100L) != 0) {
            this.eggItem.setShortText(eggItemShortTextAndroidStringResSnpAllergenEggShort);
            this.eggItem.setTitleText(eggItemTitleTextAndroidStringResSnpAllergenEgg);
            this.fishItem.setShortText(fishItemShortTextAndroidStringResSnpAllergenFishShort);
            this.fishItem.setTitleText(fishItemTitleTextAndroidStringResSnpAllergenFish);
            this.glutenItem.setHideDivider(true);
            this.glutenItem.setShortText(glutenItemShortTextAndroidStringResSnpAllergenGlutenShort);
            this.glutenItem.setTitleText(glutenItemTitleTextAndroidStringResSnpAllergenGluten);
            // Attaches the same listener instance on each full refresh; clicks reach
            // _internalCallbackOnClick with source id 1.
            this.mboundView1.setOnClickListener(mCallback2);
            this.milkItem.setShortText(milkItemShortTextAndroidStringResSnpAllergenMilkShort);
            this.milkItem.setTitleText(milkItemTitleTextAndroidStringResSnpAllergenMilk);
            this.peanutsItem.setShortText(peanutsItemShortTextAndroidStringResSnpAllergenPeanutsShort);
            this.peanutsItem.setTitleText(peanutsItemTitleTextAndroidStringResSnpAllergenPeanuts);
            this.soyItem.setShortText(soyItemShortTextAndroidStringResSnpAllergenSoyShort);
            this.soyItem.setTitleText(soyItemTitleTextAndroidStringResSnpAllergenSoy);
            this.treeNutsItem.setShortText(treeNutsItemShortTextAndroidStringResSnpAllergenTreeNutsShort);
            this.treeNutsItem.setTitleText(treeNutsItemTitleTextAndroidStringResSnpAllergenTreeNuts);
        }
        // Runs on every pass whatever the mask holds, so pending changes inside any row are
        // applied together with this binding.
        executeBindingsOn(eggItem);
        executeBindingsOn(milkItem);
        executeBindingsOn(fishItem);
        executeBindingsOn(soyItem);
        executeBindingsOn(peanutsItem);
        executeBindingsOn(treeNutsItem);
        executeBindingsOn(glutenItem);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        se.meldenia.scanandpay.ui.menu.contentlabels.ContentLabelsFragment controller = mController;



        // mController is copied into a local first, so a setController(null) between the null
        // check and the call cannot cause a NullPointerException.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            // Back navigation is delegated to the controller; with no controller set, the click
            // does nothing.
            controller.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): milkItem
        flag 1 (0x2L): soyItem
        flag 2 (0x4L): peanutsItem
        flag 3 (0x8L): fishItem
        flag 4 (0x10L): treeNutsItem
        flag 5 (0x20L): eggItem
        flag 6 (0x40L): glutenItem
        flag 7 (0x80L): controller
        flag 8 (0x100L): null
    flag mapping end*/
}
