package se.meldenia.scanandpay.remote.components.rxjavacalladapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Call adapter for Single, Maybe, Observable, Flowable and Completable return types. Calls run
 * synchronously on the subscribing thread, so an interceptor error that is not an IOException
 * reaches onError instead of escaping on an OkHttp dispatcher thread.
 */
class RxJava3CallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val delegate = retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createSynchronous()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        delegate.get(returnType, annotations, retrofit)

    companion object {
        @JvmStatic
        fun create(): RxJava3CallAdapterFactory = RxJava3CallAdapterFactory()
    }
}
