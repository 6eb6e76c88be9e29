/*
 * Wraps raw JSON strings in Sku5 or Sku7, chosen by the declared target type, and unwraps them to
 * their value when writing. No length or format check is done here.
 */
package uk.co.ralvavio.nbrownapp.core.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

class SkuMoshiAdapter() {
    @FromJson
    fun fromStringToSku5(str: String): Sku5 {
        return Sku5(value = str)
    }

    @FromJson
    fun fromStringToSku7(str: String): Sku7 {
        return Sku7(value = str)
    }

    @ToJson
    fun toStringFromSku5(sku5: Sku5): String {
        return sku5.value
    }

    @ToJson
    fun toStringFromSku7(sku7: Sku7): String {
        return sku7.value
    }
}
