// Stands in for Google ID's GoogleIdTokenCredential (made from a credential's data) under the name the code uses.
package idtoken

import android.os.Bundle
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

object IdTokenCredential {
    fun fromBundle(data: Bundle): GoogleIdTokenCredential = GoogleIdTokenCredential.createFrom(data)
}
