// Stands in for what the state factory of DispatchFunction1 kind 28 reads, makes and builds (a model with a repository, a binder, a default factory, a list state); not identified beyond their shape.
package chat

interface ConversationModel {
    val repository: Repository

    interface Repository {
        fun items(): Any?
    }
}

enum class ItemFactory {
    DEFAULT,
}
