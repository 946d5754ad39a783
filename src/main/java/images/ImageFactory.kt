package images

/** The image screen's factory. */
class ImageFactory
