package com.raltevo.android.vhbuildertools.shop2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.h10.DiscountedProduct
import com.raltevo.android.vhbuildertools.h10.NamedProduct
import com.raltevo.android.vhbuildertools.h10.PricedProduct
import com.raltevo.android.vhbuildertools.h10.SimpleProduct
import com.raltevo.android.vhbuildertools.sizepicker.SizeItemContent2
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import uk.co.ralvavio.nbrownapp.R

/*
 * The size picker's rows (sizepicker's restart lambdas): a priced size (name, "Recommended size" beside it, the price;
 * a discounted size shows the was-price struck through before it) is tappable; a size without a price is out of stock
 * and only labelled. JVM forms take the real composer their callers hold.
 */

@Suppress("UNCHECKED_CAST")
private fun Composer.run(content: @Composable () -> Unit) = (content as Function2<Composer, Int, Unit>).invoke(this, 0)

/** [amount] in [currency] as the shop shows prices (the UK format: "£12.50"). */
private fun formatPrice(amount: BigDecimal, currency: Currency): String =
    NumberFormat.getCurrencyInstance(java.util.Locale.UK).apply { this.currency = currency }.format(amount)

/** The size's price ([colour] when given, else the text colour). */
@Composable
fun FormattedPriceText(size: PricedProduct, colour: Color = Color.Unspecified) {
    Text(text = formatPrice(size.price, size.currency), color = colour)
}

/** [FormattedPriceText]; bit 1 of [defaults] leaves the colour to its default, [colour] is a packed Color. */
@Suppress("UNUSED_PARAMETER")
@JvmName("FormattedPriceTextAt")
fun FormattedPriceText(size: PricedProduct, colour: Long, composer: Composer, changed: Int, defaults: Int) =
    composer.run { FormattedPriceText(size, if (defaults and 2 != 0) Color.Unspecified else Color(colour.toULong())) }

/** A discounted size's prices: the was-price struck through, then the price now in red. */
@Composable
fun WasPriceLabel(size: DiscountedProduct) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = stringResource(R.string.was_price, formatPrice(size.wasPrice, size.currency)),
            textDecoration = TextDecoration.LineThrough
        )
        FormattedPriceText(size, Color.Red)
    }
}

@Suppress("UNUSED_PARAMETER")
@JvmName("WasPriceLabelAt")
fun WasPriceLabel(size: DiscountedProduct, composer: Composer, changed: Int) = composer.run { WasPriceLabel(size) }

/** A size that cannot be chosen: its name and "Out of stock". */
@Composable
fun OutOfStockLabel(size: SimpleProduct) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = size.name, color = Color.Gray)
        Text(text = stringResource(R.string.out_of_stock), color = Color.Gray)
    }
}

@Suppress("UNUSED_PARAMETER")
@JvmName("OutOfStockLabelAt")
fun OutOfStockLabel(size: SimpleProduct, composer: Composer, changed: Int) = composer.run { OutOfStockLabel(size) }

/** A priced size as a tappable row ([SizeItemContent2]). */
@Composable
fun SizeItemButton(size: PricedProduct, isRecommendedSize: Boolean, onClick: () -> Unit) {
    val content = SizeItemContent2(size, isRecommendedSize)
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        content(androidx.compose.runtime.currentComposer, 0)
    }
}

@Suppress("UNUSED_PARAMETER")
@JvmName("SizeItemButtonAt")
fun SizeItemButton(
    size: PricedProduct,
    isRecommendedSize: Boolean,
    onClick: kotlin.jvm.functions.Function0<Unit>,
    composer: Composer,
    changed: Int
) = composer.run { SizeItemButton(size, isRecommendedSize) { onClick.invoke() } }

/** One size of the list: tappable with its price when it has one, else labelled out of stock. */
@Composable
fun SizeItem(size: NamedProduct, isRecommendedSize: Boolean, onClick: () -> Unit) {
    when (size) {
        is PricedProduct -> SizeItemButton(size, isRecommendedSize, onClick)
        is SimpleProduct -> OutOfStockLabel(size)
        else -> Text(text = size.name, modifier = Modifier.padding(16.dp))
    }
}

@Suppress("UNUSED_PARAMETER")
@JvmName("SizeItemAt")
fun SizeItem(
    size: NamedProduct,
    isRecommendedSize: Boolean,
    onClick: kotlin.jvm.functions.Function0<Unit>,
    composer: Composer,
    changed: Int
) = composer.run { SizeItem(size, isRecommendedSize) { onClick.invoke() } }
