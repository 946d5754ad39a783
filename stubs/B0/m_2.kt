// Plain stand-in for activity's PickVisualMediaRequest under an obfuscated name (its setters are internal there): a media
// type, b most items, c ordered selection, d default tab.
package B0

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class m_2 {
    @JvmField var a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
    @JvmField var b: Int = Int.MAX_VALUE
    @JvmField var c: Boolean = false
    @JvmField var d: PickVisualMedia.DefaultTab = PickVisualMedia.DefaultTab.PhotosTab
}
