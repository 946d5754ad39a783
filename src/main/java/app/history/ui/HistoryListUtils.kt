/*
 * Groups stateless helpers: index checks that throw on out-of-range list positions, a shortcut for
 * registering listener lambdas, and factories that build VoiceViewModel and ConversationRepoImpl
 * in default, disabled or pinning variants. Callers supply the repository, page source, coroutine
 * context and feature flags. The pinning variants pass the flags on, either as the view model's
 * predicate or inside the repo config.
 */
package app.history.ui

import app.navigation2.ListenerCallback
import grok.conversation.ConversationRepo
import grok.conversation.ConversationRepoConfig
import grok.conversation.ConversationRepoImpl
import grok.conversation.GrpcConversationRepoFactory
import grok.conversation.PageSource
import listener.ListenerEvent
import listener.ListenerRegistry
import kotlin.coroutines.CoroutineContext as ScopeContext

abstract class HistoryListUtils {
    abstract fun getItems(): List<*>

    companion object {
        // Wraps the lambda in a ListenerCallback whose second argument is true, then registers it
        // for the event.
        fun ListenerRegistry.registerListener(event: ListenerEvent, callback: (Any?) -> Unit) = register(event, ListenerCallback(callback, true))
        // Valid element indexes run from 0 to size minus 1, so size 3 accepts 0, 1 and 2, and size
        // 0 rejects every index.
        fun checkElementIndex(index: Int, size: Int) {
            if (index !in 0..<size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }
        // A position index may also equal size, so size 3 accepts 0 through 3.
        fun checkPositionIndex(index: Int, size: Int) {
            if (index !in 0..size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }
        // Bounds are checked before order, so fromIndex 5 and toIndex 2 with size 10 throws
        // IllegalArgumentException, while fromIndex -1 throws IndexOutOfBoundsException; an empty
        // range such as 4 to 4 passes.
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }
        // Only the first argument differs between these factories: null here, false in
        // createDisabledState, and true for isGatedOnDebugMenu in createPinningState.
        fun createDefaultState(cache: ConversationRepo, actions: PageSource, coroutineScope: ScopeContext): VoiceViewModel = VoiceViewModel(null, cache, actions, coroutineScope)
        fun createDisabledState(cache: ConversationRepo, actions: PageSource, coroutineScope: ScopeContext): VoiceViewModel = VoiceViewModel(false, cache, actions, coroutineScope)
        fun createPinningState(
            cache: ConversationRepo,
            actions: PageSource,
            coroutineScope: ScopeContext,
            featureFlags: HistoryFeatureFlags,
        ): VoiceViewModel = VoiceViewModel(
            isGatedOnDebugMenu = true,
            cache = cache,
            actions = actions,
            coroutineScope = coroutineScope,
            predicate = featureFlags::isConversationPinningEnabled,
        )
        // Uses a fixed PermissionsSerializer config, whereas createPinningFlow passes a
        // FeedbackContext that holds the feature flags.
        fun createDefaultFlow(conversationRepoFactory: GrpcConversationRepoFactory): ConversationRepoImpl = conversationRepoFactory.create(ConversationRepoConfig(PermissionsSerializer(1, null)))
        fun createPinningFlow(conversationRepoFactory: GrpcConversationRepoFactory, featureFlags: HistoryFeatureFlags): ConversationRepoImpl = conversationRepoFactory.create(
            ConversationRepoConfig(
                conversationConfig = FeedbackContext(
                    featureFlagsRepo = featureFlags,
                    continuation = null,
                )
            )
        )
    }
}
