// Plain stand-in for the camera viewfinder's options (only passed on; the preview can't be had here).
package ui

class ViewfinderOptions
