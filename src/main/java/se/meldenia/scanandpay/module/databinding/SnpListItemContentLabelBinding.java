/*
 * Declares the view references and bindable state for a content-label list row: a chip, a title
 * text and a toggle switch, plus short text, title text and a hide-divider flag. Concrete
 * subclasses implement the three setters. The static inflate and bind methods tie instances to the
 * snp_list_item_content_label layout.
 */
package se.meldenia.scanandpay.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;

import se.meldenia.scanandpay.module.R;

public abstract class SnpListItemContentLabelBinding extends ViewDataBinding {
    @NonNull
    public final Chip icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final SwitchMaterial toggle;

    /**
     * Backing fields for the bindable variables. Each getter returns whatever its setter last
     * stored, and null until that setter is called.
     */
    @Bindable
    protected String mShortText;

    @Bindable
    protected String mTitleText;

    @Bindable
    protected Boolean mHideDivider;

    /**
     * Receives views the subclass has already located; the local field count tells the base class
     * how many observable slots to track.
     */
    protected SnpListItemContentLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Chip icon, TextView title, SwitchMaterial toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.toggle = toggle;
    }

    public abstract void setShortText(@Nullable String ShortText);
    @Nullable
    public String getShortText() {
        return mShortText;
    }

    public abstract void setTitleText(@Nullable String TitleText);
    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    public abstract void setHideDivider(@Nullable Boolean HideDivider);
    @Nullable
    public Boolean getHideDivider() {
        return mHideDivider;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new row is added to
     * root or only sized against it.
     */
    @NonNull
    public static SnpListItemContentLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpListItemContentLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SnpListItemContentLabelBinding>inflateInternal(inflater, R.layout.snp_list_item_content_label, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so layout parameters from a container are not applied to the
     * row's root.
     */
    @NonNull
    public static SnpListItemContentLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SnpListItemContentLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SnpListItemContentLabelBinding>inflateInternal(inflater, R.layout.snp_list_item_content_label, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout in its binding, using the default component.
     */
    public static SnpListItemContentLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SnpListItemContentLabelBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (SnpListItemContentLabelBinding)bind(component, view, R.layout.snp_list_item_content_label);
    }
}
