package network

typealias ApiResult = apiresult.ApiResult<Any?>
typealias ApiSuccess<T> = apiresult.ApiSuccess<T>
typealias ApiFailure = apiresult.ApiFailure
