package uk.co.ralvavio.nbrownapp.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query

/** The wish-list rows kept locally by older versions of the app (table `WishListItem`). */
@Dao
interface WishItemDao {
    /** Deletes the rows with the items' ids. */
    @Delete
    fun deleteBagItem(vararg bagItems: WishListItem)

    @Query("SELECT * FROM WishListItem")
    fun getAll(): List<WishListItem>

    /** The rows whose sku9 or sku5 matches the LIKE pattern [sku]. */
    @Query("SELECT * FROM WishListItem WHERE sku9 LIKE :sku OR sku5 LIKE :sku")
    fun findWishListItemsWithSku5(sku: String?): List<WishListItem>
}
