/*
 * Converts LocalDateTime to and from the fixed text form "yyyy-MM-dd HH:mm:ss", using 24-hour time
 * and no zone. Text in any other shape makes parse throw DateTimeParseException.
 */
package uk.co.ralvavio.nbrownapp.core.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class LocalDateTimeMoshiAdapter {
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.UK)

    @FromJson
    fun fromJson(dateTimeString: String): LocalDateTime {
        return LocalDateTime.parse(dateTimeString, formatter)
    }

    @ToJson
    fun toJson(localDateTime: LocalDateTime): String {
        return localDateTime.format(formatter)
    }
}
