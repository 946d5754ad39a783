package app.chat2

/** A turn's failure as the chat's lambdas make it: an [ErrorInfo] that knows its conversation. */
typealias ErrorState = ErrorInfo
