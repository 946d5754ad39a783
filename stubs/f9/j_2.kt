// Stands in for Firebase's event bus under its obfuscated name (a = subscribing the data-collection-default handler); only the shape is known.
package f9

interface j_2 {
    fun a(handler: F2.d_2)
}
