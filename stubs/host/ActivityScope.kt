// Plain stand-in for what a merged lambda (DispatchLambda kind 11) makes for the activity (not identified beyond its shape): the activity it belongs to.
package host

import ai.x.grok.main.GrokActivity

class ActivityScope(val activity: GrokActivity)
