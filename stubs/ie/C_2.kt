// Stands in for OkHttp's OkHttpClient (a client with the default settings) under an obfuscated name.
package ie

typealias C_2 = okhttp3.OkHttpClient
