// Plain stand-in for how a lazy list's items are drawn (only passed on).
package app.ui.content

interface ItemStyle
