package models

/** A group of suggestions shown together: its title and its items. */
data class ItemGroup(val title: String?, val items: List<*>)
