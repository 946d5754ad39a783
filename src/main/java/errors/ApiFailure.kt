package errors

typealias ApiFailure = apiresult.ApiFailure
