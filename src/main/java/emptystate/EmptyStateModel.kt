package emptystate

/** What an empty state describes (the recently deleted conversations' AttachmentSet): empty or not. */
interface EmptyStateModel
