/*
 * Follows the selected store to its active skin in the skins repository, and loads that skin's
 * Firebase Storage images and Lottie animation into views. activeSkin is derived from the
 * selected-store LiveData, and cartOfferBadgeImage is derived from activeSkin, so both recompute
 * when the store changes. playAnimation reads activeSkin's current value once rather than
 * observing it.
 */
package se.meldenia.scanandpay.ui.shared.viewmodels

import android.content.Context
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.firebase.storage.FirebaseStorage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.meldenia.scanandpay.skins.SkinsRepository
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.util.components.GlideApp
import se.meldenia.scanandpay.util.extensions.distinctBy

class SkinViewModel @Inject constructor(
    communicationHandler: CommunicationHandler,
    private val skinsRepository: SkinsRepository,
    private val firebaseStorage: FirebaseStorage,
) : ViewModel() {

    /**
     * Store updates pass through distinctBy, keyed on documentId, before the repository lookup. A
     * null store still reaches getActiveSkin, as a null id.
     */
    val activeSkin = communicationHandler.selectedStore
        .distinctBy { it?.documentId }
        .map {
            skinsRepository.getActiveSkin(it?.id)
        }

    /**
     * Null when there is no skin or the skin has no badge url; otherwise a storage reference that
     * Glide can load.
     */
    val cartOfferBadgeImage = activeSkin.map {
        it?.cartOfferBadgeImage?.let { url ->
            firebaseStorage.getReferenceFromUrl(url)
        }
    }

    fun loadImage(context: Context, url: String?, view: ImageView) {
        // A null or empty url clears the view, which drops the image from any earlier load instead
        // of leaving it shown.
        if (!url.isNullOrEmpty()) {
            val storageRef = firebaseStorage.getReferenceFromUrl(url)
            GlideApp.with(context)
                .load(storageRef)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
        } else
            GlideApp.with(context).clear(view)
    }

    /**
     * Unlike the ImageView overload, a missing url shows the placeHolder drawable rather than an
     * empty view.
     */
    fun loadImage(context: Context, url: String?, view: ImageButton, placeHolder: Int) {
        val load = if (!url.isNullOrEmpty()) {
            firebaseStorage.getReferenceFromUrl(url)
        } else null
        GlideApp.with(context)
            .load(load ?: ContextCompat.getDrawable(context, placeHolder))
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }

    fun playAnimation(animView: LottieAnimationView) {
        // The url lookup runs on the IO dispatcher, and the view calls switch to Main because
        // views may only be touched on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // With no active skin there is no url, and the view plays its own animation.
            val url = activeSkin.value?.let { skinsRepository.getAnimationUrl(it) }
            withContext(Dispatchers.Main) {
                url?.let { animView.setAnimationFromUrl(it) }
                animView.playAnimation()
            }
        }
    }
}
