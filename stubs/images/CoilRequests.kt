// Stands in for Coil's ImageRequest, ErrorResult and NullRequestDataException under the names the code uses.
package images

typealias ImageRequest = coil3.request.ImageRequest
typealias ErrorResult = coil3.request.ErrorResult
typealias MissingDataException = coil3.request.NullRequestDataException
