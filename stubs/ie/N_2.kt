// Stands in for OkHttp's ResponseBody under an obfuscated name.
package ie

typealias N_2 = okhttp3.ResponseBody
