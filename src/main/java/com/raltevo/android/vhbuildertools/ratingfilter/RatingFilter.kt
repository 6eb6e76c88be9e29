/*
 * Holds one mutable show flag per star rating from 5 down to 1, and every flag starts off.
 */
package com.raltevo.android.vhbuildertools.ratingfilter

data class RatingFilter(
    var show5s: Boolean = false,
    var show4s: Boolean = false,
    var show3s: Boolean = false,
    var show2s: Boolean = false,
    var show1s: Boolean = false
)
