/*
 * Concrete gift card binding that copies a GiftCardItem into the views and records pending work as
 * bits in mDirtyFlags. setViewModel stores the item, sets bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 to request a full refresh. executeBindings later snapshots and clears
 * the flags under the object lock and reads every value it needs from the item. It writes text,
 * color, stroke width, check state and visibility when either bit is set, but applies the fixed
 * strike-through and checkbox drawable only for bit 0x2. The constructor ends with invalidateAll,
 * so the first pass applies everything.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;

public class SnpGridItemGiftCardBindingImpl extends SnpGridItemGiftCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that carry no expressions to their slots 7 through 11 in the bindings
   * array; slots 0 to 6 hold the views that receive values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_top, 7);
    sViewsWithIds.put(R.id.guideline_start, 8);
    sViewsWithIds.put(R.id.guideline_end, 9);
    sViewsWithIds.put(R.id.gift_icon, 10);
    sViewsWithIds.put(R.id.bottom_background_top, 11);
  }

  public SnpGridItemGiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array, covering slots 0 to 11 as read by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private SnpGridItemGiftCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0 because no observable fields are watched, which matches onFieldChange
    // always returning false; for example bindings[0] becomes giftCard and bindings[1] the
    // checkbox.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        );
    // Clears the tags of the seven bound views once they have been mapped.
    this.giftCard.setTag(null);
    this.giftCardAmount.setTag(null);
    this.giftCardAmountRemaining.setTag(null);
    this.giftCardBottomBackground.setTag(null);
    this.giftCardCheckbox.setTag(null);
    this.giftCardName.setTag(null);
    this.giftCardValidity.setTag(null);
    setRootTag(root);
    // Field initializers run before this body, so the all-ones starting value of mDirtyFlags is
    // replaced here by 0x2 before the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing: a full refresh covers any pending 0x1, because mask 0x3 reaches
      // every view either way.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do, including right after
      // construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only viewModel is known here; returning false tells the caller the id names no variable of
    // this layout.
    if (BR.viewModel == variableId) {
      setViewModel((se.meldenia.scanandpay.ui.payment.components.GiftCardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable se.meldenia.scanandpay.ui.payment.components.GiftCardItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the @Bindable viewModel property before the view refresh is scheduled.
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
    // Copying and clearing in one locked step means a setViewModel that arrives during this pass
    // sets a fresh bit and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelFormattedAmountRemaining = null;
    java.lang.String viewModelRemainingDaysAsStringGetContext = null;
    se.meldenia.scanandpay.ui.payment.components.GiftCardItem viewModel = mViewModel;
    int androidColorColorOnErrorContainerViewModelExpiredDateTextColorRes = 0;
    int viewModelStrokeWidth = 0;
    int androidColorColorOnErrorGiftCardValidityAndroidColorColorOnErrorContainerViewModelExpiredDateTextColorRes = 0;
    java.lang.String stringFormatGiftCardAmountRemainingGiftCardAmountRemainingResourcesGetStringRStringSnpCheckoutOffersGiftCardRemainingViewModelFormattedAmountRemaining = null;
    java.lang.String viewModelBalanceAmountAsString = null;
    java.lang.String viewModelFormattedAmount = null;
    java.lang.String stringFormatGiftCardNameGiftCardNameResourcesGetStringRStringSnpCheckoutOffersGiftCardViewModelBalanceAmountAsString = null;
    int viewModelIsCheckedViewVISIBLEViewGONE = 0;
    boolean viewModelIsChecked = false;

    // Mask 0x3 matches a new item (0x1) or a full refresh (0x2); since there is one variable,
    // every value is recomputed in both cases.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null viewModel these values stay null or 0; the two String.format calls below still
      // run, with null as their argument.
      if (viewModel != null) {
        // read viewModel.formattedAmountRemaining
        viewModelFormattedAmountRemaining = viewModel.getFormattedAmountRemaining();
        // read viewModel.getRemainingDaysAsString(getRoot().getContext())
        viewModelRemainingDaysAsStringGetContext = viewModel.getRemainingDaysAsString(getRoot().getContext());
        // read viewModel.getExpiredDateTextColorRes()
        androidColorColorOnErrorContainerViewModelExpiredDateTextColorRes = viewModel.getExpiredDateTextColorRes();
        // read viewModel.getFormattedAmount()
        viewModelFormattedAmount = viewModel.getFormattedAmount();
        // read viewModel.getStrokeWidth()
        viewModelStrokeWidth = viewModel.getStrokeWidth();
        // read viewModel.getBalanceAmountAsString()
        viewModelBalanceAmountAsString = viewModel.getBalanceAmountAsString();
      }
      // read String.format(giftCardAmountRemaining.getResources().getString(R.string.snp_checkout_offers_gift_card_remaining), viewModel.getFormattedAmountRemaining())
      stringFormatGiftCardAmountRemainingGiftCardAmountRemainingResourcesGetStringRStringSnpCheckoutOffersGiftCardRemainingViewModelFormattedAmountRemaining = java.lang.String.format(giftCardAmountRemaining.getResources().getString(R.string.snp_checkout_offers_gift_card_remaining), viewModelFormattedAmountRemaining);
      // read String.format(giftCardName.getResources().getString(R.string.snp_checkout_offers_gift_card), viewModel.getBalanceAmountAsString())
      stringFormatGiftCardNameGiftCardNameResourcesGetStringRStringSnpCheckoutOffersGiftCardViewModelBalanceAmountAsString = java.lang.String.format(giftCardName.getResources().getString(R.string.snp_checkout_offers_gift_card), viewModelBalanceAmountAsString);


      // read viewModel.isChecked()
      viewModelIsChecked = (viewModel != null) ? viewModel.isChecked() : false;
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelIsChecked) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read viewModel.isChecked() ? View.VISIBLE : View.GONE
        viewModelIsCheckedViewVISIBLEViewGONE = viewModelIsChecked ?   android.view.View.VISIBLE :   android.view.View.GONE;
        // read getRoot().getContext().getColor(viewModel.getExpiredDateTextColorRes())
        androidColorColorOnErrorGiftCardValidityAndroidColorColorOnErrorContainerViewModelExpiredDateTextColorRes = getRoot().getContext().getColor(androidColorColorOnErrorContainerViewModelExpiredDateTextColorRes);
    }
    // All writes follow all reads. With viewModel null, isChecked falls back to false, so the
    // checkbox is unchecked and the bottom background is GONE.
    if ((dirtyFlags & 0x3L) != 0) {

        // MaterialCardView takes the stroke width in pixels, straight from the item.
        giftCard.setStrokeWidth(viewModelStrokeWidth);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCardAmount, viewModelFormattedAmount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCardAmountRemaining, stringFormatGiftCardAmountRemainingGiftCardAmountRemainingResourcesGetStringRStringSnpCheckoutOffersGiftCardRemainingViewModelFormattedAmountRemaining);
        // True gives VISIBLE and false gives GONE, which also removes the background from layout.
        this.giftCardBottomBackground.setVisibility(viewModelIsCheckedViewVISIBLEViewGONE);
        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state differs, so
        // an unchanged item fires no check-change listener.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.giftCardCheckbox, viewModelIsChecked);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCardName, stringFormatGiftCardNameGiftCardNameResourcesGetStringRStringSnpCheckoutOffersGiftCardViewModelBalanceAmountAsString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCardValidity, viewModelRemainingDaysAsStringGetContext);
        // setTextColor needs a color int, which is why the resource id from
        // getExpiredDateTextColorRes was resolved through Context.getColor above.
        this.giftCardValidity.setTextColor(androidColorColorOnErrorGiftCardValidityAndroidColorColorOnErrorContainerViewModelExpiredDateTextColorRes);
    }
    // Only invalidateAll sets bit 0x2, so these constant settings run on the first pass and after
    // later invalidateAll calls, not on each setViewModel.
    if ((dirtyFlags & 0x2L) != 0) {

        // Passes a fixed true to the setStrikeThrough adapter on the amount text, regardless of
        // the item.
        se.meldenia.scanandpay.ui.BindingAdaptersKt.setStrikeThrough(this.giftCardAmount, true);
        // AppCompatResources loads the drawable, including vector drawables on older API levels.
        this.giftCardCheckbox.setButtonDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(giftCardCheckbox.getContext(), R.drawable.snp_checkbox_custom));
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
      flag 2 (0x4L): viewModel.isChecked() ? View.VISIBLE : View.GONE
      flag 3 (0x8L): viewModel.isChecked() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
