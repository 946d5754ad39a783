// Stands in for the activity result contracts (ActivityResultContracts) under readable names: PickMultipleVisualMedia, and the ones R8 merged into one class chosen by an id.
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** PickMultipleVisualMedia() */
class PickContract : ActivityResultContract<Any?, Any?>() {
    /**
     * Input is typed Any? here, so an input that isn't a PickVisualMediaRequest fails with a
     * ClassCastException at run time, where the library's typed contract rejects it at compile
     * time.
     */
    @Suppress("UNCHECKED_CAST")
    private val real = ActivityResultContracts.PickMultipleVisualMedia() as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?) = real.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
}

/** Contracts by id: 0 GetMultipleContents, 4 TakePicture. */
class ResultContract(id: Int) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val real = when (id) {
        0 -> ActivityResultContracts.GetMultipleContents()
        4 -> ActivityResultContracts.TakePicture()
        else -> throw IllegalArgumentException("no contract $id")
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = real.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?) = real.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
}
