// Stands in for the detail view model's class under an obfuscated name (what ServiceFactory's view model factory makes with its initializer).
package O5

typealias b_2 = detail.DetailViewModel
