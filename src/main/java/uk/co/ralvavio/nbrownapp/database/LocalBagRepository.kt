package uk.co.ralvavio.nbrownapp.database

import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.delivery.DeliverySkus
import com.raltevo.android.vhbuildertools.logging.AppLogger
import com.raltevo.android.vhbuildertools.product.ProductInBag

/**
 * A local repository for bag items
 */
class LocalBagRepository {
    companion object {
        private const val DELIVERY_SUBSCRIPTION_QUANTITY = 1

        var productsInBagDataObjects: ArrayList<ProductInBag> = ArrayList()

        /**
         * Returns false and writes nothing when either sku is null or empty. Otherwise it updates
         * an existing row or inserts a new one, and returns true.
         */
        fun saveOrUpdateBagItem(
            sku7: String?,
            sku9: String?,
            price: Float,
            quantity: Int = 1
        ): Boolean {
            if (!sku9.isNullOrEmpty() && !sku7.isNullOrEmpty()) {

                // For an existing sku7, the quantity is added to every stored row with that sku7,
                // not just the first.
                if (isItemSavedInBag(sku7)) {
                    addQuantityToProduct(sku7, quantity)
                } else {
                    saveOrUpdateBagItem(
                        BagItem(sku7, sku9, price, quantity)
                    )
                }
                return true
            }
            return false
        }

        /**
         * Passing needMPulse as false writes the row without a bag-change analytics event, as the
         * remote sync does.
         */
        private fun saveOrUpdateBagItem(bagItem: BagItem, needMPulse: Boolean = true) {
            RalvaVioDatabase.getDatabase().bagItemDao().put(bagItem)
            if (needMPulse) {
                MPulseApi.trackBagChange()
            }
        }

        /**
         * Example: two rows with quantities 2 and 3, plus a quantity of 1, become 3 and 4.
         */
        private fun addQuantityToProduct(sku7: String, quantity: Int = 1) {
            val productsInDatabase: List<BagItem> =
                RalvaVioDatabase.getDatabase().bagItemDao().findBagItemsWithSkus(sku7)
            for (productInDatabase in productsInDatabase) {
                productInDatabase.quantities = productInDatabase.quantities + quantity
            }
            saveOrUpdateBagItems(productsInDatabase)
        }

        private fun isItemSavedInBag(sku7: String): Boolean {
            return RalvaVioDatabase.getDatabase().bagItemDao().findBagItemsWithSkus(sku7).isNotEmpty()
        }

        private fun saveOrUpdateBagItems(bagItems: List<BagItem>, needMPulse: Boolean = true) {
            RalvaVioDatabase.getDatabase().bagItemDao().put(*bagItems.toTypedArray())
            if (needMPulse) {
                MPulseApi.trackBagChange()
            }
        }

        fun deleteAll() = RalvaVioDatabase.getDatabase().bagItemDao().deleteAll()

        fun deleteBagItem(bagItem: BagItem) = RalvaVioDatabase.getDatabase().bagItemDao().deleteBagItem(bagItem)

        fun deleteBagItemBySku7(sku7: String) =
            RalvaVioDatabase.getDatabase().bagItemDao().deleteBagItemsBySku7(sku7)

        /**
         * Set maximum quantity to 10 and delivery quantity to 1
         */

        fun getAndSanitiseBagItems(): List<BagItem> {
            // The clamp changes only the returned objects and is never written back. For example,
            // a stored 12 comes back as 10, and a delivery sku stored as 3 comes back as 1. Values
            // of 10 or less, including zero or negatives, pass through unchanged.
            val bagItems = RalvaVioDatabase.getDatabase().bagItemDao().getAll()
            bagItems.forEach { item ->
                item.quantities = if (DeliverySkus.isDeliverySku(item.sku7)) {
                    DELIVERY_SUBSCRIPTION_QUANTITY
                } else if (item.quantities > 10) {
                    10
                } else {
                    item.quantities
                }
            }
            return bagItems
        }

        /**
         * This function returns the total quantity of all products in the bag.
         * For example if you have a bag that contains 2 of a product with a quantity of 2, one of a product with a quantity
         * of 3 and one of a product with a quantity of 4 this will return 2+3+4 = 9.
         **/
        fun getTotalQuantityOfItemsInBag(): Int {
            var totalQuantity = 0
            for (bagItem in RalvaVioDatabase.getDatabase().bagItemDao().getAll()) {
                totalQuantity += bagItem.quantities
            }
            return totalQuantity
        }

        /**
         * This function returns the total quantity of all the unique products in the bag.
         * For example if you have a bag that contains 2 of a product with a quantity of 2, one of a product with a quantity
         * of 3 and one of a product with a quantity of 4 this will return 3.
         **/
        fun getTotalUniqueQuantityOfItemsInBag(): Int {
            val bagItems = RalvaVioDatabase.getDatabase().bagItemDao().getAll()
            return bagItems.size
        }

        /**
         * Stops at the first delivery sku. An empty bag gives false.
         */
        fun isDeliveryItemInBag(): Boolean {
            for (bagItem in RalvaVioDatabase.getDatabase().bagItemDao().getAll()) {
                if (DeliverySkus.isDeliverySku(bagItem.sku7)) {
                    return true
                }
            }
            return false
        }

        fun isSku5InBag(sku5: String): Boolean {
            // Every stored sku7 must have at least 5 characters, or substring throws.
            return getAndSanitiseBagItems().map { it.sku7.substring(0, 5) }.contains(sku5)
        }

        /**
         * Sets the quantity of the first bag item stored with the given sku7.
         */
        fun setQuantityOfProduct(sku7: String, quantity: Int, needMPulse: Boolean = true) {
            val productsInDatabase: List<BagItem> =
                RalvaVioDatabase.getDatabase().bagItemDao().findBagItemsWithSkus(sku7)
            if (productsInDatabase.isNotEmpty()) {
                // Only the first matching row gets the new quantity. Any other rows with that sku7
                // are written back unchanged.
                productsInDatabase[0].quantities = quantity
                saveOrUpdateBagItems(productsInDatabase, needMPulse)
            }
        }

        /**
         * Updates product in local bag with a product fetched from remote
         * This will not trigger an MPulse analytics call.
         * @return true if product saved in bag
         */
        fun updateBagItemFromRemote(
            sku7: String?,
            sku9: String?,
            price: Float,
            quantity: Int
        ): Boolean {
            if (!sku9.isNullOrEmpty() && !sku7.isNullOrEmpty()) {

                val productsInDatabase: List<BagItem> =
                    RalvaVioDatabase.getDatabase().bagItemDao().findBagItemsWithSkus(sku7)
                // An existing row keeps its stored sku9 and price. Only a differing quantity is
                // copied from the remote data.
                if (productsInDatabase.size > 0) {
                    if (productsInDatabase[0].quantities != quantity) {
                        setQuantityOfProduct(sku7, quantity, false)
                    }
                } else {
                    saveOrUpdateBagItem(
                        BagItem(
                            sku7,
                            sku9,
                            price,
                            quantity
                        ), false
                    )
                }
                return true
            }
            return false
        }

        /**
         * Checks for a product by originalSku7 and if found replaces sku9 and sku7 and updates the price
         */
        fun updateSkuOfProduct(
            originalSku7: String,
            newSku9: String,
            newSku7: String,
            newPrice: Float
        ) {
            val bagItemDao = RalvaVioDatabase.getDatabase().bagItemDao()
            val productsInDatabase: List<BagItem> = bagItemDao.findBagItemsWithSkus(originalSku7)
            if (productsInDatabase.isNotEmpty()) {
                // Only the first row stored under originalSku7 is rewritten, and a bag-change
                // analytics event is sent.
                productsInDatabase[0].sku9 = newSku9
                productsInDatabase[0].sku7 = newSku7
                productsInDatabase[0].product.updatePrice(newPrice)
                saveOrUpdateBagItem(productsInDatabase[0])
            } else {
                // The sku7 of every stored row goes into the debug log, so a lookup that misses
                // can be compared with what is actually saved.
                val allSkus = bagItemDao.getAll().joinToString(", ") { it.sku7 }
                AppLogger.instance.d("failed to update bag database, product to update: $originalSku7 not found. skus in database: $allSkus")
            }
        }
    }
}
