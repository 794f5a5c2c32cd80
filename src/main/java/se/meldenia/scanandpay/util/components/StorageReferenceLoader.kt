/*
 * Lets Glide load images from a Firebase Storage reference in two steps. The Fetcher first blocks
 * on the reference's download-URL task, then hands that URL to Glide's own HttpUrlFetcher, which
 * streams the bytes. Factory gives Glide's registry a loader, and the loader builds one Fetcher
 * per request. The Fetcher keeps the HTTP fetcher it created so that cleanup and cancel reach it.
 */
package se.meldenia.scanandpay.util.components

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.StorageReference
import java.io.InputStream

/**
 * Lets Glide load a Firebase Storage reference: the reference's download URL is resolved, then
 * fetched over HTTP. GlideApp registers it.
 */
class StorageReferenceLoader : ModelLoader<StorageReference, InputStream> {

    /**
     * The reference itself is the cache key, because the download URL is not known until the fetch
     * runs.
     */
    override fun buildLoadData(model: StorageReference, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), Fetcher(model))

    override fun handles(model: StorageReference) = true

    private class Fetcher(private val reference: StorageReference) : DataFetcher<InputStream> {
        private var httpFetcher: HttpUrlFetcher? = null

        /**
         * Glide runs this off the main thread, which Tasks.await needs. A failed URL lookup is
         * reported to Glide and returns before any HTTP request is made.
         */
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val url = try {
                Tasks.await(reference.downloadUrl).toString()
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                return
            }
            // The fetcher is stored before loading. Until this line runs, cleanup and cancel find
            // no fetcher and do nothing.
            HttpUrlFetcher(GlideUrl(url), TIMEOUT_MS).also { httpFetcher = it }.loadData(priority, callback)
        }

        override fun cleanup() {
            httpFetcher?.cleanup()
        }

        override fun cancel() {
            httpFetcher?.cancel()
        }

        override fun getDataClass() = InputStream::class.java

        override fun getDataSource() = DataSource.REMOTE
    }

    class Factory : ModelLoaderFactory<StorageReference, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = StorageReferenceLoader()

        override fun teardown() {}
    }

    private companion object {
        const val TIMEOUT_MS = 2500
    }
}
