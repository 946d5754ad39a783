// Hands a host on to OkHttp's toCanonicalHost (internal there), for MergedLibrary.m0.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package s6

import okhttp3.internal.toCanonicalHost

internal fun canonicalHost(host: String): String? = host.toCanonicalHost()
