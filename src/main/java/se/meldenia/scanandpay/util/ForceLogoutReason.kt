/*
 * Restricts int values annotated with it to the two forced-logout constants below. Lint checks
 * this only in source, because the annotation is not retained after compilation.
 */
package se.meldenia.scanandpay.util

import androidx.annotation.IntDef

@IntDef(ForceLogoutReason.REFRESH_FAILED, ForceLogoutReason.ANONYMOUS_LOGIN_UNSUPPORTED)
@Retention(AnnotationRetention.SOURCE)
annotation class ForceLogoutReason {
    companion object {
        const val REFRESH_FAILED = 1
        const val ANONYMOUS_LOGIN_UNSUPPORTED = 2
    }
}
