/*
 * Wraps a nullable value in a Maybe, completing empty for null.
 */
package se.meldenia.scanandpay.util

import io.reactivex.rxjava3.core.Maybe

object RxUtil {

    fun <T : Any> maybeJustEmptyIfNull(item : T?): Maybe<T> = if (item == null) Maybe.empty() else Maybe.just(item)

}
