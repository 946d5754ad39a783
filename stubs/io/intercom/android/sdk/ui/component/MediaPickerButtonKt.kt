// Plain stand-in for the Intercom SDK's media picker button (the SDK is not served): f hands the picked media on.
package io.intercom.android.sdk.ui.component

object MediaPickerButtonKt {
    @JvmStatic fun f(onPicked: ((Any?) -> Any?)?, media: List<*>): Any? = onPicked?.invoke(media)
}
