package Z

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.chat.dispatch.Composers
import offers.RenderOffer
import products.Price
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import androidx.compose.runtime.Composer as RealComposer

/** The paywall's view model and its state under the compiled code's names. */
typealias u_2 = app.actions.ThemeViewModel
typealias y_2 = offers.OffersUiState

/** The paywall's offers (c): the primary and the secondary one (its product's name and description, its price), each selected by a tap through [onSelect]. */
object L_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(onSelect: (Any?) -> Any?, modifier: Modifier?, primary: RenderOffer?, secondary: RenderOffer?, composer: Any?, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                for (offer in listOfNotNull(primary, secondary)) {
                    Row(Modifier.clickable { onSelect(offer) }) {
                        RadioButton(offer.isSelected, { onSelect(offer) })
                        Column {
                            Text(offer.details.name)
                            Text(offer.details.description)
                            Text(stringResource(R.string.subscription_price, amount(offer.details.price), offer.details.price.currency.uppercase()))
                        }
                    }
                }
            }
        }
        (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    /** The price's amount in its currency's units, with that currency's decimals. */
    private fun amount(price: Price): String {
        val digits = runCatching { Currency.getInstance(price.currency.uppercase()).defaultFractionDigits }.getOrDefault(2).coerceAtLeast(0)
        return NumberFormat.getNumberInstance().apply { minimumFractionDigits = digits; maximumFractionDigits = digits }
            .format(BigDecimal.valueOf(price.amount?.value ?: 0L, digits))
    }
}

/** The paywall's clicks on its view model [a]; kind 1 starts the checkout of the offer selected (its page opened by the view model's opener). */
class d_2(@JvmField val a: u_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val state = a.uiState.value
        listOfNotNull(state.primaryOffer, state.secondaryOffer).firstOrNull { it.details.id == state.selectedOfferId }
            ?.let { a.checkout(it, a.opener) }
        return Unit
    }
}

/** The subscribe button's label (a). */
object c_2 {
    @JvmField val a = t2.d_2(-1_190_225_700, { c: Any?, _: Any? ->
        val body: @Composable () -> Unit = { Text(stringResource(R.string.subscription_subscribe)) }
        @Suppress("UNCHECKED_CAST")
        (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(c), 0)
    }, false)
}
