// Stands in for Java's Future under a readable name (the code only cancels it).
package futures

typealias Canceller = java.util.concurrent.Future<*>
