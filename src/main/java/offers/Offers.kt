package offers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.subscription.SubscriptionRefresher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The paywall's view model: the offers it shows (the billing server's products, a price each) and the one selected;
 * an offer chosen starts its checkout. Back from a checkout, the subscriptions are read again: the paywall
 * [dismiss]es itself once there is one, and stays offered while there is none.
 */
class OffersViewModel(private val billing: SubscriptionRefresher, val dismiss: () -> Unit) : ViewModel() {
    val uiState = MutableStateFlow(OffersUiState())

    /** Whether a checkout was started and not yet come back from. */
    private var checkingOut = false

    /** How a checkout's page is opened; the screen that shows the offers sets it. */
    var opener: (String) -> Unit = {}

    init {
        viewModelScope.launch {
            val offers = runCatching { billing.products() }.getOrElse { e ->
                uiState.update { it.copy(loading = false, error = e.message ?: e.toString()) }
                return@launch
            }.flatMap { product -> product.prices.map { RenderOffer(OfferDetails(it.id, product.name, product.description, it.currency), false) } }
            uiState.update { it.copy(primaryOffer = offers.getOrNull(0), secondaryOffer = offers.getOrNull(1), loading = false) }
        }
    }

    /** Starts the hosted checkout of [offer]; [open] opens its page. */
    fun checkout(offer: RenderOffer, open: (String) -> Unit) {
        viewModelScope.launch {
            runCatching { billing.checkout(offer.details.id) }
                .onSuccess { checkingOut = true; open(it) }
                .onFailure { e -> uiState.update { it.copy(error = e.message ?: e.toString()) } }
        }
    }

    /** The app is back in front: after a checkout, the subscriptions are read again. */
    fun onReturned() {
        if (!checkingOut) return
        checkingOut = false
        viewModelScope.launch {
            billing.refresh().join()
            if (!billing.subscriptions.value.isNullOrEmpty()) dismiss()
        }
    }
}

/** What the paywall shows: its primary and secondary offers and the id of the one selected, while loading, or why it failed. */
data class OffersUiState(
    val primaryOffer: RenderOffer? = null,
    val secondaryOffer: RenderOffer? = null,
    val selectedOfferId: String? = null,
    val loading: Boolean = true,
    val error: String? = null,
)

/** An offer as the paywall draws it: its details and whether it is selected. */
data class RenderOffer(val details: OfferDetails, val isSelected: Boolean)

/** An offer's details: its price's id, the product's name and description, the price's currency. */
data class OfferDetails(val id: String, val name: String = "", val description: String = "", val currency: String = "")
