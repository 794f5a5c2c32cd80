/*
 * Fetches a status prompt from a Firebase callable function and presents it on an activity.
 * getApplicationStatus sends language, platform and app version, parses the reply with
 * ApplicationStatus.fromMap, and emits it through a Maybe that is empty when the reply holds no
 * map. The caller passes the emitted status to handleApplicationStatus, which shows a web dialog,
 * opens a link or builds an alert according to its prompt type.
 */
package se.meldenia.scanandpay.remote.legacy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.functions.FirebaseFunctions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.remote.legacy.model.ApplicationStatus
import se.meldenia.scanandpay.remote.legacy.model.PromptType
import se.meldenia.scanandpay.util.AppVersionUtil
import se.meldenia.scanandpay.util.DialogUtil
import se.meldenia.scanandpay.util.LanguageHelper

class LegacyHelper @Inject constructor(
    private val functions: FirebaseFunctions,
    private val languageHelper: LanguageHelper,
    @Named("isModule") private val isModule: Boolean,
    private val appVersionUtil: AppVersionUtil
) {

    /**
     * Returns false whenever the injected isModule flag is set, so callers can skip the status
     * check then.
     */
    fun isEnabled(): Boolean = !isModule

    /**
     * Emissions happen on an IO-dispatcher thread, so subscribers that touch views must observe on
     * the main thread.
     */
    fun getApplicationStatus(): Maybe<ApplicationStatus> = Maybe.create<ApplicationStatus> { emitter ->
        GlobalScope.launch(Dispatchers.IO) {
            // On failure the listener calls onError, then await rethrows the same failure; the
            // catch only stops the coroutine so the emitter is not signalled twice.
            val task = try {
                functions.getHttpsCallable("getApplicationStatus")
                    .call(getApplicationStatusCallData())
                    .addOnFailureListener { emitter.onError(it) }
                    .await()
            }
            catch (e: Exception) {
                // Ignore error, handled above by addOnFailureListener
                return@launch
            }
            try {
                // Reply data that is not a map gives null here, so the Maybe completes empty; a
                // map lacking a valid type or lockedOut throws into onError below.
                val applicationStatus = ApplicationStatus.fromMap(task.data as? Map<String, Any>)
                if (applicationStatus == null) {
                    emitter.onComplete()
                }
                else {
                    emitter.onSuccess(applicationStatus)
                }
            }
            catch (e: Exception) {
                // Should only be thrown if app status returned in wrong format
                emitter.onError(e)
            }
        }
    }

    /**
     * Completes as soon as the prompt is shown, not when the user closes it, and must run on the
     * main thread because it starts activities and shows dialogs.
     */
    fun handleApplicationStatus(activity: Activity, applicationStatus: ApplicationStatus) = Completable.create {
        when (applicationStatus.type) {
            // A WEBVIEW or REDIRECT status without an actionLink shows nothing and just completes.
            PromptType.WEBVIEW -> applicationStatus.actionLink?.let { link ->
                DialogUtil.createAndShowWebDialog(activity, link)
            }
            PromptType.REDIRECT -> {
                applicationStatus.actionLink?.let { link ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    activity.startActivity(intent)
                }
            }
            PromptType.ALERT -> {
                val dialogBuilder = MaterialAlertDialogBuilder(activity)
                dialogBuilder.setMessage(applicationStatus.alertBody)
                dialogBuilder.setCancelable(false)
                // The alert is not cancelable, so a button closes it and the dismiss that follows
                // also runs this listener; with lockedOut true, tapping the action opens the link
                // and then the activity finishes.
                dialogBuilder.setOnDismissListener {
                    if (applicationStatus.lockedOut) {
                        activity.finish()
                    }
                }
                if (applicationStatus.actionName != null) {
                    dialogBuilder.setPositiveButton(applicationStatus.actionName) { _, _ ->
                        applicationStatus.actionLink?.let { link ->
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                            // The link opens only if some installed app can handle it; otherwise
                            // the tap just closes the dialog.
                            if (intent.resolveActivity(activity.packageManager) != null) {
                                activity.startActivity(intent)
                            }
                        }
                    }
                    dialogBuilder.setNegativeButton(R.string.snp_legacy_helper_dialog_ignore) { _, _ ->
                        if (applicationStatus.lockedOut) {
                            activity.finish()
                        }
                    }
                } else {
                    dialogBuilder.setPositiveButton(android.R.string.ok) { _, _ ->
                        if (applicationStatus.lockedOut) {
                            activity.finish()
                        }
                    }
                }
                dialogBuilder.show()
            }
            else -> {
                /* Ignore */
            }
        }
        it.onComplete()
    }

    private fun getApplicationStatusCallData(): Map<String, String> = mapOf(
        "connectionConfiguration" to "stage",
        "language" to languageHelper.getLanguage(),
        "platform" to "android",
        "appVersion" to (appVersionUtil.versionName ?: "")
    )

}
