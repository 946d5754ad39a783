package tasks.upsert

import com.arkivanov.essenty.statekeeper.StateKeeperOwner
import com.arkivanov.essenty.statekeeper.saveable
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer

/**
 * A state flow kept under [key] in the state keeper: it starts from the saved value, or from [init]
 * when none was saved, and its current value is what gets saved.
 */
internal fun <T : Any> StateKeeperOwner.state(
    key: String,
    serializer: KSerializer<T>,
    init: () -> T,
): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, MutableStateFlow<T>>> =
    saveable(serializer = serializer, state = { it.value }, key = key) { saved -> MutableStateFlow(saved ?: init()) }
