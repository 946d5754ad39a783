package lifecycle

/** Something that holds work or resources until it is disposed. */
interface Disposable {
    fun dispose()
}
