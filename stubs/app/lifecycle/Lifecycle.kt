// Stands in for Essenty's Lifecycle and Lifecycle.Callbacks under their R8 names (the lifecycle a component's observers are made with, and the observer itself).
package app.lifecycle

import com.arkivanov.essenty.lifecycle.Lifecycle

/** A component's lifecycle observer: Essenty's callbacks. */
interface LifecycleObserver : Lifecycle.Callbacks

/** The lifecycle an observer is made for; every call goes on to [lifecycle]. */
class LifecycleRegistry(lifecycle: Lifecycle) : Lifecycle by lifecycle
