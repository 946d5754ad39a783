// Plain stand-in for an input's item type that a merged predicate only checks for; not identified beyond its type.
package app.ui.inputs

interface InputItem
