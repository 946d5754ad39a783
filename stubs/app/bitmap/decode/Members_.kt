// Stands in for library members under the names DispatchLambda and DispatchingFunction call them by: WorkManagerImpl's application context and configuration, WorkDatabase's work spec DAO (t), RoomDatabase's transaction steps (b assertNotSuspendingTransaction, c begin, o set successful, k end), Lifecycle.addObserver (a), a task's completion listener, IntSize packed; SemanticsPropertyReceiver, the draw scope's context, canvas and packed size, float and int state reads and writes, a class's simple name, PluginGeneratedSerialDescriptor's names (e; internal there), a back-stack entry's arguments, a navigator's navigate and state (protected there), a destination's default arguments, drawing a graphics layer (drawLayerNode).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bitmap.decode

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import app.compose.util.ComposeHelpers
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorAccess
import androidx.navigation.NavigatorState
import androidx.room.RoomDatabase
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.reflect.KClass
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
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

typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun DrawScope.drawContext(): DrawContext = drawContext

fun DrawContext.canvas(): Canvas = canvas

fun DrawScope.size(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

fun FloatState.floatValue(): Float = floatValue

fun MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}

fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}

fun KClass<*>.typeName(): String? = simpleName

internal val PluginGeneratedSerialDescriptor.e: Array<String> get() = Array(elementsCount) { getElementName(it) }

val NavBackStackEntry.stateHolder: NavBackStackEntry get() = this

fun NavBackStackEntry.arguments(): Bundle? = arguments

fun Navigator<NavDestination>.navigate(destination: NavDestination): NavDestination? = navigate(destination, null, null, null)

fun Navigator<NavDestination>.state(): NavigatorState = NavigatorAccess.state(this)

fun NavDestination.withDefaultArguments(arguments: Bundle?): Bundle? = addInDefaultArgs(arguments)

fun ComposeHelpers.Companion.drawLayerNode(scope: DrawScope, layer: GraphicsLayer) = scope.drawLayer(layer)
