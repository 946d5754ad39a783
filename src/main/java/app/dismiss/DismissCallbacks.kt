package app.dismiss

/** What a child tells its parent: it is done ([onDismiss]), or it asks for the parent's other page ([onBack]). */
class DismissCallbacks(val onDismiss: () -> Any?, val onBack: () -> Any?)
