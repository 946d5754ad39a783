// Stands in for activity's photo picker values under obfuscated names: i_2.a images only, h_2.a images and videos,
// g_2.a the photos tab, f_2.b() the R extension level of the system (where the picker's limit is known from 2 on).
package C0

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

object i_2 {
    @JvmField val a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageOnly
}

object h_2 {
    @JvmField val a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
}

object g_2 {
    @JvmField val a: PickVisualMedia.DefaultTab = PickVisualMedia.DefaultTab.PhotosTab
}

object f_2 {
    @JvmStatic fun b(): Int = if (Build.VERSION.SDK_INT >= 30) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else 0
}
