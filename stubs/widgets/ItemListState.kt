// Stands in for the list state that DispatchFunction1 kind 28 builds; not identified beyond its shape.
package widgets

import chat.ItemFactory
import menu.MenuBinder

class ItemListState(val items: Any?, val binder: MenuBinder, val factory: ItemFactory)
