// Stands in for kotlinx.coroutines' Job under a readable name.
package async

typealias Task = kotlinx.coroutines.Job
