package variant

/** The image tab's variant (feed or upsell) under the name the shared-animation screens use. */
typealias ImageVariant = app.image.model.ImageTabVariant
