// The offer selection's merged lambda under its obfuscated name: DispatchingFunction, whose kind 24 selects an offer on the paywall's view model.
package B1

typealias a2_2 = app.bitmap.decode.DispatchingFunction
