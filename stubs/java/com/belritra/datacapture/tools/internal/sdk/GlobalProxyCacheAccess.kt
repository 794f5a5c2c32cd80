// Stand-in for the belritra SDK (tools.internal.sdk): the shared proxy cache under its function
// name. A separate file from the property, whose getter has the same JVM name.
package com.belritra.datacapture.tools.internal.sdk

fun getGlobalProxyCache(): ProxyCache = globalProxyCache
