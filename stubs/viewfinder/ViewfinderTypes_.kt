// Plain stand-in for the camera viewfinder composable's state and mode (ContentLambda's kind 1 restarts it with them);
// only passed on: the camera preview can't be had here.
package viewfinder

class ViewfinderState

enum class ViewfinderMode
