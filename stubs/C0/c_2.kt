// Stand-in for the activity result contracts that R8 merged into one class chosen by an id
// (androidx.activity.result.contract.ActivityResultContracts); each id hands on to the real contract.
package C0

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class c_2(id: Int) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val real = when (id) {
        1 -> ActivityResultContracts.RequestMultiplePermissions()
        2 -> ActivityResultContracts.RequestPermission()
        else -> throw IllegalArgumentException("no contract $id")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?) = real.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
}
