// Plain stand-ins for Compose UI's text input hosts (internal there) under readable names: each holds its view.
package textinput

import android.view.View

class InputHost(@JvmField val view: View)

class InputTarget(@JvmField val view: View)
