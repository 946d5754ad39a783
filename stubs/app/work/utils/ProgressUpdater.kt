// Plain stand-in for WorkManager's progress updater (internal there) under the name ActionLambda's kind 15 uses: its database and log tag.
package app.work.utils

import app.work.model.WorkStore

class ProgressUpdater(@JvmField val workDatabase: WorkStore) {
    companion object {
        @JvmField val TAG: String = androidx.work.Logger.tagWithPrefix("WorkProgressUpdater")
    }
}
