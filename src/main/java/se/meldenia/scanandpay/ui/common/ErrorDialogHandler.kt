/*
 * Turns a ScanAndPayException into an alert dialog that is already showing when it is returned.
 * showFromException picks a case by the exception's subtype, and each private helper builds a
 * dialog with a fixed title and message and a single OK button wired to the caller's listener.
 * Several unrelated failures share a dialog, and any subtype without a case gets no dialog and a
 * null result. The object holds no state, so every call builds and shows a new dialog.
 */
package se.meldenia.scanandpay.ui.common

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.module.R

object ErrorDialogHandler {
    /**
     * The no-op lambda sends this call to the private two-argument overload. A call with only the
     * context would resolve back to this overload and call itself.
     */
    fun showUnknownErrorDialog(context: Context): AlertDialog {
        return showUnknownErrorDialog(context) { _, _ -> }
    }

    /**
     * Returns null only when the exception matches no case, and then nothing is shown. A null
     * listener leaves the OK button to just dismiss the dialog, as AlertDialog buttons do after a
     * click.
     */
    fun showFromException(
        context: Context,
        scanAndPayException: ScanAndPayException,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog? {
        // UnsupportedByClientException is matched by equality rather than with `is`, so it is
        // compared as a single value. The sign-in, status and refresh failures all reach the
        // generic unknown-error dialog. DynamicLinkError shares the unsupported-symbology dialog.
        // Only the two under-age cases carry requiredAge into their message.
        return when (scanAndPayException) {
            // Purchase Blocked
            is ScanAndPayException.ProductAgeLimitPurchaseBlocked ->
                showAgeLimitPurchaseBlockedDialog(context, onClickListener)

            is ScanAndPayException.ProductHasAgeLimitUnderAgedException ->
                showAgeLimitUnderAged(context, onClickListener, scanAndPayException.requiredAge)

            // Not allowed to shop
            is ScanAndPayException.StoreCustomerUnderAgedException ->
                showNotAllowedToShopMessage(context, scanAndPayException.requiredAge, onClickListener)

            // Item not found
            is ScanAndPayException.ItemNotFoundException,
            ScanAndPayException.UnsupportedByClientException ->
                showItemNotFoundDialog(context, onClickListener)

            // Blocked item
            is ScanAndPayException.ItemBlockedException -> showItemBlockedDialog(
                context, onClickListener
            )

            is ScanAndPayException.CoopRefreshException -> showUnknownErrorDialog(
                context, onClickListener
            )

            // Unsupported symbology
            is ScanAndPayException.UnsupportedSymbologyException,
            is ScanAndPayException.DynamicLinkError ->
                showUnsupportedSymbologyDialog(context, onClickListener)

            // Empty cart on checkout
            is ScanAndPayException.EmptyCartOnCheckoutException ->
                showEmptyCartOnCheckoutDialog(context, onClickListener)

            // Unknown
            is ScanAndPayException.UnknownErrorException -> showUnknownErrorDialog(
                context, onClickListener
            )

            is ScanAndPayException.CoopGoogleSignInException,
            is ScanAndPayException.CoopSignInException,
            is ScanAndPayException.CoopGetBankIdSsnException,
            is ScanAndPayException.FailedToAuthenticationException,
            is ScanAndPayException.CoopGetStatusException,
            is ScanAndPayException.CoopGetStatusInvalidQrCode,
            is ScanAndPayException.ReviewSignInException ->
                showUnknownErrorDialog(
                    context, onClickListener
                )

            is ScanAndPayException.QrCodeCheckoutNoResponse ->
                showQrDynamicLinkErrorDialog(context, onClickListener)

            is ScanAndPayException.NoStoreSelectedException ->
                showNoStoreSelectedDialog(context, onClickListener)
            is ScanAndPayException.UnrecognizedQrCodeInCheckoutMode -> showUnrecognizedCodeInCheckoutModeDialog(context, onClickListener)
            else -> null
        }
    }

    /**
     * Reached only for UnrecognizedQrCodeInCheckoutMode. It uses the Material builder, so it is
     * styled unlike the plain AlertDialog.Builder helpers below.
     */
    private fun showUnrecognizedCodeInCheckoutModeDialog(
        context: Context,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.snp_scan_dialog_qr_unrecognized_code_in_checkout_mode_title)
            .setMessage(R.string.snp_scan_dialog_qr_unrecognized_code_in_checkout_mode_message)
            .setNeutralButton(android.R.string.ok, onClickListener)
            .show()
    }

