// Plain stand-ins for Compose UI's FocusStateImpl (internal there) and the check run when a detached focus target is read (nothing to check here).
package state

enum class NodeState { ACTIVE, ACTIVE_PARENT, CAPTURED, INACTIVE }

object StateChecks {
    @JvmStatic fun verify() {}
}
