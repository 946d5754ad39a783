package app.screen

import grok.tasks.GrokTask

/** What the tasks screen hands up to its parent: opening a task. */
class ScreenCallbacks(val onOpen: (GrokTask) -> Unit)
