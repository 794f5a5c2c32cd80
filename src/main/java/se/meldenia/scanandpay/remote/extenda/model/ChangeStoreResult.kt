/*
 * Returned by changeStore: the receipt plus a list of unhandled articles.
 */
package se.meldenia.scanandpay.remote.extenda.model

data class ChangeStoreResult(
    val unhandledArticles: List<UnhandledArticle>,
    val receipt: ExtendaReceipt
)
