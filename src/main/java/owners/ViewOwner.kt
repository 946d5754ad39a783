package owners

/** What the root view of a screen is tagged with, found again from any view inside it. */
interface ViewOwner
