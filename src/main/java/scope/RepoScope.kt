package scope

import context.ScopeContext
import grok.conversation.RecentlyDeletedConversationRepo
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope that runs recently deleted's repository work ([storage]) in [coroutineContext]. */
class RepoScope(val storage: RecentlyDeletedConversationRepo, override val coroutineContext: ScopeContext) : CoroutineScope
