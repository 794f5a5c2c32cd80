/*
 * Mirrors a Firestore collection of skins into memory through a snapshot listener registered at
 * construction, then picks the skin whose date window covers now and whose store list is absent or
 * includes the given store. Picking a skin that has a scanner animation starts a background lookup
 * of its download URL, which is cached. getAnimationUrl returns that cache, or awaits the lookup
 * itself. Until the first snapshot arrives, no skin is returned.
 */
package se.meldenia.scanandpay.skins

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.tasks.await
import se.meldenia.scanandpay.skins.model.Skin
import se.meldenia.scanandpay.util.ScanAndPayLog
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SkinsRepository @Inject constructor(
    private val db: FirebaseFirestore,
    private val firebaseStorage: FirebaseStorage
) {
    private val TAG = "SkinsRepository"
    private var skins = MutableLiveData<List<Skin>>()
    private var cachedScanAnimationUrl: String? = null

    init {
        initSkins()
    }

    private fun initSkins(): LiveData<List<Skin>> {
        ScanAndPayLog.infoLog(TAG, "Retrieving skins and adding snapshotListener")
        val skinsRef = db.collection("configuration/dynamicContent/skins")
        skinsRef.addSnapshotListener { querySnapshot, error ->
            if (error != null) {
                ScanAndPayLog.errorLog(TAG, "Failed to set listener for skins")
                // On a listener error the list is emptied, so getActiveSkin returns null instead
                // of a stale skin.
                skins.value = ArrayList()
                return@addSnapshotListener
            }
            querySnapshot?.let {
                val result: MutableList<Skin> = ArrayList()
                for (document in it) {
                    result.add(document.toObject(Skin::class.java))
                }
                // Each snapshot replaces the whole list rather than merging changes.
                skins.value = result
            }
        }
        return skins
    }

    fun getActiveSkin(storeId: String?): Skin? {
        val now = Date()
        skins.value?.let {
            for (skin in it) {
                // A null store list applies the skin to every store. Both date bounds are
                // inclusive, and the first match in list order wins.
                if (skin.activeStores == null || skin.activeStores.contains(storeId)) {
                    if (now >= skin.startDate && now <= skin.endDate) {
                        skin.scannerAnimation?.let { url -> loadScanAnimationUrl(url) }
                        return skin
                    }
                }
            }
        }

        return null
    }

    suspend fun getAnimationUrl(activeSkin: Skin): String? {
        // One cache is shared by all skins, so once it is filled it is returned whatever skin is
        // passed.
        return cachedScanAnimationUrl ?: (activeSkin.scannerAnimation?.let {
            loadScanAnimationUrlSync(
                it
            )
        })
    }

    private suspend fun loadScanAnimationUrlSync(url: String): String? {
        return try {
            firebaseStorage.getReferenceFromUrl(url)
                .downloadUrl.await().toString()
        } catch (e: Exception) {
            // Any failure, including an unparsable storage URL, yields null.
            null
        }
    }

    private fun loadScanAnimationUrl(url: String) {
        firebaseStorage.getReferenceFromUrl(url)
            .downloadUrl.addOnSuccessListener {
                cachedScanAnimationUrl = it.toString()
            }
    }
}
