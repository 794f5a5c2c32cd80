/*
 * Declares the Retrofit GET call for one article that requests only the image URL, allergens and
 * sustainability fields, sending the key as a header.
 */
package se.meldenia.scanandpay.remote.article

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ArticleService {

    @GET("external/articleservice/search/articles/{articleId}/subset?api-version=$API_VERSION&fields=image_url&fields=allergens&fields=sustainabilityInfo")
    fun getArticle(
        @Path("articleId") articleId: String,
        @Header("Ocp-Apim-Subscription-Key") subscriptionKey: String
    ): Single<GetArticleResponse>

    companion object {
        // Interpolated into the request's query string as api-version.
        const val API_VERSION = "v1"
    }
}
