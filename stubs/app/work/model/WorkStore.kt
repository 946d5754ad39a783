// Plain stand-ins for WorkManager's database (Room-generated, internal there) as ActionLambda's kind 15 writes a worker's
// progress: its transactions, the work specs (state 2 is running) and the progress rows with their inserter.
package app.work.model

typealias WorkProgressEntry = androidx.work.impl.model.WorkProgress

fun interface EntityInserter {
    fun insert(entry: WorkProgressEntry)
}

class WorkSpecRow(@JvmField val id: String, @JvmField val state: Int)

class WorkStore {
    private var depth = 0
    private val specs = HashMap<String, WorkSpecRow>()
    @JvmField val progress = HashMap<String, WorkProgressEntry>()

    fun beginTransaction() { depth++ }
    fun setTransactionSuccessful() {}
    fun endTransaction() { depth-- }
    fun assertNotSuspendingTransaction() {}

    fun putWorkSpec(spec: WorkSpecRow) { specs[spec.id] = spec }
    fun workSpecDao(): SpecDao = SpecDao()
    fun workProgressDao(): ProgressDao = ProgressDao()

    inner class SpecDao {
        fun getWorkSpec(id: String): WorkSpecRow? = specs[id]
    }

    inner class ProgressDao {
        val database: WorkStore get() = this@WorkStore
        val inserter: Any = EntityInserter { progress[it.workSpecId] = it }
    }
}
