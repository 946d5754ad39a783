// Plain stand-in for Compose text input's edit processor: the commands it applied, in order.
package input

import editing.EditCommand

class EditSession(val commands: List<EditCommand>)
