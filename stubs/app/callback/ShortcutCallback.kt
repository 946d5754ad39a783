// Plain stand-in for AndroidX core's shortcut callback interface under a readable name (only its type is known).
package app.callback

interface ShortcutCallback
