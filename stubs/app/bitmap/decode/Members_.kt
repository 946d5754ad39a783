// Stands in for library members under the names DispatchLambda calls them by: WorkManagerImpl's application context and configuration, WorkDatabase's work spec DAO (t), RoomDatabase's transaction steps (b assertNotSuspendingTransaction, c begin, o set successful, k end), Lifecycle.addObserver (a), a task's completion listener, IntSize packed.
package app.bitmap.decode

import android.content.Context
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.room.RoomDatabase
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import work.ResetDao

val WorkManagerImpl.context: Context get() = applicationContext

val WorkManagerImpl.settings: Configuration get() = configuration

fun WorkDatabase.t(): ResetDao = ResetDao(this)

fun RoomDatabase.b() = assertNotSuspendingTransaction()

@Suppress("DEPRECATION")
fun RoomDatabase.c() = beginTransaction()

@Suppress("DEPRECATION")
fun RoomDatabase.o() = setTransactionSuccessful()

@Suppress("DEPRECATION")
fun RoomDatabase.k() = endTransaction()

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

@Suppress("UNCHECKED_CAST")
fun Task<Any?>.onComplete(listener: OnCompleteListener<*>): Task<Any?> = addOnCompleteListener(listener as OnCompleteListener<Any?>)

val IntSize.packed: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
