// Stands in for AndroidX lifecycle's CreationExtras under the name the code uses.
package viewmodel

typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
