/*
 * Merges two LiveData sources into one value: each emission caches that source's value and
 * publishes combine applied to both cached values. The init block calls super.addSource because
 * the class's own add and remove overrides always throw.
 */
package se.meldenia.scanandpay.util.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CombinedLiveData<Input1, Input2, Output>(
        source1: LiveData<Input1>,
        source2: LiveData<Input2>,
        combine: (Input1?, Input2?) -> Output
) : MediatorLiveData<Output>() {

    /**
     * Stays null until the matching source first emits, so combine must accept nulls.
     */
    private var data1: Input1? = null
    private var data2: Input2? = null

    init {
        super.addSource(source1) {
            data1 = it
            value = combine(it, data2)
        }
        super.addSource(source2) {
            data2 = it
            value = combine(data1, it)
        }
    }

    override fun <S : Any?> removeSource(toRemote: LiveData<S>) {
        throw UnsupportedOperationException()
    }

    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }
}
