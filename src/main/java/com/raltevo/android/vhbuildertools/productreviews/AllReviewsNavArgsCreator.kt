package com.raltevo.android.vhbuildertools.productreviews

import android.os.Parcel
import android.os.Parcelable
import uk.co.ralvavio.nbrownapp.screens.productReviews.viewAllReviews.AllReviewsNavArgs

/**
 * Reads [AllReviewsNavArgs] back in the order its writeToParcel writes them: the sku, then a 0/1 flag, then the
 * clicked star rating only when the flag is 1.
 */
class AllReviewsNavArgsCreator : Parcelable.Creator<AllReviewsNavArgs> {

    override fun createFromParcel(parcel: Parcel): AllReviewsNavArgs {
        val sku = parcel.readString().orEmpty()
        val starRatingClicked = if (parcel.readInt() == 0) null else parcel.readInt()
        return AllReviewsNavArgs(sku, starRatingClicked)
    }

    override fun newArray(size: Int): Array<AllReviewsNavArgs?> = arrayOfNulls(size)
}
