/*
 * Maps ISO currency codes to Currency by a case-sensitive scan of the available currencies. An
 * unrecognised code throws IllegalArgumentException naming it, and writing emits the code.
 */
package uk.co.ralvavio.nbrownapp.core.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Currency

class CurrencyMoshiAdapter {
    @FromJson
    fun fromJson(str: String): Currency {
        return Currency.getAvailableCurrencies().firstOrNull { it.currencyCode == str }
            ?: throw IllegalArgumentException("Currency code not recognised: $str")
    }

    @ToJson
    fun toJson(currency: Currency): String {
        return currency.currencyCode
    }
}
