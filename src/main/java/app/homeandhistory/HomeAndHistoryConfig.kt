package app.homeandhistory

import app.chat.ServiceFactory
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The pages of the main page's pager: the conversation history, and home. */
@Serializable
sealed interface HomeAndHistoryConfig

@Serializable(with = HistoryConfigSerializer::class)
data object HistoryConfig : HomeAndHistoryConfig

@Serializable(with = HomeConfigSerializer::class)
data object HomeConfig : HomeAndHistoryConfig

/** The pages' serializers (ServiceFactory kinds 6 and 7, under the names their saved state takes). */
@Suppress("UNCHECKED_CAST")
object HistoryConfigSerializer : KSerializer<HistoryConfig> by (ServiceFactory(6)() as KSerializer<HistoryConfig>)

@Suppress("UNCHECKED_CAST")
object HomeConfigSerializer : KSerializer<HomeConfig> by (ServiceFactory(7)() as KSerializer<HomeConfig>)
