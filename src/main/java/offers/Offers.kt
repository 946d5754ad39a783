package offers

import app.subscription.SuperGrokOffers
import com.google.gson.Gson
import com.statsig.androidsdk.Statsig
import kotlinx.serialization.json.Json
import products.Price

/** The paywall's view model, under the name the compiled paywall's selection (DispatchingFunction kind 24) gives it. */
typealias OffersViewModel = app.actions.ThemeViewModel

/**
 * What the paywall shows: its primary and secondary offers and the id of the one selected, while loading, or why it failed;
 * [subscribed] once a checkout made the user a subscriber.
 */
data class OffersUiState(
    val primaryOffer: RenderOffer? = null,
    val secondaryOffer: RenderOffer? = null,
    val selectedOfferId: String? = null,
    val loading: Boolean = true,
    val error: String? = null,
    val subscribed: Boolean = false,
)

/** An offer as the paywall draws it: its details and whether it is selected. */
data class RenderOffer(val details: OfferDetails, val isSelected: Boolean)

/** An offer's details: its price's id, the product's name and description, the price (its amount and currency). */
data class OfferDetails(val id: String, val name: String, val description: String, val price: Price)

/** The remote configuration that names the paywall's offers. */
const val OFFERS_CONFIG = "supergrok_offers"

/** The paywall's offers as the remote configuration names them (Statsig's [OFFERS_CONFIG]); null while it names none. */
fun superGrokOffers(): SuperGrokOffers? = runCatching {
    Json { ignoreUnknownKeys = true }.decodeFromString(SuperGrokOffers.serializer(), Gson().toJson(Statsig.getConfig(OFFERS_CONFIG).getValue()))
}.getOrNull()
