/*
 * Shows a cart footer whose layout binds to the receipt view model and whose taps go to the parent
 * fragment. onAttach takes both listeners from the parent fragment. onCreate then injects the
 * factory that the lazy view models need when onCreateView first touches them. onCreateView wires
 * the clicks and disables the footer while the cart holds no products. onViewCreated reloads the
 * cart image whenever the active skin changes.
 */
package se.meldenia.scanandpay.ui.scan.footer.cart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentScanFooterCartBinding
import se.meldenia.scanandpay.skins.model.Skin
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel
import se.meldenia.scanandpay.ui.shared.viewmodels.SkinViewModel
import javax.inject.Inject

class CartFooterFragment : Fragment() {

    // Binding Wrapper
    private lateinit var binding: SnpFragmentScanFooterCartBinding

    // Event listeners
    private var onCartFooterButtonPressListener: OnCartFooterButtonClickedListener? = null
    /**
     * Both listeners are set in onAttach, so they are non-null while the view exists.
     */
    private var onCartFooterClickedListener: OnCartFooterClickedListener? = null

    // Dependency Injection
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /** ViewModels */
    private val receiptViewModel: ReceiptViewModel by viewModels { viewModelFactory }
    private val skinViewModel: SkinViewModel by viewModels { viewModelFactory }

    /**
     * The injection must run before receiptViewModel or skinViewModel is first read. If the
     * activity is not a MainActivity, viewModelFactory stays uninitialised and that first read
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SnpFragmentScanFooterCartBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = receiptViewModel
        // The image button and the cart button both fire the same button listener, while a tap on
        // the root fires the separate footer listener.
        binding.imageButton.setOnClickListener {
            onCartFooterButtonPressListener?.onCartFooterButtonClicked()
        }
        binding.controller = this@CartFooterFragment
        binding.root.setOnClickListener {
            onCartFooterClickedListener?.onCartFooterClicked()
        }
        binding.cartButton.setOnClickListener {
            onCartFooterButtonPressListener?.onCartFooterButtonClicked()
        }

        // Disable the footer while the cart is empty
        receiptViewModel.numberOfProductsAsInt.observe(viewLifecycleOwner) { products ->
            binding.root.isEnabled = !(products != null && products == 0)
            // Only an exact count of 0 disables the footer: 0 disables it, while null or 3 leaves
            // it enabled.
            binding.imageButton.isEnabled = !(products != null && products == 0)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null skin passes a null cart image, with the basket mipmap passed as well.
        skinViewModel.activeSkin.observe(viewLifecycleOwner, { skin: Skin? ->
            skinViewModel.loadImage(
                view.context, skin?.cartImage,
                binding.imageButton, R.mipmap.basket
            )
        })

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment must implement both interfaces, or attaching throws
        // ClassCastException.
        onCartFooterClickedListener = parentFragment as? OnCartFooterClickedListener
            ?: throw ClassCastException(context.toString() + " must implement OnCartButtonPressListener")

        onCartFooterButtonPressListener = parentFragment as? OnCartFooterButtonClickedListener
            ?: throw ClassCastException(context.toString() + " must implement OnCartFooterClickedListener")
    }

    /** Listeners */
    interface OnCartFooterClickedListener {
        fun onCartFooterClicked()
    }

    /** Listeners */
    interface OnCartFooterButtonClickedListener {
        fun onCartFooterButtonClicked()
    }

}
