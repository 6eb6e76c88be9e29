package com.raltevo.android.vhbuildertools.antavo

import com.raltevo.android.vhbuildertools.cart.DateFormatter
import java.util.Locale
import org.joda.time.DateTime

/**
 * [DateFormatter.format] for a Joda [DateTime], as the Antavo request signing calls it: the time
 * is written in its own zone (the signer passes UTC times), with English digits and names.
 */
fun DateFormatter.Companion.format(dateTime: DateTime, pattern: String): String =
    dateTime.toString(pattern, Locale.ENGLISH)
