package androidx.databinding.adapters;

import android.widget.CompoundButton;

/** Stand-in for the data-binding adapters library (androidx.databinding:databinding-adapters is not served): the CompoundButton setter the generated bindings call. */
public class CompoundButtonBindingAdapter {
    /** Sets the state only when it changes, so no change listener fires for an equal value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
