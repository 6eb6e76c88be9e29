/*
 * A Parcelable navigation argument that carries a single int id, which defaults to -1. It writes
 * only that int, and reading is left to InfluencerNavArgsCreator.
 */
package uk.co.ralvavio.nbrownapp.screens.influencer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltevo.android.vhbuildertools.influence.InfluencerNavArgsCreator

@Keep
data class InfluencerNavArgs(
    val id: Int = -1
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only id is written, so the creator must read exactly one int back for the round trip to
     * match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfluencerNavArgs> = InfluencerNavArgsCreator()
    }
}
