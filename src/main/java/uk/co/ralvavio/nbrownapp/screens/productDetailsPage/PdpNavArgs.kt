package uk.co.ralvavio.nbrownapp.screens.productDetailsPage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.raltevo.android.vhbuildertools.productdetail.PdpNavArgsCreator
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import java.io.Serializable

/**
 * What the product details page opens with: the product's [sku] and the other products shown
 * beside it ([listOfOtherProducts], the carousel the page was opened from). The Navigator passes it
 * to the page as Gson JSON; as a Parcelable it is read back by [PdpNavArgsCreator].
 */
@Keep
data class PdpNavArgs(
    val sku: String,
    val listOfOtherProducts: List<ProductItem> = emptyList(),
) : Parcelable {

    /**
     * The creator's form: a missing sku reads as empty, and only the [ProductItem]s of the
     * serialized entries are kept.
     */
    constructor(sku: String?, otherProducts: ArrayList<Serializable?>) :
        this(sku ?: "", otherProducts.filterIsInstance<ProductItem>())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdpNavArgs> = PdpNavArgsCreator()
    }

    override fun describeContents(): Int = 0

    /** The sku, the count of other products, then each product: the order the creator reads. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeInt(listOfOtherProducts.size)
        listOfOtherProducts.forEach { parcel.writeSerializable(it) }
    }
}
