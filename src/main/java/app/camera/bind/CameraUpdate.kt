package app.camera.bind

import camera.LensFacing

/**
 * What the bound camera reports, as the camera's collector copies it into the screen's state: the lens it shows ([label]), its
 * zoom ratio ([zoom]) and the range the ratio may take ([offsetX] the least, [offsetY] the greatest).
 */
data class CameraUpdate(val label: LensFacing, val zoom: Float, val offsetX: Float, val offsetY: Float)
