package app.picker

/** One of the options an option picker offers. */
interface PickerOption
