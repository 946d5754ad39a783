package apiresult

/** The outcome of a call to a server: its value, or why there is none. */
sealed interface ApiResult<out T>

data class ApiSuccess<out T>(val value: T) : ApiResult<T> {
    // The same under the other name callers read it by.
    val data: T get() = value
}

/** A failed call: a readable [message] and the exception behind it. */
data class ApiFailure(val message: String?, val cause: Throwable) : ApiResult<Nothing> {
    // The same under the other names callers read them by.
    val error: Throwable get() = cause
    val reason: String? get() = message
    val throwable: Throwable get() = cause
}

inline fun <T, R> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> = when (this) {
    is ApiSuccess -> ApiSuccess(transform(value))
    is ApiFailure -> this
}

inline fun <T, R> ApiResult<T>.flatMap(transform: (T) -> ApiResult<R>): ApiResult<R> = when (this) {
    is ApiSuccess -> transform(value)
    is ApiFailure -> this
}
