// Plain stand-in for the list a merged lambda (DispatchingFunction kind 4) invalidates each item of (not identified beyond its shape): its backing array and size.
package spans

interface TextSpanList {
    val items: Array<Any?>
    val size: Int
}
