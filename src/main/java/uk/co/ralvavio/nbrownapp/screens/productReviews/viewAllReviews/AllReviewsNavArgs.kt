/*
 * Bundles a product sku with an optional clicked star rating as Parcelable navigation arguments;
 * writeToParcel writes the sku, then a presence flag, then the rating, and
 * AllReviewsNavArgsCreator must read the fields back in that order.
 */
package uk.co.ralvavio.nbrownapp.screens.productReviews.viewAllReviews

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltevo.android.vhbuildertools.productreviews.AllReviewsNavArgsCreator

@Keep
data class AllReviewsNavArgs(
    val sku: String,
    val starRatingClicked: Int?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllReviewsNavArgs> = AllReviewsNavArgsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        // A leading flag marks whether the optional rating follows
        if (starRatingClicked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(starRatingClicked)
        }
    }
}
