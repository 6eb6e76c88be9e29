package uk.co.ralvavio.nbrownapp.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The local bag (table `BagItem`). sku7 arguments are LIKE patterns. */
@Dao
interface BagItemDao {
    /** Inserts the items, replacing rows with the same id; a new item (id 0) gets a fresh id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(vararg bagItems: BagItem)

    @Query("DELETE FROM BagItem")
    fun deleteAll()

    @Query("DELETE FROM BagItem WHERE sku7 LIKE :sku7")
    fun deleteBagItemsBySku7(sku7: String?)

    @Query("SELECT Count(*) FROM BagItem")
    fun count(): Int

    @Query("SELECT * FROM BagItem")
    fun getAll(): List<BagItem>

    @Query("SELECT * FROM BagItem WHERE sku7 LIKE :sku7")
    fun findBagItemsWithSkus(sku7: String?): List<BagItem>

    /** Deletes the rows with the items' ids. */
    @Delete
    fun deleteBagItem(vararg bagItems: BagItem)
}
