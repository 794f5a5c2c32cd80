package androidx.databinding;

/**
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served).
 * In a real build this interface is generated into the app with one getter per instance binding
 * adapter; this app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
