// Plain stand-in for the viewfinder's surface link (the request it serves) and the flow value that carries it.
package viewfinder

import app.camera.viewfinder.ViewfinderSurfaceRequest

class ViewfinderLink(val request: ViewfinderSurfaceRequest)

data class ViewfinderFlow(val link: ViewfinderLink, val surface: Any?)
