package a0

/** A task as its card shows it. */
typealias c_2 = grok.tasks.GrokTask
