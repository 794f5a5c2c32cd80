// Stand-in for the belritra SDK (tools.internal.sdk): the one proxy cache that the SDK shares.
package com.belritra.datacapture.tools.internal.sdk

val globalProxyCache: ProxyCache = ProxyCache()
