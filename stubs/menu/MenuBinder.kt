// Stands in for the binder that DispatchFunction1 kind 28 makes of its model; not identified beyond its shape.
package menu

import chat.ConversationModel

class MenuBinder(val model: ConversationModel)
