package imagepickerui

import imagepicker.ImagePickerDependencies

/** The image picker's factory. */
class ImagePickerFactoryImpl(val dependencies: ImagePickerDependencies)
