package app.grok

/** Where the model picker's models come from: [GrokModelSelector], which loads them from the server or the configuration. */
interface ModelSelectorSource
