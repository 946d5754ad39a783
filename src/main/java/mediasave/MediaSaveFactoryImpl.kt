package mediasave

import media.MediaSaveDependencies

/** The media-save screen's factory. */
class MediaSaveFactoryImpl(val dependencies: MediaSaveDependencies)
