package model

/** An image by its id and url. */
data class ImageModel(val id: String, val image: String)
