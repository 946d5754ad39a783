package offers

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The paywall's view model: the offers it shows and the one selected. */
class OffersViewModel : ViewModel() {
    val uiState = MutableStateFlow(OffersUiState())
}

/** What the paywall shows: its primary and secondary offers and the id of the one selected. */
data class OffersUiState(
    val primaryOffer: RenderOffer? = null,
    val secondaryOffer: RenderOffer? = null,
    val selectedOfferId: String? = null,
)

/** An offer as the paywall draws it: its details and whether it is selected. */
data class RenderOffer(val details: OfferDetails, val isSelected: Boolean)

/** An offer's details: its id. */
data class OfferDetails(val id: String)
