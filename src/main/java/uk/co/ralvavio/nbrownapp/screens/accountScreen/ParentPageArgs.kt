/*
 * Carries a page id between Android components as a Parcelable that writes only that int.
 * ParentPageArgsCreator supplies CREATOR, and @Keep stops code shrinking from removing the class.
 */
package uk.co.ralvavio.nbrownapp.screens.accountScreen

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.raltevo.android.vhbuildertools.accountpages.ParentPageArgsCreator

@Keep
data class ParentPageArgs(val pageId:Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageId)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentPageArgs> = ParentPageArgsCreator()
    }
}
