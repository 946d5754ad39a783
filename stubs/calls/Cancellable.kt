// Stands in for OkHttp's Call under a readable name (the code only cancels it).
package calls

typealias Cancellable = okhttp3.Call
