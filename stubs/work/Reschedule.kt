// Stands in for WorkManager's WorkManagerImpl and Schedulers.schedule under the names the code uses; plain stand-in for the work spec DAO's reset of scheduled state as the R8-inlined call reaches it (its prepared statement is private there): the statement runs WorkSpecDao.resetScheduledState.
package work

import androidx.room.RoomDatabase
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.Schedulers

typealias WorkRescheduler = androidx.work.impl.WorkManagerImpl

object WorkScheduling {
    @JvmStatic fun schedule(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) =
        Schedulers.schedule(configuration, database, schedulers)
}

class ResetDao(private val db: WorkDatabase) {
    val database: RoomDatabase get() = db
    val resetStatement = Statements()

    inner class Statements {
        fun acquire() = Statement()
        @Suppress("UNUSED_PARAMETER")
        fun release(statement: Statement) {}
    }

    inner class Statement {
        fun execute() {
            db.workSpecDao().resetScheduledState()
        }
    }
}
