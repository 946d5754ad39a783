// Plain stand-in for the function type of the markdown text's two content slots (not identified beyond the cast); only passed on.
package functions

interface ContentSlot
