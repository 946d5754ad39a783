package result

/** A gRPC call's outcome, as AppUtils' helpers return it: the app's server-call result (apiresult). */
typealias GrpcResult = apiresult.ApiResult<Any?>

typealias GrpcSuccess = apiresult.ApiSuccess<Any?>

typealias GrpcError = apiresult.ApiFailure
