// Stands in for Coil's Size (i_2; ORIGINAL as c, its width and height as a and b: app.ui.util's) and Scale (h_2) under obfuscated names.
package N6

typealias i_2 = coil.size.Size

typealias h_2 = coil.size.Scale

/** Coil's Dimension (c_2) and its pixel value (a_2; its px read as a: app.core's). */
typealias c_2 = coil.size.Dimension

typealias a_2 = coil.size.Dimension.Pixels
