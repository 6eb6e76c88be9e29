/*
 * Holds the standard delivery date from a checkout response and turns it into display text. A
 * yyyy-MM-dd date becomes a phrase such as "Friday 5th Jan", which is placed into one of four
 * string resources chosen by the collect and estimated flags. Any failure is reported through q.c,
 * and defaultText is used instead.
 */
package uk.co.ralvavio.nbrownapp.network.objects.checkout

import android.content.Context
import com.raltevo.android.vhbuildertools.injection.a1
import com.raltevo.android.vhbuildertools.productmodels.q
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Locale

@JsonClass(generateAdapter = true)
class CheckoutDeliveryResponse(
    @Json(name = "standardDeliveryDate")
    val standardDeliveryDate: String,
) {
    fun getDeliveryDetailsTextFormatted2(
        context: Context,
        defaultText: String?,
        isEstimated: Boolean,
        isCollect: Boolean
    ): String {
        val text = try {
            val dateFormatIn = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val dateIn = dateFormatIn.parse(standardDeliveryDate)

            if (dateIn != null) {
                // The day comes from the raw string rather than the parsed date, so a leading zero
                // stays: day "05" becomes "05th". Trailing text after the day makes toInt throw,
                // which lands in the catch block.
                val day = standardDeliveryDate.split("-").last()
                val suffix = when {
                    // The 4..20 check runs before the modulo rules so 11, 12 and 13 get "th"; 21
                    // gives "st", 22 "nd", 23 "rd".
                    day.toInt() in 4..20 || day.toInt() == 0 -> "th"
                    day.toInt() % 10 == 1 -> "st"
                    day.toInt() % 10 == 2 -> "nd"
                    day.toInt() % 10 == 3 -> "rd"
                    else -> "th"
                }

                val dayOfWeek = SimpleDateFormat("EEEE", Locale.ENGLISH).format(dateIn)
                val month = SimpleDateFormat("MMM", Locale.ENGLISH).format(dateIn)
                val dateOutString = "$dayOfWeek $day$suffix $month"

                when {
                    // Both flags set is checked first; otherwise collect alone would shadow it.
                    isCollect && isEstimated -> context.getString(a1.collect_on, dateOutString)
                    isCollect -> context.getString(a1.collect_by, dateOutString)
                    isEstimated -> context.getString(a1.estimated_delivery, dateOutString)
                    else -> context.getString(a1.delivered_by, dateOutString)
                }
            } else {
                defaultText
            }
        } catch (e: Exception) {
            q.c(
                q.a,
                Exception("getDeliveryDetailsTextFormatted - Parsing failure - standardDeliveryDate = $standardDeliveryDate"),
                "getDeliveryDetailsTextFormatted()"
            )
            defaultText
        }

        // A null defaultText becomes an empty string, so callers always get a non-null result.
        return text ?: ""
    }
}
