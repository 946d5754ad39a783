// Plain stand-ins for the entries a library registers with a lifecycle owner, under readable names (only passed on).
package app.callbacks

class RegisteredEntry

class RegisteredHandle
