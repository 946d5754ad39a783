// Stands in for material3's Text(String, ...) under the name the code uses: the same stand-in as app.ui.inputs.Texts.
package app.text

typealias TextComposables = app.ui.inputs.Texts
