// Stands in for Room's RoomSQLiteQuery under an obfuscated name (i = acquire(sql, argumentCount); its release as l: app.ui.util's).
package U5

import androidx.room.RoomSQLiteQuery

object p_2 {
    @JvmStatic fun i(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
