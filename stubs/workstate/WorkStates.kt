// Stands in for AndroidX Work's WorkInfo.State.isFinished under the name the code uses.
package workstate

import androidx.work.WorkInfo

object WorkStates {
    @JvmStatic fun isFinished(state: WorkInfo.State): Boolean = state.isFinished
}
