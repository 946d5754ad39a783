// Stands in for Compose UI's LocalInspectionMode (true in a preview) under the name the code uses.
package app.preview

object PreviewLocals {
    @JvmField val inPreview = platform.PlatformLocals.localInspectionMode
}
