package app.tasks

/** The names the task editor's references use for the task's schedule, its settings and their model mode. */
typealias TaskRecurrence = grok.tasks.GrokTaskRecurrence

typealias TaskOptions = grok.tasks.GrokTaskSettings

typealias TaskSettings = grok.tasks.GrokTaskSettings.Mode
