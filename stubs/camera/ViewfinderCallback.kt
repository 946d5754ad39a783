// Plain stand-in for the camera viewfinder's coordinate callback (only passed on; the preview can't be had here).
package camera

interface ViewfinderCallback
