/*
 * Holds one catalogue search request (term, start page, hit limit and optional URL) so it can
 * travel between Android components as either a Parcelable or a Serializable. startPage and
 * searchUrl stay mutable so the same query can be reused for later pages.
 */
package uk.co.ralvavio.nbrownapp.network.objects.catalogue

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CatalogueSearchQuery(
    val searchTerm: String = "",
    var startPage: Int = 0,
    val maxHits: Int = -1,
    var searchUrl: String? = null,
) : Parcelable, Serializable {

    /**
     * Reads the fields in the exact order writeToParcel writes them; changing one order without
     * the other scrambles the values. A null term becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchTerm)
        parcel.writeInt(startPage)
        parcel.writeInt(maxHits)
        parcel.writeString(searchUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that static field to rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<CatalogueSearchQuery> {
        override fun createFromParcel(parcel: Parcel): CatalogueSearchQuery {
            return CatalogueSearchQuery(parcel)
        }

        override fun newArray(size: Int): Array<CatalogueSearchQuery?> {
            return arrayOfNulls(size)
        }
    }
}
