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

/** The permission dialog's confirm action: asks for the camera permission, or, when it should not be asked again, opens the app's settings. */
class j_2(private val kind: Int, private val activity: Activity, private val launcher: Any?, private val shouldRequest: Boolean) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (shouldRequest) {
            (launcher as ActivityResultLauncher<String>).launch(android.Manifest.permission.CAMERA)
        } else {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }
        return Unit
    }
}
