/*
 * Checkout response carrying optional express delivery text, which may be null or absent.
 */
package uk.co.ralvavio.nbrownapp.network.objects.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
class ExpressCutOffResponse(
    @Json(name = "expressDeliveryText")
    val expressDeliveryText: String?,
)
