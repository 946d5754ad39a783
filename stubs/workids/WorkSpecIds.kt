// Stands in for AndroidX Work's WorkSpec.generationalId under the name the code uses.
package workids

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

object WorkSpecIds {
    @JvmStatic fun generationOf(spec: WorkSpec): WorkGenerationalId = spec.generationalId()
}
