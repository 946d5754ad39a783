// Stands in for the Parcelize-generated creators that R8 merged into one class chosen by kind (0: ContentPositionInfo, read in the order it writes).
package zoom

import android.os.Parcel
import android.os.Parcelable

class ParcelCreator(private val kind: Int) : Parcelable.Creator<ContentPositionInfo> {
    override fun createFromParcel(source: Parcel): ContentPositionInfo =
        ContentPositionInfo(source.readLong(), source.readLong(), source.readLong())

    override fun newArray(size: Int): Array<ContentPositionInfo?> = arrayOfNulls(size)
}
