// Stands in for commonmark's Scanner under the name the link scanners use.
package scanning

typealias Scanner = org.commonmark.parser.beta.Scanner
