/*
 * Runtime-retained Dagger map key for binding functions: its value is the ViewModel class that
 * names the map entry.
 */
package se.meldenia.scanandpay.injection.module.viewmodel

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
