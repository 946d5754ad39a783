// Stands in for Coil 2's DefaultRequestOptions under a readable name.
package request

typealias RequestDefaults = coil.request.DefaultRequestOptions
