package json

import grok.tasks.GrokTask

// The property of a state the mappers in this package read, under the name its compiled form reads it by.

internal val GrokTask.a: String get() = id
