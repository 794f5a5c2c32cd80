/*
 * Tracks which welcome popup version was seen per document. getVersionById returns null for a
 * document with no row, and setVersionSeen replaces any earlier row with the same documentId.
 */
package se.meldenia.scanandpay.store.common.data.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import se.meldenia.scanandpay.store.common.data.model.WelcomePopupVersion

@Dao
interface WelcomePopupVersionDao {

    @Query("SELECT version_seen FROM welcome_popup_version WHERE document_id = :documentId LIMIT 1")
    suspend fun getVersionById(documentId: String): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setVersionSeen(welcomePopupVersion: WelcomePopupVersion)
}
