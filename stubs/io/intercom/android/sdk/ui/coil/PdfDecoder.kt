// Plain stand-in for the Intercom SDK's PDF decoder for its image loader (the SDK is not served): it decodes nothing.
package io.intercom.android.sdk.ui.coil

import kotlin.jvm.internal.t_2

class PdfDecoder {
    companion object {
        /** A decode step of [decoder] with its progress holder; none runs here. */
        @JvmStatic fun a(decoder: PdfDecoder, state: t_2): Any? = null
    }
}
