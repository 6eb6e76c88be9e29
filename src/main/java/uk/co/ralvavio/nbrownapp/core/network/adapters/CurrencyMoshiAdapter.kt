package uk.co.ralvavio.nbrownapp.core.network.adapters

import com.raltevo.android.vhbuildertools.rp.FromJson
import com.raltevo.android.vhbuildertools.rp.ToJson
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
