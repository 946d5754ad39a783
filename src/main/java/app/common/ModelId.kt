/*
 * Makes app.ids.ModelId usable in app.common under its short name.
 */
package app.common

typealias ModelId = app.ids.ModelId
