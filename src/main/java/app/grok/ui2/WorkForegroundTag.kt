/*
 * Holds a log tag made by passing WorkForegroundRunnable to CreateSessionRequest2.tagWithPrefix.
 */
package app.grok.ui2

import work.CreateSessionRequest2

object WorkForegroundTag {
    val TAG: String = CreateSessionRequest2.tagWithPrefix("WorkForegroundRunnable")
}
