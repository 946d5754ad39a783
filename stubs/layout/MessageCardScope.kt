// Plain stand-in for the scope of a message card's content (ComposableContent's last kind casts to it); not identified beyond the cast.
package layout

interface MessageCardScope
