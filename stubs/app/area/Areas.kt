// Stands in for the filter arguments of ActionInvoker kind 16 (a size limit check; not identified beyond its shape).
package app.area

interface AreaInfo {
    val details: Details

    interface Details {
        fun size(): Long
    }
}

interface FileSizeLimit {
    val maxSize: Long
}
