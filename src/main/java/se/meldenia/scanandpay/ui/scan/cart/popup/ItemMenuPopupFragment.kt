/*
 * Shows a bottom sheet of actions for one cart row: remove, sustainability and content labels,
 * titled with the row's formatted name. The title and the deleted flag are kept in the fragment
 * arguments. A row must therefore be passed to the constructor before the sheet is shown, because
 * the getters use requireArguments, which throws if no arguments were set. onAttach finds each
 * listener on the context or the parent fragment, and each action calls its listener, if there is
 * one, and then dismisses the sheet.
 */
package se.meldenia.scanandpay.ui.scan.cart.popup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetItemMenuBinding

/**
 * When no row is given, deleted is ignored and the existing arguments are left unchanged.
 */
class ItemMenuPopupFragment(row: Row? = null, deleted: Boolean = false): BottomSheetDialogFragment() {

    init {
        // Kept in the arguments, as the sheet that the fragment manager restores is built without
        // a row.
        if (row != null) arguments = bundleOf(KEY_TITLE to row.formattedName, KEY_DELETED to deleted)
    }

    /**
     * Returns false if the key is missing, but throws if there are no arguments at all.
     */
    val deleted get() = requireArguments().getBoolean(KEY_DELETED)

    private lateinit var binding: SnpFragmentBottomSheetItemMenuBinding
    private var onRemoveItemButtonClickListener: OnRemoveItemButtonClickListener? = null
    private var onSustainabilityButtonClickListener: OnSustainabilityButtonClickListener? = null
    private var onContentLabelsButtonClickListener: OnContentLabelsButtonClickListener? = null

    private val popupTitle get() = requireArguments().getString(KEY_TITLE)

    override fun getTheme(): Int {
        return R.style.SnpCustomBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SnpFragmentBottomSheetItemMenuBinding.inflate(inflater)

        // Lets the layout's binding expressions reach this fragment as controller.
        binding.controller = this

        binding.buttonsLayout.clipToOutline = true

        binding.itemRemove.setClickListener {
            onRemoveItemButtonClickListener?.removeItemNoPrompt()
            dismiss()
        }
        binding.itemSustainability.setClickListener {
            onSustainabilityButtonClickListener?.openSustainability()
            dismiss()
        }
        binding.itemContentLabelsInfo.setClickListener {
            onContentLabelsButtonClickListener?.openContentLabelsInfo()
            dismiss()
        }
        // For a row already marked deleted, the remove entry is hidden, so only the two info
        // actions stay.
        val itemView = binding.itemRemove.root

        itemView.visibility = if (deleted) View.GONE else View.VISIBLE

        binding.optionsCloseButton.setOnClickListener { dismiss() }

        // The title comes from the arguments, so a restored sheet shows the same name as before.
        binding.itemOptionsTitle.text = popupTitle

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context is checked before the parent fragment. A listener found in neither
        // stays null, and its button then only dismisses the sheet.
        onRemoveItemButtonClickListener = when {
            context is OnRemoveItemButtonClickListener -> context
            parentFragment is OnRemoveItemButtonClickListener -> parentFragment as OnRemoveItemButtonClickListener
            else -> null
        }
        onSustainabilityButtonClickListener = when {
            context is OnSustainabilityButtonClickListener -> context
            parentFragment is OnSustainabilityButtonClickListener -> parentFragment as OnSustainabilityButtonClickListener
            else -> null
        }
        onContentLabelsButtonClickListener = when {
            context is OnContentLabelsButtonClickListener -> context
            parentFragment is OnContentLabelsButtonClickListener -> parentFragment as OnContentLabelsButtonClickListener?
            else -> null
        }
    }

    interface OnRemoveItemButtonClickListener {
        fun removeItemNoPrompt()
    }

    interface OnSustainabilityButtonClickListener {
        fun openSustainability()
    }

    interface OnContentLabelsButtonClickListener {
        fun openContentLabelsInfo()
    }

    /**
     * The constructor writes these keys and the getters read them back, so both sides must use the
     * same keys.
     */
    private companion object {
        const val KEY_TITLE = "title"
        const val KEY_DELETED = "deleted"
    }
}
