// Stands in for androidx lifecycle's CreationExtras.Empty.
package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelExtras {
    @JvmField val empty: CreationExtras = CreationExtras.Empty
}
