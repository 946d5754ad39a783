// Plain stand-in for a library's owner of an open stream under a readable name (its monitor guards the stream's release).
package connections

class StreamOwner
