package se.meldenia.scanandpay.ui.common

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.module.R

@RunWith(RobolectricTestRunner::class)
class ErrorDialogHandlerTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        return controller.setup().get()
    }

    // A failed BankID order, status poll or reviewer sign-in shows the generic error, and its
    // button runs the caller's clean-up (the login screens leave their spinner through it).
    @Test
    fun loginFailuresShowTheUnknownErrorDialogWhoseButtonRunsTheCleanUp() {
        val activity = activity()
        listOf(
            ScanAndPayException.CoopGetBankIdSsnException,
            ScanAndPayException.FailedToAuthenticationException,
            ScanAndPayException.CoopGetStatusException,
            ScanAndPayException.ReviewSignInException
        ).forEach { exception ->
            var cleanedUp = false
            val dialog = ErrorDialogHandler.showFromException(activity, exception) { _, _ -> cleanedUp = true }
            assertNotNull("no dialog for $exception", dialog)
            dialog!!
            assertTrue(dialog.isShowing)
            assertEquals(
                activity.getString(R.string.snp_unknown_error_dialog_message),
                dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
            )
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("clean-up not run for $exception", cleanedUp)
        }
    }

    // Under age for a store: the OK button runs the caller's listener (the wrong-store dialog
    // goes back to the scan screen through it).
    @Test
    fun theUnderAgeDialogsOkButtonRunsTheCallersListener() {
        var answered = false
        val dialog = ErrorDialogHandler.showFromException(
            activity(), ScanAndPayException.StoreCustomerUnderAgedException(18)
        ) { _, _ -> answered = true }!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(answered)
    }
}
