/*
 * Binds a bottom-sheet menu layout to a menu controller and a view model. The constructor unpacks
 * the inflated views and included row layouts into fields, and changes are recorded as bits in one
 * dirty-flag word. Each rebind pass reads that word once and pushes text, visibility and row
 * content into the views. Static row content and click listeners are applied only on a full
 * refresh, while view-model flags decide which rows and labels show. The selected store name is
 * observed as LiveData so the store row title follows it, and every click goes through one
 * numbered dispatcher to a controller method, with the controller read at click time.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

/**
 * Implements the generated-callback listener contract so that every clickable view shares one
 * dispatcher, _internalCallbackOnClick, which is told apart by the source id each listener
 * carries. The typed view fields, mController and mViewModel are inherited from the superclass;
 * this class fills them in and reads them.
 */
public class SnpFragmentBottomSheetMenuBindingImpl extends SnpFragmentBottomSheetMenuBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    /**
     * Describes which binding slots are filled by included layouts. Slot 4 hosts four full menu
     * rows in slots 10 to 13, slot 7 hosts six simple rows in slots 14 to 19, and slot 8 hosts one
     * full row in slot 20. The capacity of 28 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but have no binding expression, mapped to slots 21 to 27 so that
     * mapBindings still places them in the slot array; all seven are passed on to the superclass
     * as typed fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The layout names and layout ids must stay in step with the slot array index by index;
        // here all four entries inflate the same full row layout.
        sIncludes.setIncludes(4, 
            new String[] {"snp_view_bottom_sheet_menu_item", "snp_view_bottom_sheet_menu_item", "snp_view_bottom_sheet_menu_item", "snp_view_bottom_sheet_menu_item"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.snp_view_bottom_sheet_menu_item,
                R.layout.snp_view_bottom_sheet_menu_item,
                R.layout.snp_view_bottom_sheet_menu_item,
                R.layout.snp_view_bottom_sheet_menu_item});
        // The second container gets the simple row layout, and the constructor casts slots 14 to
        // 19 to the simple-item binding type, so changing a layout here without changing those
        // casts would throw ClassCastException.
        sIncludes.setIncludes(7, 
            new String[] {"snp_view_bottom_sheet_simple_menu_item", "snp_view_bottom_sheet_simple_menu_item", "snp_view_bottom_sheet_simple_menu_item", "snp_view_bottom_sheet_simple_menu_item", "snp_view_bottom_sheet_simple_menu_item", "snp_view_bottom_sheet_simple_menu_item"},
            new int[] {14, 15, 16, 17, 18, 19},
            new int[] {R.layout.snp_view_bottom_sheet_simple_menu_item,
                R.layout.snp_view_bottom_sheet_simple_menu_item,
                R.layout.snp_view_bottom_sheet_simple_menu_item,
                R.layout.snp_view_bottom_sheet_simple_menu_item,
                R.layout.snp_view_bottom_sheet_simple_menu_item,
                R.layout.snp_view_bottom_sheet_simple_menu_item});
        // Slot 20, the only row inside slot 8, uses the full row layout and is cast to the full
        // menu-item binding type.
        sIncludes.setIncludes(8, 
            new String[] {"snp_view_bottom_sheet_menu_item"},
            new int[] {20},
            new int[] {R.layout.snp_view_bottom_sheet_menu_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers continue after the last include slot, so every index from 0 to 27 is used
        // exactly once: 0 to 9 are plain views, 10 to 20 are included rows and 21 to 27 are
        // id-only views.
        sViewsWithIds.put(R.id.drag_handle, 21);
        sViewsWithIds.put(R.id.menu_options_sustainability_guide_title, 22);
        sViewsWithIds.put(R.id.menu_options_sustainability_guide_subtitle, 23);
        sViewsWithIds.put(R.id.menu_options_sustainability_guide_icon, 24);
        sViewsWithIds.put(R.id.menu_options_content_labels_guide_icon, 25);
        sViewsWithIds.put(R.id.menu_options_content_labels_guide_title, 26);
        sViewsWithIds.put(R.id.menu_options_content_labels_guide_subtitle, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1 text view; clicking it dismisses the sheet through callback source 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 9 text view that shows the formatted app version; it is hidden when the view model
     * reports isModule.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN wraps this binding with source id N minus 5, so mCallback6 is id 1 and
     * mCallback19 is id 14. That id alone decides which controller method runs, so the ids must
     * stay unique and match the switch cases. This one is id 6, for the sustainability guide
     * container, and mCallback15 above is id 10, for the FAQ row.
     */
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Id 14, attached to the logout row, which calls logout.
     */
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Id 1, attached to the slot 1 text view, which calls dismiss.
     */
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Id 11, attached to the personal data handling row.
     */
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Id 7, attached to the content labels guide container.
     */
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Id 4, attached to the content labels row.
     */
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Id 12, attached to the licenses row.
     */
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Id 8, attached to the gift card row, which calls createGiftCard.
     */
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Id 3, attached to the history row, which calls showPreviousPurchases.
     */
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Id 9, attached to the terms of use row.
     */
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Id 5, attached to the feedback row, which calls showProvideFeedback.
     */
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Id 13, attached to the guide row.
     */
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Id 2, attached to the store row, which calls showChooseStoreMenu.
     */
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root once, guided by sIncludes and sViewsWithIds, and fills a
     * 28-slot array with views and included bindings; the private constructor then unpacks that
     * array.
     */
    public SnpFragmentBottomSheetMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The order of steps matters. First it unpacks slots into fields, then links the included rows
     * as children, clears the view tags, creates the click callbacks, and only then marks
     * everything dirty. The slot indices used here must agree with sIncludes and sViewsWithIds.
     */
    private SnpFragmentBottomSheetMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields and matches onFieldChange cases 0 to 11:
        // the eleven included rows (slots 10 to 20) plus the selected-store-name LiveData.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[21]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding) bindings[13]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding) bindings[11]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding) bindings[12]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding) bindings[16]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding) bindings[14]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding) bindings[19]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding) bindings[17]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding) bindings[10]
            );
        // Registers each included row as a child of this binding, so the row's rebinds are driven
        // from this binding's pass, which ends by calling executeBindingsOn for every row.
        setContainedBinding(this.feedbackItem);
        setContainedBinding(this.historyItem);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the binding marker that was left on the view at inflation;
        // mapBindings has already used it to find the view, so nothing reads it afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.menuContentLabelsItem);
        setContainedBinding(this.menuFaq);
        setContainedBinding(this.menuGiftCardItem);
        setContainedBinding(this.menuGuideItem);
        setContainedBinding(this.menuLicensesItem);
        this.menuLogoutContainer.setTag(null);
        setContainedBinding(this.menuLogoutItem);
        this.menuOptionsContentLabelsGuide.setTag(null);
        this.menuOptionsFirstContainer.setTag(null);
        this.menuOptionsSecondContainer.setTag(null);
        this.menuOptionsSustainabilityGuide.setTag(null);
        setContainedBinding(this.menuPersonalDataHandlingItem);
        setContainedBinding(this.menuTermsOfUseItem);
        this.menuUserFullName.setTag(null);
        this.menuWelcomeTitle.setTag(null);
        setContainedBinding(this.storeItem);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 10);
        mCallback11 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 6);
        mCallback19 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 14);
        mCallback6 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 1);
        mCallback16 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 11);
        mCallback12 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 7);
        mCallback9 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 4);
        mCallback17 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 12);
        mCallback13 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 8);
        mCallback8 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 3);
        mCallback14 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 9);
        mCallback10 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 5);
        mCallback18 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 13);
        mCallback7 = new se.meldenia.scanandpay.module.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist because the first pass, under the full-refresh bit
        // 0x4000, attaches them to the views. It also replaces the all-ones initial value of
        // mDirtyFlags with that single bit.
        invalidateAll();
    }

    /**
     * Requests a complete refresh. It sets bit 0x4000, which the 0x4000, 0x6000 and 0x6800 masks
     * in executeBindings all include, so the next pass recomputes every value and reapplies the
     * static content. Each included row is invalidated too, so its own bindings rerun, and then
     * one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map of mDirtyFlags: 0x1 to 0x400 stand for the included rows (local fields 0
                // to 10), 0x800 for the store-name LiveData, 0x1000 for the controller, 0x2000 for
                // the view model and 0x4000 for a full refresh. Assigning instead of OR-ing is
                // enough here because 0x4000 already triggers every block those bits would.
                mDirtyFlags = 0x4000L;
        }
        storeItem.invalidateAll();
        historyItem.invalidateAll();
        menuContentLabelsItem.invalidateAll();
        feedbackItem.invalidateAll();
        menuGiftCardItem.invalidateAll();
        menuTermsOfUseItem.invalidateAll();
        menuFaq.invalidateAll();
        menuPersonalDataHandlingItem.invalidateAll();
        menuLicensesItem.invalidateAll();
        menuGuideItem.invalidateAll();
        menuLogoutItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (storeItem.hasPendingBindings()) {
            return true;
        }
        if (historyItem.hasPendingBindings()) {
            return true;
        }
        if (menuContentLabelsItem.hasPendingBindings()) {
            return true;
        }
        if (feedbackItem.hasPendingBindings()) {
            return true;
        }
        if (menuGiftCardItem.hasPendingBindings()) {
            return true;
        }
        if (menuTermsOfUseItem.hasPendingBindings()) {
            return true;
        }
        if (menuFaq.hasPendingBindings()) {
            return true;
        }
        if (menuPersonalDataHandlingItem.hasPendingBindings()) {
            return true;
        }
        if (menuLicensesItem.hasPendingBindings()) {
            return true;
        }
        if (menuGuideItem.hasPendingBindings()) {
            return true;
        }
        if (menuLogoutItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        storeItem.setLifecycleOwner(lifecycleOwner);
        historyItem.setLifecycleOwner(lifecycleOwner);
        menuContentLabelsItem.setLifecycleOwner(lifecycleOwner);
        feedbackItem.setLifecycleOwner(lifecycleOwner);
        menuGiftCardItem.setLifecycleOwner(lifecycleOwner);
        menuTermsOfUseItem.setLifecycleOwner(lifecycleOwner);
        menuFaq.setLifecycleOwner(lifecycleOwner);
        menuPersonalDataHandlingItem.setLifecycleOwner(lifecycleOwner);
        menuLicensesItem.setLifecycleOwner(lifecycleOwner);
        menuGuideItem.setLifecycleOwner(lifecycleOwner);
        menuLogoutItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuPersonalDataHandlingItem((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding) object, fieldId);
            case 1 :
                return onChangeMenuGuideItem((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding) object, fieldId);
            case 2 :
                return onChangeMenuFaq((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding) object, fieldId);
            case 3 :
                return onChangeStoreItem((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding) object, fieldId);
            case 4 :
                return onChangeMenuGiftCardItem((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding) object, fieldId);
            case 5 :
                return onChangeFeedbackItem((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding) object, fieldId);
            case 6 :
                return onChangeMenuTermsOfUseItem((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding) object, fieldId);
            case 7 :
                return onChangeMenuLogoutItem((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding) object, fieldId);
            case 8 :
                return onChangeMenuContentLabelsItem((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding) object, fieldId);
            case 9 :
                return onChangeMenuLicensesItem((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding) object, fieldId);
            case 10 :
                return onChangeHistoryItem((se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding) object, fieldId);
            case 11 :
                return onChangeViewModelSelectedStoreName((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all) of the row, setting bit 0x1. A change of any
     * single property returns false and leaves the flags untouched. The handlers below follow the
     * same pattern with their own bits, 0x2 through 0x800, one per local field id.
     */
    private boolean onChangeMenuPersonalDataHandlingItem(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding MenuPersonalDataHandlingItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuGuideItem(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding MenuGuideItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuFaq(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding MenuFaq, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreItem(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding StoreItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuGiftCardItem(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding MenuGiftCardItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackItem(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding FeedbackItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuTermsOfUseItem(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding MenuTermsOfUseItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuLogoutItem(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding MenuLogoutItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuContentLabelsItem(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding MenuContentLabelsItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuLicensesItem(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetSimpleMenuItemBinding MenuLicensesItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryItem(se.meldenia.scanandpay.module.databinding.SnpViewBottomSheetMenuItemBinding HistoryItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 lies only inside mask 0x6800, so a new store name makes the next pass reread the
     * value and set the store row title, while the view-model blocks keyed on 0x6000 are skipped.
     */
    private boolean onChangeViewModelSelectedStoreName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during the pass sets a fresh
        // bit in mDirtyFlags and so causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppVersion = null;
        java.lang.String mboundView9AppVersionText = null;
        int viewModelHideFeedbackButtonViewGONEViewVISIBLE = 0;
        se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;
        int giftCardVisibility = 0;
        boolean viewModelIsModule = false;
        se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetViewModel viewModel = mViewModel;
        int sustainabilityGuideVisibility = 0;
        java.lang.String viewModelUserFullName = null;
        boolean viewModelSustainabilityPopupInfoEnabled = false;
        boolean viewModelHideFeedbackButton = false;
        boolean viewModelUserFullNameExist = false;
        boolean viewModelShowDigitalGiftCardOptionInMenu = false;
        boolean viewModelIsModuleBoolean0 = false;
        boolean sustainabilityGuideShown = false;
        int viewModelUserFullNameExistViewVISIBLEViewGONE = 0;
        int viewModelIsModuleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedStoreName = null;
        java.lang.String viewModelSelectedStoreNameGetValue = null;

        // 0x6800 means view model (0x2000), store-name LiveData (0x800) or full refresh (0x4000).
        // The inner 0x6000 drops the LiveData bit, so a name change on its own does not reread the
        // other view-model properties.
        if ((dirtyFlags & 0x6800L) != 0) {
            if ((dirtyFlags & 0x6000L) != 0) {
                // With a null view model every local keeps its default of false or null, and the
                // derived visibilities follow from those defaults.
                if (viewModel != null) {
                    // read viewModel.sustainabilityPopupInfoEnabled
                    viewModelSustainabilityPopupInfoEnabled = viewModel.getSustainabilityPopupInfoEnabled();
                    // read viewModel.hideFeedbackButton
                    viewModelHideFeedbackButton = viewModel.getHideFeedbackButton();
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                    // read viewModel.isModule
                    viewModelIsModule = viewModel.isModule();
                    // read viewModel.showDigitalGiftCardOptionInMenu
                    viewModelShowDigitalGiftCardOptionInMenu = viewModel.getShowDigitalGiftCardOptionInMenu();
                    // read viewModel.userFullNameExist
                    viewModelUserFullNameExist = viewModel.getUserFullNameExist();
                    // read viewModel.userFullName
                    viewModelUserFullName = viewModel.getUserFullName();
                }
                // Records each boolean's branch in a high bit of the local copy; for example,
                // sustainabilityPopupInfoEnabled true sets 0x40000 and false sets 0x20000. Of
                // these, 0x40000 and the gift-card true bit 0x100000 are tested at the !isModule
                // step further down.
                if ((dirtyFlags & 0x6000L) != 0) {
                    if (viewModelSustainabilityPopupInfoEnabled) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6000L) != 0) {
                    if (viewModelHideFeedbackButton) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x6000L) != 0) {
                    if (viewModelIsModule) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x6000L) != 0) {
                    if (viewModelShowDigitalGiftCardOptionInMenu) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x6000L) != 0) {
                    if (viewModelUserFullNameExist) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModelHideFeedbackButton ? View.GONE : View.VISIBLE
                viewModelHideFeedbackButtonViewGONEViewVISIBLE = ((viewModelHideFeedbackButton) ? (View.GONE) : (View.VISIBLE));
                // read String.format(mboundView9.getResources().getString(R.string.snp_scan_bottom_menu_app_version), viewModelAppVersion)
                mboundView9AppVersionText = java.lang.String.format(mboundView9.getResources().getString(R.string.snp_scan_bottom_menu_app_version), viewModelAppVersion);
                // read viewModelIsModule ? View.GONE : View.VISIBLE
                viewModelIsModuleViewGONEViewVISIBLE = ((viewModelIsModule) ? (View.GONE) : (View.VISIBLE));
                // read viewModelUserFullNameExist ? View.VISIBLE : View.GONE
                viewModelUserFullNameExistViewVISIBLEViewGONE = ((viewModelUserFullNameExist) ? (View.VISIBLE) : (View.GONE));
            }

                // Read outside the 0x6000 block, so a change to the LiveData alone (0x800) still
                // fetches the current store name; with a null view model the LiveData reference
                // stays null.
                if (viewModel != null) {
                    // read viewModel.selectedStoreName
                    viewModelSelectedStoreName = viewModel.getSelectedStoreName();
                }
                // Binds local field 11 to the current LiveData on every pass, replacing any
                // earlier one, so later emissions reach onFieldChange(11, ...) and set bit 0x800.
                // Passing null drops the earlier observation.
                updateLiveDataRegistration(11, viewModelSelectedStoreName);

                // getValue can still return null before the LiveData holds a value; the store
                // title is then set to null.
                if (viewModelSelectedStoreName != null) {
                    // read viewModel.selectedStoreName.getValue()
                    viewModelSelectedStoreNameGetValue = viewModelSelectedStoreName.getValue();
                }
        }

        // !isModule is only needed when the sustainability guide or the gift card option is enabled
        if ((dirtyFlags & 0x140000L) != 0) {
                // read !viewModelIsModule
                viewModelIsModuleBoolean0 = !viewModelIsModule;
        }
        // The sustainability guide is shown only when the popup is enabled and isModule is false,
        // and the gift card only when its option is on and isModule is false. Example: popup true,
        // gift card false, isModule false sets 0x40000, so Boolean0 becomes true and the guide is
        // VISIBLE; Boolean0 is then forced false, so the gift card is GONE.
        if ((dirtyFlags & 0x6000L) != 0) {
                // read viewModelSustainabilityPopupInfoEnabled ? (!viewModelIsModule) : false
                sustainabilityGuideShown = ((viewModelSustainabilityPopupInfoEnabled) ? (viewModelIsModuleBoolean0) : (false));
                // read viewModelShowDigitalGiftCardOptionInMenu ? (!viewModelIsModule) : false
                if (!viewModelShowDigitalGiftCardOptionInMenu) {
                    // From here on the variable holds the gift-card result rather than !isModule.
                    // The sustainability result was taken from it on the line above, so these two
                    // steps must keep this order.
                    viewModelIsModuleBoolean0 = false;
                }
            // The results are recorded as 0x10000 or 0x8000 for the guide and 0x4000000 or
            // 0x2000000 for the gift card, on the local copy only.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (sustainabilityGuideShown) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModelIsModuleBoolean0) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read sustainabilityGuideShown ? View.VISIBLE : View.GONE
                sustainabilityGuideVisibility = ((sustainabilityGuideShown) ? (View.VISIBLE) : (View.GONE));
                // read giftCardShown ? View.VISIBLE : View.GONE
                giftCardVisibility = ((viewModelIsModuleBoolean0) ? (View.VISIBLE) : (View.GONE));
        }

        // Applies view-model state. isModule true hides the app version, licenses, personal data
        // row and content labels guide. The name and welcome views share one visibility value, so
        // both appear only when a full name exists.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.feedbackItem.getRoot().setVisibility(viewModelHideFeedbackButtonViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsModuleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AppVersionText);
            // The content labels row hides its divider exactly when the feedback row is hidden;
            // the feedback row itself always hides its own divider in the static block.
            this.menuContentLabelsItem.setHideDivider(viewModelHideFeedbackButton);
            // An included row's visibility is set on its root view, while dividers, titles and
            // icons go through the row binding's own setters.
            this.menuGiftCardItem.getRoot().setVisibility(giftCardVisibility);
            this.menuLicensesItem.getRoot().setVisibility(viewModelIsModuleViewGONEViewVISIBLE);
            this.menuOptionsContentLabelsGuide.setVisibility(viewModelIsModuleViewGONEViewVISIBLE);
            this.menuOptionsSustainabilityGuide.setVisibility(sustainabilityGuideVisibility);
            this.menuPersonalDataHandlingItem.getRoot().setVisibility(viewModelIsModuleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuUserFullName, viewModelUserFullName);
            this.menuUserFullName.setVisibility(viewModelUserFullNameExistViewVISIBLEViewGONE);
            this.menuWelcomeTitle.setVisibility(viewModelUserFullNameExistViewVISIBLEViewGONE);
        }
        // Static content, applied only on a full refresh: click listeners, icons, titles and
        // subtitles from resources. A new view model alone does not reapply these, and the
        // drawables are loaded with AppCompatResources against the root view's context.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.feedbackItem.setClickListener(mCallback10);
            this.feedbackItem.setEndIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_caret_right_black_24dp));
            this.feedbackItem.setHideDivider(true);
            this.feedbackItem.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_feedback));
            this.feedbackItem.setTitleText(getRoot().getResources().getString(R.string.snp_scan_bottom_menu_feedback_title));
            this.historyItem.setClickListener(mCallback8);
            this.historyItem.setEndIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_caret_right_black_24dp));
            this.historyItem.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_previous_purchases));
            this.historyItem.setTitleText(getRoot().getResources().getString(R.string.snp_scan_bottom_menu_previous_purchases_title));
            // The slot 1 text view is a plain view and takes a standard OnClickListener; the rows
            // receive their listener through setClickListener on the row binding.
            this.mboundView1.setOnClickListener(mCallback6);
            this.menuContentLabelsItem.setClickListener(mCallback9);
            this.menuContentLabelsItem.setEndIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_caret_right_black_24dp));
            this.menuContentLabelsItem.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_cog));
            this.menuContentLabelsItem.setTitleText(getRoot().getResources().getString(R.string.snp_content_labels_title));
            // Simple rows get only an end caret and a title, with no leading icon; the full rows
            // above also get a leading icon.
            this.menuFaq.setClickListener(mCallback15);
            this.menuFaq.setEndIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_caret_right_black_24dp));
            this.menuFaq.setTitleText(getRoot().getResources().getString(R.string.snp_scan_bottom_menu_faq));
            this.menuGiftCardItem.setClickListener(mCallback13);
            this.menuGiftCardItem.setEndIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_caret_right_black_24dp));
            this.menuGiftCardItem.setTitleText(getRoot().getResources().getString(R.string.snp_menu_create_gift_card));
            this.menuGuideItem.setClickListener(mCallback18);
            this.menuGuideItem.setEndIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_caret_right_black_24dp));
            this.menuGuideItem.setHideDivider(true);
            this.menuGuideItem.setTitleText(getRoot().getResources().getString(R.string.snp_scan_bottom_menu_guide_title));
            this.menuLicensesItem.setClickListener(mCallback17);
            this.menuLicensesItem.setEndIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_caret_right_black_24dp));
            this.menuLicensesItem.setTitleText(getRoot().getResources().getString(R.string.snp_scan_bottom_menu_licenses));
            // The logout row has a leading key icon and a hidden divider but no end caret, unlike
            // every other row here.
            this.menuLogoutItem.setClickListener(mCallback19);
            this.menuLogoutItem.setHideDivider(true);
            this.menuLogoutItem.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_menu_key));
            this.menuLogoutItem.setTitleText(getRoot().getResources().getString(R.string.snp_menu_logout));
            // The two guide containers are plain layouts that are clicked directly; they are also
            // the views hidden by the isModule and sustainability rules above.
            this.menuOptionsContentLabelsGuide.setOnClickListener(mCallback12);
            this.menuOptionsSustainabilityGuide.setOnClickListener(mCallback11);
            this.menuPersonalDataHandlingItem.setClickListener(mCallback16);
            this.menuPersonalDataHandlingItem.setEndIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_caret_right_black_24dp));
            this.menuPersonalDataHandlingItem.setTitleText(getRoot().getResources().getString(R.string.snp_scan_bottom_menu_personal_information));
            this.menuTermsOfUseItem.setClickListener(mCallback14);
            this.menuTermsOfUseItem.setEndIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_caret_right_black_24dp));
            this.menuTermsOfUseItem.setTitleText(getRoot().getResources().getString(R.string.snp_scan_bottom_menu_terms_conditions));
            // The store row's title comes from the LiveData block below, so here it gets only its
            // listener, icons and a fixed subtitle.
            this.storeItem.setClickListener(mCallback7);
            this.storeItem.setEndIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_caret_right_black_24dp));
            this.storeItem.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.snp_ic_pin));
            this.storeItem.setSubTitleText(getRoot().getResources().getString(R.string.snp_scan_bottom_menu_choose_store_subtitle));
        }
        // Runs on a full refresh, a new view model or a new store name; a null view model, or a
        // LiveData without a value, sets a null title.
        if ((dirtyFlags & 0x6800L) != 0) {

            this.storeItem.setTitleText(viewModelSelectedStoreNameGetValue);
        }
        // Each included row runs its own pending bindings after this pass has pushed values into
        // it, so each row renders what was just set.
        executeBindingsOn(storeItem);
        executeBindingsOn(historyItem);
        executeBindingsOn(menuContentLabelsItem);
        executeBindingsOn(feedbackItem);
        executeBindingsOn(menuGiftCardItem);
        executeBindingsOn(menuTermsOfUseItem);
        executeBindingsOn(menuFaq);
        executeBindingsOn(menuPersonalDataHandlingItem);
        executeBindingsOn(menuLicensesItem);
        executeBindingsOn(menuGuideItem);
        executeBindingsOn(menuLogoutItem);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from mCallback6 on the slot 1 text view.
            case 1: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.dismiss();
                }
                break;
            }
            // Source 2 comes from mCallback7 on the store row.
            case 2: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.showChooseStoreMenu();
                }
                break;
            }
            // Source 3 comes from mCallback8 on the history row.
            case 3: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.showPreviousPurchases();
                }
                break;
            }
            // Source 4 comes from mCallback9 on the content labels row.
            case 4: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.showContentLabels();
                }
                break;
            }
            // Source 5 comes from mCallback10 on the feedback row, which is hidden when
            // hideFeedbackButton is true.
            case 5: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.showProvideFeedback();
                }
                break;
            }
            // Source 6 comes from mCallback11 on the sustainability guide container, which is
            // visible only when the popup is enabled and isModule is false.
            case 6: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.showSustainabilityGuide();
                }
                break;
            }
            // Source 7 comes from mCallback12 on the content labels guide container, which is
            // hidden when isModule is true.
            case 7: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.showContentLabelsGuide();
                }
                break;
            }
            // Source 8 comes from mCallback13 on the gift card row, which is visible only when its
            // option is on and isModule is false.
            case 8: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.createGiftCard();
                }
                break;
            }
            // Source 9 comes from mCallback14 on the terms of use row.
            case 9: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.showTermsAndConditions();
                }
                break;
            }
            // Source 10 comes from mCallback15 on the FAQ row.
            case 10: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.showFaq();
                }
                break;
            }
            // Source 11 comes from mCallback16 on the personal data row, which is hidden when
            // isModule is true.
            case 11: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.showPersonalDataHandlingInformation();
                }
                break;
            }
            // Source 12 comes from mCallback17 on the licenses row, which is hidden when isModule
            // is true.
            case 12: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.showLicenses();
                }
                break;
            }
            // Source 13 comes from mCallback18 on the guide row.
            case 13: {
                // localize variables for thread safety
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.showGuide();
                }
                break;
            }
            // Source 14 comes from mCallback19 on the logout row.
            case 14: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.scan.menu.main.MenuBottomSheetDialogFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
