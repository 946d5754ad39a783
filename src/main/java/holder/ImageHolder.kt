package holder

import model.ImageModel

/** The image a shared-animation screen opens on. */
class ImageHolder(val image: ImageModel)
