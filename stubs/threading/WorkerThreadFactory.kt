// Stands in for the thread factory a single-thread executor is made with.
package threading

typealias WorkerThreadFactory = java.util.concurrent.ThreadFactory
