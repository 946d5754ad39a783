package imagepickerui

import imagepicker.ImagePickerDependencies

/**
 * The image picker's factory, as the user graph builds it: it keeps what the picker is made from
 * and makes nothing yet: nothing in the build asks it to.
 */
class ImagePickerFactoryImpl(val dependencies: ImagePickerDependencies)
