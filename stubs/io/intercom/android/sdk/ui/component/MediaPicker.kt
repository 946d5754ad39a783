// Plain stand-ins for the Intercom SDK's media picker button style and its result lambda (the SDK is not served): d hands the picked media on.
package io.intercom.android.sdk.ui.component

import app.ui.picker.PickerState
import kotlinx.coroutines.CoroutineScope

interface MediaPickerButtonCTAStyle

@Suppress("UNUSED_PARAMETER")
fun d(scope: CoroutineScope, onPicked: (Any?) -> Any?, state: PickerState, style: MediaPickerButtonCTAStyle, media: List<*>): Any? = onPicked(media)
