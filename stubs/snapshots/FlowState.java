// Plain stand-in for a snapshot state type under a readable name (not identified beyond its one caller: the value a held function returns).
package snapshots;

public interface FlowState {
}
