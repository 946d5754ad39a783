package resources

import android.content.Context
import kotlinx.datetime.Clock

/** What a component needs to word things for the user: a context for resources, and the clock. */
class ResourceContext(val context: Context, val clock: Clock = Clock.System)
