package zoom

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentPositionInfoTest {
    @Test
    fun comesBackFromAParcelUnchanged() {
        val info = ContentPositionInfo(viewportSize = 1L shl 32 or 640, contentOffsetAtViewportCenter = -5L, finalZoomFactor = 3L)
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(info, ContentPositionInfo.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
