/*
 * Rebuilds InfluencerNavArgs from a parcel by reading one int, so the matching write must put that
 * int first. newArray returns arrays filled with nulls.
 */
package com.raltevo.android.vhbuildertools.influence

import android.os.Parcel
import android.os.Parcelable
import uk.co.ralvavio.nbrownapp.screens.influencer.InfluencerNavArgs

class InfluencerNavArgsCreator : Parcelable.Creator<InfluencerNavArgs> {

  override fun createFromParcel(parcel: Parcel): InfluencerNavArgs {
    return InfluencerNavArgs(parcel.readInt())
  }

  override fun newArray(size: Int): Array<InfluencerNavArgs?> {
    return arrayOfNulls(size)
  }
}
