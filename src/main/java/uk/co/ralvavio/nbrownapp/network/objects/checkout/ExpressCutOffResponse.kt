package uk.co.ralvavio.nbrownapp.network.objects.checkout

import com.raltevo.android.vhbuildertools.rp.c0
import com.raltevo.android.vhbuildertools.rp.w

/**
 * expressDeliveryText is nullable, so a missing or null field is accepted.
 */
@c0(generateAdapter = true)
class ExpressCutOffResponse(
    @w(name = "expressDeliveryText")
    val expressDeliveryText: String?,
)
