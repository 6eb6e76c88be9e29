package com.raltevo.android.vhbuildertools.nx

/** Helpers for values the services and screens pass as strings. */
class ApiResultUtils {
    companion object {
        /**
         * [count] as a whole number, e.g. the offer number of a wish list item ("2" gives 2); 0 when it is blank or
         * not a number (a product list tile without an offer code passes "").
         */
        fun parseCount(count: String): Int = count.trim().toIntOrNull() ?: 0
    }
}
