// Stands in for library members the decoder's helpers reach under obfuscated names, as extensions where the library type
// is served: OkHttp's public suffix list (PublicSuffixDatabase.g, its a = getEffectiveTldPlusOne), kotlinx-datetime's
// Instant minus Instant (a), Coil's Dimension.Pixels' px (a), Compose's Density.toPx of a dp (m0).
package app.core

import coil.size.Dimension
import kotlinx.datetime.Instant
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import kotlin.time.Duration

val PublicSuffixDatabase.Companion.g: PublicSuffixDatabase get() = get()

fun PublicSuffixDatabase.a(domain: String): String? = getEffectiveTldPlusOne(domain)

fun Instant.a(other: Instant): Duration = this - other

val Dimension.Pixels.a: Int get() = px

/** Compose's Density.toPx(dp), the dp given as its float. */
fun androidx.compose.ui.unit.Density.m0(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()
