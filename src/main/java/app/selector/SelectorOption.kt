package app.selector

/** One of the options a selector offers. */
interface SelectorOption
