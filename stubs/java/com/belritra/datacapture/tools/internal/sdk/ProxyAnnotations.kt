// Stand-in for the belritra SDK's code-generation markers (tools.internal.sdk): plain annotations
// that the generated proxy classes carry. Nothing reads them at run time.
package com.belritra.datacapture.tools.internal.sdk

import kotlin.reflect.KClass

/** Marks a proxy interface generated over the native class [value]. */
@Target(AnnotationTarget.CLASS)
annotation class ProxyAdapter(val value: KClass<*>)

/** Marks the member that hands out the native object behind a proxy. */
@Target(AnnotationTarget.FUNCTION)
annotation class NativeImpl

/** Marks a member forwarded to the native method [nativeName], or the accessor of [property]. */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ProxyFunction(val nativeName: String = "", val property: String = "")

enum class ProxyGetterKind { WITH_SETTER }

/** Marks a getter kept on the proxy side, paired with a [ProxySetter] when [kind] says so. */
@Target(AnnotationTarget.FUNCTION)
annotation class ProxyGetter(val kind: ProxyGetterKind)

@Target(AnnotationTarget.FUNCTION)
annotation class ProxySetter

/** Marks an interface that native code calls back through the native class [value]. */
@Target(AnnotationTarget.CLASS)
annotation class ProxyReversedAdapter(val value: KClass<*>, val owner: KClass<*> = Any::class)

/** Marks a callback whose result is cached against its native object. */
@Target(AnnotationTarget.FUNCTION)
annotation class ProxyCacheResult

/** Marks an object of native-to-proxy converters, also offering those of [includes]. */
@Target(AnnotationTarget.CLASS)
annotation class ProxyConverterFactory(val includes: Array<KClass<*>> = [])

@Target(AnnotationTarget.FUNCTION)
annotation class ProxyConverter
