// Plain stand-in for the camera viewfinder's bounds (only passed on; the preview can't be had here).
package layout

class ViewfinderBounds
