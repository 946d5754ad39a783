package screen

import javax.inject.Provider
import state.ScreenDependency

/** The host of a stack screen: the graph its dependencies come from. */
class StackHost(val graph: Graph) {
    class Graph(val dependencyProvider: Provider<ScreenDependency>)
}
