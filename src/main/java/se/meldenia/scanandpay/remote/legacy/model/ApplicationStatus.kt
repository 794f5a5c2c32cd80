/*
 * Holds one status prompt, built from the untyped map a callable function returns.
 */
package se.meldenia.scanandpay.remote.legacy.model

data class ApplicationStatus(
    val type: PromptType = PromptType.ALERT,
    val alertBody: String? = null,
    val actionName: String? = null,
    val actionLink: String? = null,
    val lockedOut: Boolean = false
) {

    companion object {
        /**
         * A null map yields null; an unknown type or a missing or non-Boolean lockedOut throws.
         * Other fields become null if absent or not strings, so {"type":"alert","lockedOut":true}
         * gives an ALERT with no body, name or link.
         */
        fun fromMap(map: Map<String, Any>?) = map?.let {
            val promptType = (it["type"] as? String)?.let { type -> PromptType.fromValue(type) }
                ?: throw IllegalArgumentException("No type present in application status object")
            val lockedOut = it["lockedOut"] as? Boolean
                ?: throw IllegalArgumentException("No locked out value present in application status object")
            ApplicationStatus(
                type = promptType,
                alertBody = it["alertBody"] as? String,
                actionLink = it["actionLink"] as? String,
                actionName = it["actionName"] as? String,
                lockedOut = lockedOut
            )
        }
    }
}
