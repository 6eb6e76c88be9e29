package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * The content of `maskedAddress` (inside the Glassbox mask): the address one line per row -- flat, house and
 * first line, then the second and third lines, town, county and postcode, skipping empty ones (the order
 * CreditCardFormData.formattedAddress joins them in). Nothing for a null address.
 */
class k5(private val address: Address?) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) = callComposable(composer) {
        val address = address ?: return@callComposable
        Column {
            listOfNotNull(
                address.format(flatSeparator = ",", nextLineSeparator = ", ") + address.addressLine1,
                address.addressLine2,
                address.addressLine3,
                address.town,
                address.county,
                address.postcode,
            ).filter { it.isNotBlank() }.forEach { Text(text = it) }
        }
    }
}
