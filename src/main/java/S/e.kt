package S

/** The image viewer's component: the image it shows. */
interface e {
    val Y: Image

    /** An image: what is loaded (b), its key in the memory cache (d) and its key as a shared element (f). */
    class Image(val b: Any?, val d: String?, val f: Any?)
}
