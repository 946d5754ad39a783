package app.conversation

import app.image.model.ImageTabVariant

/**
 * Immutable value holding the scroll-animation flag, the image-tab nux flag and the variant.
 */
data class State(
  val enableScrollAnimation: Boolean,
  val showImageTabNux: Boolean,
  val imageTabVariant: ImageTabVariant,
)
