package U

import android.net.Uri

/** An attachment waiting to be sent: [b] is the content it shows. */
class i_2(@JvmField val b: Uri)
