/*
 * Binds the guide screen: it finds the layout's views, wires five click listeners to controller
 * actions, and sets button visibilities from the view model's guide state and close-button flag.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and recomputes only the values whose masks
 * they hit. Only the full-invalidation bit 0x8 attaches listeners, and the constructor's
 * invalidateAll sets it. The guideState LiveData is registered in observer slot 0 on each relevant
 * pass, so its changes return through onFieldChange.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import se.meldenia.scanandpay.module.BR;
import se.meldenia.scanandpay.module.R;
import se.meldenia.scanandpay.module.generated.callback.OnClickListener;

public class SnpFragmentGuideBindingImpl extends SnpFragmentGuideBinding implements se.meldenia.scanandpay.module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 6 to 14 of the bindings
     * array; slots 0 to 5 are filled from the tagged views instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_img, 6);
        sViewsWithIds.put(R.id.guide_image_view, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.eula_title, 10);
        sViewsWithIds.put(R.id.top_guideline, 11);
        sViewsWithIds.put(R.id.end_guideline, 12);
        sViewsWithIds.put(R.id.start_guideline, 13);
        sViewsWithIds.put(R.id.bottom_guideline, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback89;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id: 1 close button, 2
     * okBtn, 3 loginBtn, 4 loginSsn, 5 eulaText.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback85;

    /**
     * mapBindings walks root and fills a 15-slot array, one slot per view index that the private
     * constructor casts below.
     */
    public SnpFragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers here must match sViewsWithIds and the layout's tags; a mismatch would reach
     * a cast with the wrong view type and throw ClassCastException.
     */
    private SnpFragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.rd.PageIndicatorView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        // Mapping has already used these binding tags, so they are cleared to leave each view's
        // tag free.
        this.mboundView1.setTag(null);
        this.eulaText.setTag(null);
        this.loginBtn.setTag(null);
        this.loginSsn.setTag(null);
        this.okBtn.setTag(null);
        this.main.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 5);
        mCallback87 = new OnClickListener(this, 3);
        mCallback86 = new OnClickListener(this, 2);
        mCallback88 = new OnClickListener(this, 4);
        mCallback85 = new OnClickListener(this, 1);
        // Ends with full invalidation so the first executeBindings pass attaches the listeners and
        // computes every visibility.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of ORing it. Because 0x8 is also part of the 0xd and 0xc masks, this one
     * bit forces the listener setup and every computed value on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
     * Dispatches on the BR id; any other id returns false, so the caller can tell the variable
     * does not belong to this layout. A known id given an object of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((se.meldenia.scanandpay.ui.guide.GuideFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((se.meldenia.scanandpay.ui.guide.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no mask in executeBindings tests, so nothing is re-bound; the click
     * handlers read mController at click time, so the new controller still takes effect.
     */
    public void setController(@Nullable se.meldenia.scanandpay.ui.guide.GuideFragment Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in both 0xd and 0xc, so the next pass re-reads guideState, re-registers its
     * LiveData and recomputes the close button. With a null view model, all three login/ok buttons
     * are hidden and the close button is GONE.
     */
    public void setViewModel(@Nullable se.meldenia.scanandpay.ui.guide.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; any other slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuideState((androidx.lifecycle.MutableLiveData<se.meldenia.scanandpay.ui.guide.GuideViewModel.GuideState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1, and returning true makes the base class schedule a rebind. 0x1
     * lies only in mask 0xd, so a guide state change recomputes only the three login/ok button
     * visibilities and not the close button.
     */
    private boolean onChangeViewModelGuideState(androidx.lifecycle.MutableLiveData<se.meldenia.scanandpay.ui.guide.GuideViewModel.GuideState> ViewModelGuideState, int fieldId) {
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
        // Copying and zeroing in one locked step means a setter running during this pass leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        se.meldenia.scanandpay.ui.guide.GuideFragment controller = mController;
        androidx.lifecycle.MutableLiveData<se.meldenia.scanandpay.ui.guide.GuideViewModel.GuideState> viewModelGuideState = null;
        int okBtnVisibility = 0;
        se.meldenia.scanandpay.ui.guide.GuideViewModel.GuideState ViewModelGuideState = null;
        int loginSsnVisibility = 0;
        boolean viewModelShowCloseButton = false;
        int imageButtonVisibility = 0;
        int loginBtnVisibility = 0;
        se.meldenia.scanandpay.ui.guide.GuideViewModel viewModel = mViewModel;

        // 0xd combines guideState (0x1), viewModel (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.guideState
                    viewModelGuideState = viewModel.getGuideState();
                }
                // Registers the current view model's LiveData, or null when there is none, in slot
                // 0, so the slot follows whichever view model is set.
                updateLiveDataRegistration(0, viewModelGuideState);


                if (viewModelGuideState != null) {
                    // read viewModel.guideState.getValue()
                    ViewModelGuideState = viewModelGuideState.getValue();
                }
            // read ViewModelGuideState == GuideState.LOGGED_OUT
            boolean ViewModelGuideStateLoggedOut = (ViewModelGuideState == se.meldenia.scanandpay.ui.guide.GuideViewModel.GuideState.LOGGED_OUT);
            // read ViewModelGuideState == GuideState.LOGGED_IN
            boolean ViewModelGuideStateLoggedIn = (ViewModelGuideState == se.meldenia.scanandpay.ui.guide.GuideViewModel.GuideState.LOGGED_IN);
            // A null state makes both comparisons false. The bits ORed here and just below only
            // mark the branch taken in the local copy, as named in the flag mapping.
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelGuideStateLoggedOut) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewModelGuideStateLoggedIn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Worked cases: LOGGED_OUT gives loginBtn and loginSsn VISIBLE and okBtn INVISIBLE.
            // LOGGED_IN gives loginBtn INVISIBLE, loginSsn GONE and okBtn VISIBLE. Any other or
            // null state hides all three; loginSsn becomes GONE and gives up its space, while the
            // other two keep theirs.
            if ((dirtyFlags & 0xdL) != 0) {
                // read ViewModelGuideStateLoggedOut ? VISIBLE : INVISIBLE
                loginBtnVisibility = (ViewModelGuideStateLoggedOut) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read ViewModelGuideStateLoggedOut ? VISIBLE : GONE
                loginSsnVisibility = (ViewModelGuideStateLoggedOut) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read ViewModelGuideStateLoggedIn ? VISIBLE : INVISIBLE
                okBtnVisibility = (ViewModelGuideStateLoggedIn) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }

            // 0xc is viewModel (0x4) plus full invalidation (0x8), so a guideState change alone
            // does not re-read showCloseButton. This block sits inside the 0xd block, and every
            // bit of 0xc is also in 0xd, so no 0xc change is skipped.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowCloseButton()
                        viewModelShowCloseButton = viewModel.getShowCloseButton();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelShowCloseButton) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    // read viewModelShowCloseButton ? VISIBLE : GONE
                    imageButtonVisibility = (viewModelShowCloseButton) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        }
        // Listeners are attached only on full invalidation. They stay attached afterwards because
        // each click looks up the controller anew.
        if ((dirtyFlags & 0x8L) != 0) {
            this.eulaText.setOnClickListener(mCallback89);
            this.loginBtn.setOnClickListener(mCallback87);
            this.loginSsn.setOnClickListener(mCallback88);
            this.okBtn.setOnClickListener(mCallback86);
            this.mboundView1.setOnClickListener(mCallback85);
        }
        // Each group of views is updated only when its mask was hit, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            this.loginBtn.setVisibility(loginBtnVisibility);
            this.loginSsn.setVisibility(loginSsnVisibility);
            this.okBtn.setVisibility(okBtnVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(imageButtonVisibility);
        }
    }
    /**
     * Receives every click with the source id its listener was built with. Each branch copies
     * mController into a local once and calls it only when non-null, so a click before
     * setController, or after it is set to null, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.guide.GuideFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;


                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.eula();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.guide.GuideFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;


                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.guide.GuideFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;


                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.goBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.guide.GuideFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;


                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.loginWithQr();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // controller
                se.meldenia.scanandpay.ui.guide.GuideFragment controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;


                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {




                    controller.onClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.guideState
        flag 1 (0x2L): controller
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModelGuideState != GuideState.LOGGED_OUT
        flag 5 (0x20L): viewModelGuideState == GuideState.LOGGED_OUT
        flag 6 (0x40L): !viewModel.showCloseButton
        flag 7 (0x80L): viewModel.showCloseButton
        flag 8 (0x100L): viewModelGuideState != GuideState.LOGGED_IN
        flag 9 (0x200L): viewModelGuideState == GuideState.LOGGED_IN
        flag 10 (0x400L): viewModelGuideState != GuideState.LOGGED_OUT
        flag 11 (0x800L): viewModelGuideState == GuideState.LOGGED_OUT
    flag mapping end*/
}
