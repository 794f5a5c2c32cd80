/*
 * Adds LiveData helpers built on observers and MediatorLiveData: one-shot observation, skipping
 * nulls, a read-only view, and suppressing emissions whose selected key is unchanged.
 */
package se.meldenia.scanandpay.util.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            // The observer is removed before delivery, so the callback runs at most once per
            // observeOnce call.
            removeObserver(this)
            observer.onChanged(t)
        }

    })
}

fun <T> LiveData<T?>.notNull(): LiveData<T> {
    return MediatorLiveData<T>().apply {
        addSource(this@notNull) {
            it?.let {
                value = it
            }
        }
    }
}

fun <T : Any?> MutableLiveData<T>.toImmutableLiveData(): LiveData<T> {
    return this.map { it }
}

fun <T, K> LiveData<T>.distinctBy(selector: (T) -> K): MediatorLiveData<T> {
    val data = MediatorLiveData<T>()
    var firstTime = true
    var buffer: K? = null

    data.addSource(this) {
        val selectedValue = selector(it)

        // firstTime lets the first value through even when its key is null, which is also the
        // buffer's starting value.
        if (firstTime || selectedValue != buffer) {
            firstTime = false
            buffer = selectedValue
            data.value = it
        }
    }

    return data
}
