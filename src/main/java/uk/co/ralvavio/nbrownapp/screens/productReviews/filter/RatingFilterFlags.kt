package uk.co.ralvavio.nbrownapp.screens.productReviews.filter

import com.raltevo.android.vhbuildertools.ratingfilter.RatingFilter

/* The star-rating filter's five flags under the shrunk names ReviewFilterView reads: five stars (a_3) down to one (e). */

internal val RatingFilter.a_3: Boolean get() = show5s
internal val RatingFilter.b: Boolean get() = show4s
internal val RatingFilter.c: Boolean get() = show3s
internal val RatingFilter.d: Boolean get() = show2s
internal val RatingFilter.e: Boolean get() = show1s
