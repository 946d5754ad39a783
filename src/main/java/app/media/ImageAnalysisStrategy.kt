package app.media

/** How images in a task's sheet are looked at: as the server analyses them. */
data object ImageAnalysisStrategy
