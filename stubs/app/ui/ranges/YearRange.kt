// Stands in for material3's year range (an IntRange) under the name the code uses.
package app.ui.ranges

typealias YearRange = IntRange
