// Plain stand-in for an Intercom SDK survey's file action sheet restart (the SDK is not served), which draws nothing here.
package io.intercom.android.sdk.survey.ui.questiontype.files

import app.chat.dispatch.Composer
import io.intercom.android.sdk.survey.ui.models.Answer

object FileActionSheetKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(status: Answer.MediaAnswer.FileUploadStatus, flags: Int, composer: Composer, changed: Int): Any = Unit
}
