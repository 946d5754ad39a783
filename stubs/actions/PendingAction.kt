// Plain stand-in for an action waiting to be carried out.
package actions

fun interface PendingAction {
    fun perform()
}
