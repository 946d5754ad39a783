// Stands in for AndroidX core's LocusIdCompat (LocusIdWrapper) and its id read from a platform LocusId (LocusCompat.getId) under readable names.
package app.locus

import android.content.LocusId

class LocusIdWrapper(@JvmField val id: String)

object LocusCompat {
    @JvmStatic fun getId(locusId: LocusId): String = locusId.id
}
