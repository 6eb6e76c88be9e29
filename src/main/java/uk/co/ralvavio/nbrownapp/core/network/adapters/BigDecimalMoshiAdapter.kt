package uk.co.ralvavio.nbrownapp.core.network.adapters

import com.raltevo.android.vhbuildertools.rp.FromJson
import com.raltevo.android.vhbuildertools.rp.ToJson
import java.math.BigDecimal

class BigDecimalMoshiAdapter {
    @FromJson
    fun fromJson(str: String): BigDecimal {
        return BigDecimal(str)
    }

    @ToJson
    fun toJson(bigDecimal: BigDecimal): String {
        return bigDecimal.toString()
    }
}
