/*
 * Drives the payment screen from two LiveData values, the controller's setWhiteBackground and the
 * view model's showAbortPayment. It turns them into the root background colour, the abort button's
 * visibility and the loading indicator's second description line, and it wires the abort and close
 * buttons to controller methods. Setters and LiveData change callbacks set bits in mDirtyFlags,
 * and executeBindings takes and clears those bits under the lock. It then recomputes only the
 * groups whose mask is hit and finally runs the included loading-indicator binding. That included
 * binding also shares this binding's invalidation, pending check and lifecycle owner.
 */
package se.meldenia.scanandpay.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.module.generated.callback.OnClickListener;

public class SnpFragmentPaymentBindingImpl extends SnpFragmentPaymentBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root, at slot 0, includes snp_view_loading_indicator, whose binding lands in slot 3 and
    // becomes progress.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"snp_view_loading_indicator"},
        new int[] {3},
        new int[] {se.meldenia.scanandpay.module.R.layout.snp_view_loading_indicator});
    // Untagged views go into slots 4 to 7, so together with the include they fill the 8 slots
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.swp_menu_payment_layout, 4);
    sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.swp_menu_toolbar, 5);
    sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.swp_menu_title, 6);
    sViewsWithIds.put(se.meldenia.scanandpay.module.R.id.pay_frag, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The click ids are 1 for the abort button and 2 for the toolbar close button, matching the
   * cases in _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener mCallback94;

  @Nullable
  private final View.OnClickListener mCallback93;

  public SnpFragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SnpFragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves local observable ids 0 to 2, for progress, showAbortPayment and
    // setWhiteBackground, as handled in onFieldChange.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[7]
        , (se.meldenia.scanandpay.module.databinding.SnpViewLoadingIndicatorBinding) bindings[3]
        , (android.widget.ImageButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    this.abortPayment.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers progress as a contained binding of this one; its own pass is run by
    // executeBindingsOn at the end of executeBindings.
    setContainedBinding(this.progress);
    this.swpMenuClose.setTag(null);
    setRootTag(root);
    // listeners
    mCallback94 = new OnClickListener(this, 2);
    mCallback93 = new OnClickListener(this, 1);
    // The listeners must exist first, because the 0x20 pass this schedules attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone gives a full refresh, since it is part of the 0x2c background mask, the 0x32
        // visibility mask and the listener check.
        mDirtyFlags = 0x20L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
    progress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts too, so this can be true while mDirtyFlags is
    // zero.
    if (progress.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.controller == variableId) {
      setController((se.meldenia.scanandpay.ui.checkout.waiting.PaymentFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setController(@Nullable se.meldenia.scanandpay.ui.checkout.waiting.PaymentFragment Controller) {
    this.mController = Controller;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.controller);
    super.requestRebind();
  }

  @Override
  public void setViewModel(
      @Nullable se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel ViewModel) {
    // Sets 0x10, which lies only in the 0x32 mask, so the abort button's visibility and the
    // indicator text are recomputed but not the background.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets the included binding observe its own LiveData with the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    progress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps the local ids from the constructor to handlers; an id outside 0 to 2 returns false and
    // schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeProgress((se.meldenia.scanandpay.module.databinding.SnpViewLoadingIndicatorBinding) object, fieldId);
      case 1 :
        return onChangeViewModelShowAbortPayment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeControllerSetWhiteBackground((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgress(
      se.meldenia.scanandpay.module.databinding.SnpViewLoadingIndicatorBinding Progress, int fieldId) {
    // Only a whole-object change, BR._all, marks a bit and returns true to request a rebind; any
    // other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowAbortPayment(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAbortPayment, int fieldId) {
    // Same rule as onChangeProgress; bit 0x2 lies in the 0x32 mask, so a new showAbortPayment
    // value redoes the visibility and the indicator text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeControllerSetWhiteBackground(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ControllerSetWhiteBackground,
      int fieldId) {
    // Bit 0x4 lies in the 0x2c mask, so a new setWhiteBackground value redoes only the background.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // Controller
    se.meldenia.scanandpay.ui.checkout.waiting.PaymentFragment controller = mController;
    // ViewModel
    se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel viewModel = mViewModel;
    // viewModel.showAbortPayment
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAbortPayment = null;
    // Controller.setWhiteBackground
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> controllerSetWhiteBackground = null;
    // viewModel.showAbortPayment.getValue()
    java.lang.Boolean viewModelShowAbortPaymentGetValue = null;
    int viewModelShowAbortPaymentViewGONEViewVISIBLE = 0;
    java.lang.Boolean controllerSetWhiteBackgroundGetValue = null;
    int controllerSetWhiteBackgroundColor = 0;
    boolean androidDatabindingViewDataBindingSafeUnboxControllerSetWhiteBackgroundGetValue = false;

    // 0x2c combines the invalidate bit 0x20, the controller bit 0x8 and the setWhiteBackground bit
    // 0x4.
    if ((dirtyFlags & 0x2cL) != 0) {


      if ((dirtyFlags & 0x2cL) != 0) {
        // read Controller.setWhiteBackground
        controllerSetWhiteBackground = null;
        if ((controller) != (null)) {
          // read Controller.setWhiteBackground
          controllerSetWhiteBackground = controller.getSetWhiteBackground();
        }
        // Observes the current LiveData under local id 2 so that its later changes reach
        // onFieldChange; passing null, when there is no controller, drops any earlier observation.
        updateLiveDataRegistration(2, controllerSetWhiteBackground);


        if (controllerSetWhiteBackground != null) {
          // read Controller.setWhiteBackground.getValue()
          controllerSetWhiteBackgroundGetValue = controllerSetWhiteBackground.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(Controller.setWhiteBackground.getValue())
        androidDatabindingViewDataBindingSafeUnboxControllerSetWhiteBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(controllerSetWhiteBackgroundGetValue);
        if((dirtyFlags & 0x2cL) != 0) {
          if(androidDatabindingViewDataBindingSafeUnboxControllerSetWhiteBackgroundGetValue) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
        // safeUnbox turns a null Boolean into false, so a missing controller, LiveData or value
        // gives the beige background, and only true gives white.
        if (androidDatabindingViewDataBindingSafeUnboxControllerSetWhiteBackgroundGetValue) {
            // The colour is resolved through the root view's resources.
            controllerSetWhiteBackgroundColor = getColorFromResource(this.mboundView0, R.color.snp_white);
        } else {
            controllerSetWhiteBackgroundColor = getColorFromResource(this.mboundView0, R.color.snp_backgroundBeige);
        }
      }
    }
    // 0x32 combines the invalidate bit 0x20, the view model bit 0x10 and the showAbortPayment bit
    // 0x2.
    if ((dirtyFlags & 0x32L) != 0) {


      if ((dirtyFlags & 0x32L) != 0) {
        // read ViewModel.showAbortPayment
        viewModelShowAbortPayment = null;
        if ((viewModel) != (null)) {
          // read ViewModel.showAbortPayment
          viewModelShowAbortPayment = viewModel.getShowAbortPayment();
        }
        // Observes showAbortPayment under local id 1; null, when there is no view model, drops any
        // earlier observation.
        updateLiveDataRegistration(1, viewModelShowAbortPayment);


        if (viewModelShowAbortPayment != null) {
          // read ViewModel.showAbortPayment.getValue()
          viewModelShowAbortPaymentGetValue = viewModelShowAbortPayment.getValue();
        }

        boolean androidDatabindingViewDataBindingSafeUnboxViewModelShowAbortPaymentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAbortPaymentGetValue);
        if((dirtyFlags & 0x32L) != 0) {
          if(androidDatabindingViewDataBindingSafeUnboxViewModelShowAbortPaymentGetValue) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        // True shows the button, while false or null hides it with GONE so it takes no layout
        // space.
        viewModelShowAbortPaymentViewGONEViewVISIBLE = androidDatabindingViewDataBindingSafeUnboxViewModelShowAbortPaymentGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.abortPayment.setVisibility(viewModelShowAbortPaymentViewGONEViewVISIBLE);
      // Receives the boxed value, which stays null when the view model, its LiveData or the value
      // is missing, rather than the unboxed flag.
      this.progress.setShowDescriptionSecondLine(viewModelShowAbortPaymentGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // Listeners are attached only on a full invalidation, and later passes keep the same ones.
      this.abortPayment.setOnClickListener(mCallback93);
      this.swpMenuClose.setOnClickListener(mCallback94);
    }
    if ((dirtyFlags & 0x2cL) != 0) {

      // The int colour is wrapped in a drawable because setBackground takes a Drawable.
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(controllerSetWhiteBackgroundColor));
    }
    // Runs the included loading-indicator binding after this pass has handed it its values,
    // including the second-line flag.
    executeBindingsOn(progress);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // Controller
    se.meldenia.scanandpay.ui.checkout.waiting.PaymentFragment controller = mController;
    // controller.abortFinishedPayment()
    boolean controllerAbortFinishedPaymentJavaLangObjectNull = false;
    // controller.abortSwpMenuPayment()
    boolean controllerAbortSwpMenuPaymentJavaLangObjectNull = false;



    // The controller is read at click time, so it need not exist when the listeners are attached;
    // with no controller, or an id other than 1 or 2, the click is ignored.
    switch(sourceId) {
      case 2: {
        // controller.abortSwpMenuPayment()
        controllerAbortSwpMenuPaymentJavaLangObjectNull = (controller) != (null);
        if (controllerAbortSwpMenuPaymentJavaLangObjectNull) {
          controller.abortSwpMenuPayment();
        }
        break;
      }
      case 1: {
        // controller.abortFinishedPayment()
        controllerAbortFinishedPaymentJavaLangObjectNull = (controller) != (null);
        if (controllerAbortFinishedPaymentJavaLangObjectNull) {
          controller.abortFinishedPayment();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): progress
      flag 1 (0x2L): viewModel.showAbortPayment
      flag 2 (0x4L): Controller.setWhiteBackground
      flag 3 (0x8L): Controller
      flag 4 (0x10L): ViewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAbortPayment.getValue()) ? View.VISIBLE : View.GONE
      flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAbortPayment.getValue()) ? View.VISIBLE : View.GONE
      flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(Controller.setWhiteBackground.getValue()) ? @color/snp_white : @color/snp_backgroundBeige
      flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(Controller.setWhiteBackground.getValue()) ? @color/snp_white : @color/snp_backgroundBeige
  flag mapping end*/
}
