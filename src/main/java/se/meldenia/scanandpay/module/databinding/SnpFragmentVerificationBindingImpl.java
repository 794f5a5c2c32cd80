/*
 * Binds the verification screen to a CheckoutWaitingForPaymentViewModel by observing two LiveData
 * values, the rescan flag and the verification ids, and pushing them into the views. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits, clears them, and recomputes only the view properties whose group is dirty.
 * Bit 0x1 is the rescan flag, 0x2 the ids, 0x8 the view model and 0x10 a full refresh. The masks
 * 0x19 and 0x1a select the rescan group and the ids group. The controller is stored, but no
 * expression here reads it.
 */
package se.meldenia.scanandpay.module.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.remote.extenda.service.responses.VerificationIds;
import se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel;
import se.meldenia.scanandpay.ui.checkout.waiting.VerificationFragment;
import se.meldenia.scanandpay.ui.common.QrCodeImageView;

public class SnpFragmentVerificationBindingImpl extends SnpFragmentVerificationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps R.id.verification_title to binding slot 7. The title has no binding expression, so it
     * is located by id rather than by tag, which is why the constructor does not clear its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView rootView;
    /**
     * Pending-work bits. The value starts at -1 so that everything counts as dirty, and the
     * constructor's invalidateAll then narrows it to the single full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verification_title, 7);
    }

    public SnpFragmentVerificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 views, indexed by the slots listed in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SnpFragmentVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root ScrollView, 1 message, 2 card, 3 control id, 4 QR, 5 receipt
        // number, 6 type, 7 title. The 2 is the number of LiveData slots, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (CardView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (QrCodeImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        this.mDirtyFlags = -1L;
        this.rootView = (ScrollView) bindings[0];
        // Clears the tags through which these views were found during mapping. The title is not in
        // this list because it was found by id.
        this.rootView.setTag(null);
        this.verificationCard.setTag(null);
        this.verificationControlId.setTag(null);
        this.verificationMessage.setTag(null);
        this.verificationQr.setTag(null);
        this.verificationReceiptNumber.setTag(null);
        this.verificationType.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; the views show no bound values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x10 is contained in every mask that executeBindings tests
            // (0x1b, 0x19, 0x1a), so this one bit forces a complete recompute.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over counts as pending, including one set only by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids. An id this layout does not declare returns false and changes
        // nothing. A value of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.controller == variableId) {
            setController((VerificationFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CheckoutWaitingForPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the controller. No dirty bit is set and no rebind is requested, because
     * executeBindings never reads it.
     */
    public void setController(@Nullable VerificationFragment Controller) {
        this.mController = Controller;
    }

    public void setViewModel(@Nullable CheckoutWaitingForPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to both the rescan mask 0x19 and the ids mask 0x1a. Switching view
            // models therefore re-reads and re-registers both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is the rescan
        // flag and 1 is the verification ids. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRescanControlType((MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationIds((LiveData<VerificationIds>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRescanControlType(MediatorLiveData<Boolean> ViewModelIsRescanControlType, int fieldId) {
        // Only the whole-value notification BR._all sets bit 0x1. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationIds(LiveData<VerificationIds> ViewModelVerificationIds, int fieldId) {
        // Same rule as the rescan flag, but it marks bit 0x2 so that only the ids group reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being set leaves fresh bits behind. That change then causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue = false;
        String verificationControlIdTextIos = null;
        Drawable verificationTypeAndroidDrawableBlueDrawableVerificationTypeAndroidDrawableBlueDrawableVerificationTypeAndroidDrawableGreenDrawableVerificationTypeAndroidDrawableGreenDrawable = null;
        CheckoutWaitingForPaymentViewModel viewModel = mViewModel;
        String verificationMessageAndroidStringSnpCheckoutVerificationMessageRescanVerificationMessageAndroidStringSnpCheckoutVerificationMessageAge = null;
        String verificationTypeAndroidStringSnpCheckoutVerificationTypeRescanningVerificationTypeAndroidStringSnpCheckoutVerificationTypeAttendant = null;
        int verificationControlIdAndroidVisibilityConstUiVisibilityInvisibleVerificationControlIdAndroidVisibilityVisible = 0;
        int verificationCardAndroidColorSnpBlackVerificationCardAndroidColorSnpWhite = 0;
        MediatorLiveData<Boolean> viewModelIsRescanControlType = null;
        int viewModelIsRescanControlTypeGetValueAndroidVisibilityVisibleAndroidVisibilityInvisible = 0;
        VerificationIds viewModelVerificationIdsGetValue = null;
        int verificationTypeAndroidColorSnpCheckoutVerificationRescanningVerificationTypeAndroidColorSnpCheckoutVerificationAge = 0;
        Boolean viewModelIsRescanControlTypeGetValue = null;
        String verificationReceiptSnTextAndroidStringSnpCheckoutVerificationReceiptRescanningVerificationReceiptSnAndroidStringSnpCheckoutVerificationReceiptTransactionIdExtraJavaLangString = null;
        LiveData<VerificationIds> viewModelVerificationIds = null;

        // 0x1b is the union of both groups. When neither LiveData, nor the view model, nor a full
        // refresh is dirty, no value is read here.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Rescan group: runs for bits 0x1, 0x8 or 0x10. Example: if only the ids changed,
            // dirtyFlags is 0x2, and 0x2 & 0x19 is 0, so this group is skipped.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRescanControlType
                    viewModelIsRescanControlType = viewModel.isRescanControlType();
                }
                // Points slot 0 at the current LiveData, replacing any earlier one, so that its
                // later changes reach onFieldChange with id 0. The call runs even when the view
                // model is null.
                updateLiveDataRegistration(0, viewModelIsRescanControlType);


                if (viewModelIsRescanControlType != null) {
                    // read viewModel.isRescanControlType.getValue()
                    viewModelIsRescanControlTypeGetValue = viewModelIsRescanControlType.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRescanControlType.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue = ViewDataBinding.safeUnbox(viewModelIsRescanControlTypeGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                // safeUnbox yields false for a null Boolean, so a missing view model or an unset
                // flag takes the else branch. The bits set in either branch go only into the local
                // copy, because mDirtyFlags was already cleared.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue) {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue ? View.VISIBLE : View.INVISIBLE
                    viewModelIsRescanControlTypeGetValueAndroidVisibilityVisibleAndroidVisibilityInvisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue ? View.INVISIBLE : View.VISIBLE
                    verificationControlIdAndroidVisibilityConstUiVisibilityInvisibleVerificationControlIdAndroidVisibilityVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue ? @drawable/snp_ic_rescanning : @drawable/snp_ic_attendant
                verificationTypeAndroidDrawableBlueDrawableVerificationTypeAndroidDrawableBlueDrawableVerificationTypeAndroidDrawableGreenDrawableVerificationTypeAndroidDrawableGreenDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue)?(AppCompatResources.getDrawable(verificationType.getContext(), R.drawable.snp_ic_rescanning)):(AppCompatResources.getDrawable(verificationType.getContext(), R.drawable.snp_ic_attendant)));
            // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue ? @string/snp_checkout_verification_type_rescanning : @string/snp_checkout_verification_type_attendant
            verificationTypeAndroidStringSnpCheckoutVerificationTypeRescanningVerificationTypeAndroidStringSnpCheckoutVerificationTypeAttendant = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue) ? (verificationType.getResources().getString(R.string.snp_checkout_verification_type_rescanning)) : (verificationType.getResources().getString(R.string.snp_checkout_verification_type_attendant)));
            // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue ? @string/snp_checkout_verification_message_rescan : @string/snp_checkout_verification_message_age
            verificationMessageAndroidStringSnpCheckoutVerificationMessageRescanVerificationMessageAndroidStringSnpCheckoutVerificationMessageAge = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue) ? (verificationMessage.getResources().getString(R.string.snp_checkout_verification_message_rescan)) : (verificationMessage.getResources().getString(R.string.snp_checkout_verification_message_age)));
            // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue ? getColorFromResource(verificationCard, R.color.snp_black) : getColorFromResource(verificationCard, R.color.snp_white)
            verificationCardAndroidColorSnpBlackVerificationCardAndroidColorSnpWhite = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue) ? (getColorFromResource(verificationCard, R.color.snp_black)) : (getColorFromResource(verificationCard, R.color.snp_white)));
            // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue ? @color/snp_checkout_verification_rescanning : @color/snp_checkout_verification_age
            verificationTypeAndroidColorSnpCheckoutVerificationRescanningVerificationTypeAndroidColorSnpCheckoutVerificationAge = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRescanControlTypeGetValue) ? (getColorFromResource(verificationType, R.color.snp_checkout_verification_rescanning)) : (getColorFromResource(verificationType, R.color.snp_checkout_verification_age)));
            }
        }
        // Ids group: runs for bits 0x2, 0x8 or 0x10 and reads getVerificationIds() into slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {





                if (viewModel != null) {
                    // read viewModel.verificationIds
                    viewModelVerificationIds = viewModel.getVerificationIds();
                }
                // Registers slot 1 the same way as slot 0. With a null view model, the slot is
                // given null.
                updateLiveDataRegistration(1, viewModelVerificationIds);


                if (viewModelVerificationIds != null) {
                    // read viewModel.verificationIds.getValue()
                    viewModelVerificationIdsGetValue = viewModelVerificationIds.getValue();
                }


                // If the LiveData holds no value yet, both texts stay null and are passed to
                // setText as null below, rather than leaving the previous ids on screen.
                if (viewModelVerificationIdsGetValue != null) {
                    // read viewModel.verificationIds.getValue().getControlId()
                    verificationControlIdTextIos = viewModelVerificationIdsGetValue.getControlId();
                    // read viewModel.verificationIds.getValue().getReceiptTransactionId()
                    verificationReceiptSnTextAndroidStringSnpCheckoutVerificationReceiptRescanningVerificationReceiptSnAndroidStringSnpCheckoutVerificationReceiptTransactionIdExtraJavaLangString = viewModelVerificationIdsGetValue.getReceiptTransactionId();
                }
        }
        // Writes the seven rescan-dependent properties. The control id and the QR share one
        // visibility value, which is always the opposite of the receipt number's. Example with the
        // flag false: white card, control id and QR visible, receipt number invisible, attendant
        // icon and text, age message and age colour. With the flag true, each of these flips to
        // its rescan counterpart.
        if ((dirtyFlags & 0x19L) != 0) {

            this.verificationCard.setCardBackgroundColor(verificationCardAndroidColorSnpBlackVerificationCardAndroidColorSnpWhite);
            this.verificationControlId.setVisibility(verificationControlIdAndroidVisibilityConstUiVisibilityInvisibleVerificationControlIdAndroidVisibilityVisible);
            TextViewBindingAdapter.setText(this.verificationMessage, verificationMessageAndroidStringSnpCheckoutVerificationMessageRescanVerificationMessageAndroidStringSnpCheckoutVerificationMessageAge);
            this.verificationQr.setVisibility(verificationControlIdAndroidVisibilityConstUiVisibilityInvisibleVerificationControlIdAndroidVisibilityVisible);
            this.verificationReceiptNumber.setVisibility(viewModelIsRescanControlTypeGetValueAndroidVisibilityVisibleAndroidVisibilityInvisible);
            TextViewBindingAdapter.setDrawableLeft(this.verificationType, verificationTypeAndroidDrawableBlueDrawableVerificationTypeAndroidDrawableBlueDrawableVerificationTypeAndroidDrawableGreenDrawableVerificationTypeAndroidDrawableGreenDrawable);
            TextViewBindingAdapter.setText(this.verificationType, verificationTypeAndroidStringSnpCheckoutVerificationTypeRescanningVerificationTypeAndroidStringSnpCheckoutVerificationTypeAttendant);
            this.verificationType.setTextColor(verificationTypeAndroidColorSnpCheckoutVerificationRescanningVerificationTypeAndroidColorSnpCheckoutVerificationAge);
        }
        // Runs independently of the rescan group, so a new ids value updates the texts without
        // touching colours, icons or visibility.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The receipt number view gets the raw getReceiptTransactionId() value; no string
            // resource or formatting is applied here.
            TextViewBindingAdapter.setText(this.verificationControlId, verificationControlIdTextIos);
            TextViewBindingAdapter.setText(this.verificationReceiptNumber, verificationReceiptSnTextAndroidStringSnpCheckoutVerificationReceiptRescanningVerificationReceiptSnAndroidStringSnpCheckoutVerificationReceiptTransactionIdExtraJavaLangString);
        }
    }
}
