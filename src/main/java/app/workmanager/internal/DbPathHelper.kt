package app.workmanager.internal

import androidx.work.Logger

object DbPathHelper {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WrkDbPathHelper")

    /** Suffixes of the side files SQLite keeps next to a database file. */
    @JvmField
    val DATABASE_EXTRA_FILES: Array<String> = arrayOf("-journal", "-shm", "-wal")

    /**
     * Returns the shared array itself, so a change made by one caller is seen by all callers.
     */
    @JvmStatic
    fun getDatabaseExtraFiles(): Array<String> = DATABASE_EXTRA_FILES

    @JvmStatic
    fun getTag(): String = TAG
}
