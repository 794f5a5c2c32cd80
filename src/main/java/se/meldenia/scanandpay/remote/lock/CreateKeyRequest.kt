/*
 * Request body for creating a key, with a shorthand constructor for store keys.
 */
package se.meldenia.scanandpay.remote.lock

import com.squareup.moshi.Json

data class CreateKeyRequest(
    @Json(name = "lockId")
    val lockId: String?,
    @Json(name = "sdkVersion")
    val sdkVersion: String,
    @Json(name = "storeId")
    val storeId: String,
    @Json(name = "type")
    val type: String
) {
    /**
     * Fixes lockId to null, sdkVersion to "1" and type to the STORE constant's name.
     */
    constructor(storeId: String) : this(
        lockId = null,
        sdkVersion = "1",
        storeId = storeId,
        type = CreateKeyType.STORE.name
    )
}
