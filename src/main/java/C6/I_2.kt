package C6

import android.view.View
import android.webkit.WebView

/** A chart web view's update ([kind] 5): runs the script [code] in the page. */
class I_2(
    val code: String,
    val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        (view as WebView).evaluateJavascript(code, null)
    }
}
