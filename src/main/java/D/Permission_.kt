package D

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

/** The permission request's result callback: hands the answer on. */
class r_2(private val onResult: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? = (onResult as ((Any?) -> Any?)?)?.invoke(result)
}

/** The permission dialog's confirm action: asks for the camera permission, or, once it was refused, opens the app's settings. */
class j_2(private val kind: Int, private val activity: Activity, private val launcher: Any?, private val previouslyDenied: Boolean) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (previouslyDenied) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        } else {
            (launcher as ActivityResultLauncher<String>).launch(android.Manifest.permission.CAMERA)
        }
        return Unit
    }
}
