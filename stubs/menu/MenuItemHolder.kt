// Plain stand-in for a menu item as a merged lambda (LambdaDispatcher kind 8) runs it: its action (not identified beyond its shape).
package menu

interface MenuItemHolder {
    val action: () -> Any?
}
