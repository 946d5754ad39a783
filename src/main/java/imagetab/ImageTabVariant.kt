package imagetab

/** What the image tab shows (see app.image.model.ImageTabVariant). */
typealias ImageTabVariant = app.image.model.ImageTabVariant
