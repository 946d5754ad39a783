// Stands in for JLaTeXMath's XMLResourceParseException (the formula library is not served) under an obfuscated name: a
// resource that failed to parse, or an element attribute missing or wrong in it.
package bf

class X0_2 : RuntimeException {
    constructor(resourceName: String, cause: Throwable) : super("$resourceName: parse failed", cause)
    constructor(resourceName: String, elementName: String, attributeName: String, message: String?) :
        super("$resourceName: element '$elementName' attribute '$attributeName'" + (message?.let { " $it" } ?: " is required and must not be empty"))
}
