// Stands in for AndroidX lifecycle's ViewModelProvider.Factory under the name the code uses.
package viewmodel

typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
