// Stands in for material3's SnackbarData under the name the snackbar's restart casts to: the host's data, handed on (equal when the data is).
package material

import androidx.compose.material3.SnackbarData

class SnackbarState(private val data: SnackbarData) : SnackbarData by data {
    override fun equals(other: Any?) = other is SnackbarState && other.data == data

    override fun hashCode() = data.hashCode()
}
