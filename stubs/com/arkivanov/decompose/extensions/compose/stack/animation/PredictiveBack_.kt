// Stands in for Decompose's stackAnimation with predictive-back parameters and its PredictiveBackParams (newer than the served 3.4.0):
// the served stack animation of the animator; the predictive back gesture is not animated (the back handler still goes back).
package com.arkivanov.decompose.extensions.compose.stack.animation

import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.essenty.backhandler.BackHandler

class PredictiveBackParams(val backHandler: BackHandler, val onBack: () -> Unit)

@Suppress("UNUSED_PARAMETER")
fun <C : Any, T : Any> stackAnimation(
    animator: StackAnimator = fade(),
    disableInputDuringAnimation: Boolean = true,
    predictiveBackParams: (ChildStack<C, T>) -> PredictiveBackParams?,
): StackAnimation<C, T> = stackAnimation(animator, disableInputDuringAnimation)
