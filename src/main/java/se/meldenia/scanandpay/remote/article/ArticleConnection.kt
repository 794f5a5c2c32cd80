/*
 * Fetches an article's details by id by passing it and the environment's subscription key to the
 * injected service, and returns that service's Single unchanged.
 */
package se.meldenia.scanandpay.remote.article

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Named
import se.meldenia.scanandpay.module.Env

class ArticleConnection @Inject constructor (
    @Named("ArticleService") private val articleService: ArticleService,
    private val env: Env
) {
    fun getArticle(articleId: String): Single<GetArticleResponse> {
        return articleService.getArticle(articleId, env.ocpApimSubscriptionKey)
    }
}
