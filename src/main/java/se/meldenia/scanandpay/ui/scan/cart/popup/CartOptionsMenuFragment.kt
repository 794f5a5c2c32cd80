/*
 * Shows a bottom sheet of cart actions and passes the edit and empty choices to whichever host
 * implements the matching listener interface. onAttach finds the listeners before the view is
 * built. It checks the hosting context first and then the parent fragment. If a host implements
 * neither interface, edit and close only dismiss the sheet and remove does nothing.
 */
package se.meldenia.scanandpay.ui.scan.cart.popup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentCartOptionsMenuBinding

class CartOptionsMenuFragment : BottomSheetDialogFragment() {
    private lateinit var binding: SnpFragmentCartOptionsMenuBinding
    private var onEmptyCartButtonClickListener: OnEmptyCartButtonClickListener? = null
    private var onEditCartButtonClickListener: OnEditCartButtonClickListener? = null

    override fun getTheme(): Int {
        return R.style.SnpCustomBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = SnpFragmentCartOptionsMenuBinding.inflate(inflater)

        // Binding expressions in the layout follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // Children of the buttons layout are clipped to its outline.
        binding.buttonsLayout.clipToOutline = true

        binding.itemEdit.setClickListener {
            onEditCartButtonClickListener?.editCart()
            dismiss()
        }

        // Unlike edit, this click does not dismiss the sheet.
        binding.itemRemove.setClickListener {
            onEmptyCartButtonClickListener?.emptyCart()
        }

        binding.optionsCloseButton.setOnClickListener { dismiss() }

        // Lets the layout's binding expressions reach this fragment as controller.
        binding.controller = this

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When both the context and the parent fragment implement the interface, the context wins.
        onEmptyCartButtonClickListener = when {
            context is OnEmptyCartButtonClickListener -> context
            parentFragment is OnEmptyCartButtonClickListener -> parentFragment as OnEmptyCartButtonClickListener
            else -> null
        }
        onEditCartButtonClickListener = when {
            context is OnEditCartButtonClickListener -> context
            parentFragment is OnEditCartButtonClickListener -> parentFragment as OnEditCartButtonClickListener
            else -> null
        }
    }

    interface OnEmptyCartButtonClickListener {
        fun emptyCart()
    }

    interface OnEditCartButtonClickListener {
        fun editCart()
    }
}
