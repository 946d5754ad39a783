// Stands in for library members AppUtils reads under other names: on foundation's PagerState (R8 names) p the drag's up-down
// difference, packed (internal there; reached by its JVM name), q whether no drag is under way (the difference is zero); a
// platform text-input session's view (x); a custom pages scroll animation's spec (animationSpec; spec in the served Decompose).
package app.util

import androidx.compose.foundation.pager.PagerState
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

private val upDownDifference = MethodHandles.publicLookup()
    .findVirtual(PagerState::class.java, "getUpDownDifference-F1C5BW0\$foundation", MethodType.methodType(Long::class.javaPrimitiveType))

fun PagerState.p(): Long = upDownDifference.invoke(this) as Long

fun PagerState.q(): Boolean = p() == 0L

val androidx.compose.ui.platform.PlatformTextInputSession.x: android.view.View get() = view

val com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation.Custom.animationSpec get() = spec
