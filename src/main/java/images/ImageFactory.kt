package images

/**
 * The image screen's factory, as the user graph builds it (and hands to the screens' image UI); it
 * makes nothing yet: nothing in the build asks it to.
 */
class ImageFactory
