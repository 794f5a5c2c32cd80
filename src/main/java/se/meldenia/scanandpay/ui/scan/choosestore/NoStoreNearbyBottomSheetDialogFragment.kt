/*
 * Shows a bottom-sheet dialog saying no store is nearby, laid out through data binding with this
 * fragment as controller. Closing it writes true under NO_STORE_NEARBY_RESULT_KEY into the
 * SavedStateHandle of the back-stack entry beneath it, then pops itself, so the screen underneath
 * can react once it is shown again.
 */
package se.meldenia.scanandpay.ui.scan.choosestore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetNoStoreNearbyBinding

class NoStoreNearbyBottomSheetDialogFragment : BottomSheetDialogFragment() {
  companion object {
    /**
     * The simple class name, available as a tag for this dialog.
     */
    val TAG: String = NoStoreNearbyBottomSheetDialogFragment::class.java.simpleName

    const val NO_STORE_NEARBY_RESULT_KEY = "no_store_nearby_result"
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = SnpFragmentBottomSheetNoStoreNearbyBinding.inflate(inflater).apply {
      lifecycleOwner = viewLifecycleOwner
      controller = this@NoStoreNearbyBottomSheetDialogFragment
    }
    return binding.root
  }

  /**
   * Applies the app's bottom-sheet dialog theme in place of the default one.
   */
  override fun getTheme() = R.style.SnpCustomBottomSheetDialogTheme

  fun onCloseDialogClicked() {
    findNavController().apply {
      // The result is set before popping so it is already stored when the previous entry resumes;
      // with no previous entry it is dropped, though the pop still runs.
      previousBackStackEntry?.savedStateHandle?.set(NO_STORE_NEARBY_RESULT_KEY, true)
      popBackStack()
    }
  }
}
