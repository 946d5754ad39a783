// Stands in for Crashlytics' CrashlyticsWorkers under its obfuscated name (b = the disk-write worker, a = its submit); only the shape is known.
package m9

interface d_2 {
    val b: Worker

    interface Worker {
        fun a(task: La.t_2)
    }
}
