package uk.co.ralvavio.nbrownapp.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.raltevo.android.vhbuildertools.bagmodels.ProductModel
import com.raltevo.android.vhbuildertools.tokenparsing.a

/**
 * A wish-list item as the app used to keep it locally (table `WishListItem`). The wish list now
 * lives in the wishlist service; the rows left from older versions are cleaned up and migrated
 * once after sign-in, and the class also carries a single item to the wish-list manager.
 */
@Entity
@TypeConverters(a::class)
class WishListItem {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var sku7: String = ""
    var sku9: String = ""
    var sku5: String = ""
    var offerNumber = 0
    var product: ProductModel = ProductModel()

    /** Sets the item's skus and the offer it was chosen under. */
    fun initProduct(sku5: String, sku7: String, sku9: String, offerNumber: Int) {
        this.sku5 = sku5
        this.sku7 = sku7
        this.sku9 = sku9
        this.offerNumber = offerNumber
    }
}
