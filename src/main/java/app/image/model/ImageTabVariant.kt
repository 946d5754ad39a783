package app.image.model

/**
 * What the image tab shows: the image feed, or an upsell for users who cannot have it.
 */
enum class ImageTabVariant {
    ImageFeed,
    Upsell,
}
