/*
 * Room row holding the welcome popup version seen for a document, with one row per documentId
 * since it is the primary key.
 */
package se.meldenia.scanandpay.store.common.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "welcome_popup_version")
data class WelcomePopupVersion(
    @PrimaryKey @ColumnInfo(name = "document_id") val documentId: String,
    @ColumnInfo(name = "version_seen") val versionSeen: Int
)
