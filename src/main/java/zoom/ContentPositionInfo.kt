/*
 * Carries a viewport size, the content offset at the viewport centre and a final zoom factor as
 * three Long values through a Parcel; reading them back goes through ParcelCreator(0).
 */
package zoom

import android.os.Parcel
import android.os.Parcelable

public data class ContentPositionInfo(
  public val viewportSize: Long,
  public val contentOffsetAtViewportCenter: Long,
  public val finalZoomFactor: Long
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Any reader must take the three longs back in this same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(viewportSize)
    out.writeLong(contentOffsetAtViewportCenter)
    out.writeLong(finalZoomFactor)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ContentPositionInfo> = ParcelCreator(0)
  }
}
