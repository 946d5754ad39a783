// Plain stand-in for a library's resource formatting under a readable name: a response's string resource.
package platform

import android.content.res.Resources

object ResourceFormatter {
    @JvmStatic fun format(response: responses.ResponseBuilder, resources: Resources): String = resources.getString(response.id)
}
