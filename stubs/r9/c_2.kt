// Stands in for Crashlytics' UserMetadata under its obfuscated name (c = its background workers); internal there.
package r9

interface c_2 {
    val c: Any?
}
