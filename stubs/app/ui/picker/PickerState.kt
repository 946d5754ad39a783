// Plain stand-in for the Intercom SDK's media picker state (the SDK is not served).
package app.ui.picker

interface PickerState
