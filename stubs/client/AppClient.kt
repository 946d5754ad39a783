// Plain stand-in for a client a merged lambda (DispatchLambda kind 22) makes from the application and its scope (not identified beyond its shape).
package client

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import options.ClientOptions

class AppClient(val options: ClientOptions, val context: Context, val application: Application, val scope: CoroutineScope)
