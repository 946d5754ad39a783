// Plain stand-in for Play services' connection info under a readable name (written to a parcel).
package app.connection

class ConnectionInfo
