/*
 * Returns the hosting activity's ViewModelStore, so fragments share activity-scoped ViewModels;
 * the fragment must be attached.
 */
package se.meldenia.scanandpay.ui.scan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ScanFragmentActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