    /**
     * Shown for QrCodeCheckoutNoResponse, not for DynamicLinkError, which goes to the symbology
     * dialog instead.
     */
    private fun showQrDynamicLinkErrorDialog(
        context: Context,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.snp_scan_dialog_qr_dynamic_link_error_title)
            .setMessage(R.string.snp_scan_dialog_qr_dynamic_link_error_message)
            .setNeutralButton(android.R.string.ok, onClickListener)
            .show()
    }

    private fun showNoStoreSelectedDialog(
        context: Context,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.snp_scan_dialog_title_no_store_selected)
            .setMessage(R.string.snp_scan_dialog_message_no_store_selected)
            .setNeutralButton(android.R.string.ok, onClickListener)
            .show()
    }

    /**
     * Besides the title and message, this dialog inflates snp_dialog_unsupported_symbology as a
     * custom view below the message.
     */
    private fun showUnsupportedSymbologyDialog(
        context: Context,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.snp_scan_dialog_title_unsupported_symbology)
            .setMessage(R.string.snp_scan_dialog_message_unsupported_symbology)
            .setView(R.layout.snp_dialog_unsupported_symbology)
            .setNeutralButton(android.R.string.ok, onClickListener)
            .show()
    }

    /**
     * Shared by ItemNotFoundException and UnsupportedByClientException, so both show the same
     * not-found text.
     */
    private fun showItemNotFoundDialog(
        context: Context,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        return AlertDialog.Builder(context).setTitle(R.string.snp_scan_dialog_title_not_found)
            .setMessage(R.string.snp_scan_dialog_message_not_found)
            .setNeutralButton(android.R.string.ok, onClickListener).show()
    }

    private fun showItemBlockedDialog(
        context: Context,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        return AlertDialog.Builder(context).setTitle(R.string.snp_scan_dialog_title_blocked)
            .setMessage(R.string.snp_scan_dialog_message_blocked)
            .setNeutralButton(android.R.string.ok, onClickListener).show()
    }


    private fun showEmptyCartOnCheckoutDialog(
        context: Context,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        // The strings come from the checkout set, not the scan set used by the other helpers.
        return AlertDialog.Builder(context).setTitle(R.string.snp_checkout_qr_alert_no_items_title)
            .setMessage(R.string.snp_checkout_qr_alert_no_items_body)
            .setNeutralButton(android.R.string.ok, onClickListener).show()
    }

    /**
     * This dialog shares its title with showAgeLimitUnderAged but has a fixed message with no age
     * in it.
     */
    private fun showAgeLimitPurchaseBlockedDialog(
        context: Context,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.snp_scan_dialog_title_age_limit)
            .setMessage(R.string.snp_scan_dialog_message_age_limit_purchase_blocked)
            .setNeutralButton(android.R.string.ok, onClickListener)
            .show()
    }

    /**
     * The listener comes before requiredAge here, unlike in showNotAllowedToShopMessage, so
     * callers must pass the arguments in this order or name them.
     */
    private fun showAgeLimitUnderAged(
        context: Context,
        onClickListener: DialogInterface.OnClickListener? = null,
        requiredAge: Int,
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(R.string.snp_scan_dialog_title_age_limit)
            .setMessage(context.getString(R.string.snp_scan_dialog_message_age_limit_not_fulfilled, requiredAge))
            .setNeutralButton(android.R.string.ok, onClickListener)
            .show()
    }

    /**
     * requiredAge is nullable here and is passed unchanged as the format argument.
     */
    private fun showNotAllowedToShopMessage(
        context: Context,
        requiredAge: Int?,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.snp_scan_bottom_store_menu_choose_store_age_limit_title)
            .setMessage(
                context.getString(
                    R.string.snp_scan_bottom_store_menu_choose_store_age_limit_message,
                    requiredAge
                )
            )
            .setPositiveButton(android.R.string.ok, onClickListener)
            .show()
    }

    /**
     * Used both by the public no-listener overload and by every showFromException case that falls
     * back to a generic error.
     */
    private fun showUnknownErrorDialog(
        context: Context,
        onClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.snp_unknown_error_dialog_title)
            .setMessage(R.string.snp_unknown_error_dialog_message)
            .setNeutralButton(android.R.string.ok, onClickListener)
            .show()
    }
}
