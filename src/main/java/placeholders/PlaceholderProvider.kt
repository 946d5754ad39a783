package placeholders

/** What a billing layout shows in place of an empty text segment (ComposableCallSite kind 3). */
class PlaceholderProvider(val placeholder: String)
