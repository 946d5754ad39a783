package models

/** A list entry holding a group of suggestions. */
data class ItemGroupEntry(val group: ItemGroup)
