package com.raltevo.android.vhbuildertools.apiutils

import android.content.Context
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import java.math.BigDecimal

/** The price helper under the name the order confirmation list uses. */
object ApiResultUtils {
    /** [price] as shown to the customer ([PriceFormatter.format]). */
    fun formatPrice(context: Context, price: BigDecimal?): String = PriceFormatter.format(context, price)
}
