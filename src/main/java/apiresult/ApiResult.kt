package apiresult

/** The outcome of a call to a server: its value, or why there is none. */
sealed interface ApiResult<out T>

data class ApiSuccess<out T>(val value: T) : ApiResult<T>

/** A failed call: a readable [message] and the exception behind it. */
data class ApiFailure(val message: String?, val cause: Throwable) : ApiResult<Nothing>

inline fun <T, R> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> = when (this) {
    is ApiSuccess -> ApiSuccess(transform(value))
    is ApiFailure -> this
}

inline fun <T, R> ApiResult<T>.flatMap(transform: (T) -> ApiResult<R>): ApiResult<R> = when (this) {
    is ApiSuccess -> transform(value)
    is ApiFailure -> this
}
