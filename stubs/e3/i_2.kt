// Stands in for Compose UI's semantics Role's constructor under an obfuscated name: i_2(value) is the role of that value (private there).
package e3

import androidx.compose.ui.semantics.Role

fun i_2(value: Int): Role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
