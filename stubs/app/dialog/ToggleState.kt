// Plain stand-in for a checkbox's state under the name ActionLambda's kind 12 reads; not identified beyond its shape.
package app.dialog

class ToggleState(@JvmField val checked: Boolean)
