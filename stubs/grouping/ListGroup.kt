// Plain stand-in for the merged composable lambda class that draws the items of a list group, each mapped (ListGroup(kind, items, mapper)).
package grouping

import app.chat.dispatch.Mapper

class ListGroup(val kind: Int, val items: List<*>, val mapper: Mapper)
